// Stand-in for the host: a named key binding that counts presses.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int defaultKey;
    private final String category;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int defaultKey, String category) {
        this.name = name;
        this.defaultKey = defaultKey;
        this.category = category;
    }

    public String getName() { return name; }
    public String getCategory() { return category; }
    public int getDefaultKey() { return defaultKey; }
    public boolean isDown() { return down; }

    /** Presses or releases the key; a press counts one click. */
    public void setDown(boolean value) {
        if (value && !down) clickCount++;
        down = value;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
