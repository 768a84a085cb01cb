// Stand-in for the host: the client's options.
package net.minecraft.client;

public class Options {
    public boolean hideGui;
    public final KeyMapping keyJump = new KeyMapping("key.jump", 32, "key.categories.movement");
    public final KeyMapping keySprint = new KeyMapping("key.sprint", 341, "key.categories.movement");
    /**
     * Empty here, whereas Minecraft's array lists every key mapping.
     */
    public KeyMapping[] keyMappings = new KeyMapping[0];
    private CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType getCameraType() { return cameraType; }
    public void setCameraType(CameraType type) { cameraType = type; }
}
