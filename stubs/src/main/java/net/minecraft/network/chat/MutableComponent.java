// Stand-in for the host: a component that can be appended to and styled.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> formats = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    /** The translation key, or null for literal text. */
    public String getKey() { return key; }
    public Object[] getArgs() { return args; }
    public List<Component> getSiblings() { return siblings; }
    public List<ChatFormatting> formats() { return formats; }

    public MutableComponent append(Component component) { siblings.add(component); return this; }
    public MutableComponent append(String literal) { return append(Component.literal(literal)); }
    public MutableComponent withStyle(ChatFormatting... formatting) { formats.addAll(Arrays.asList(formatting)); return this; }
    public MutableComponent copy() { MutableComponent c = new MutableComponent(text, key, args); c.siblings.addAll(siblings); c.formats.addAll(formats); return c; }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(text);
        else {
            builder.append(key);
            // A translatable component reads as its key followed by each argument after a space,
            // whereas the game substitutes the arguments into the translated text.
            for (Object arg : args) builder.append(' ').append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
        }
        siblings.forEach(s -> builder.append(s.getString()));
        return builder.toString();
    }

    /**
     * Formatting is ignored here, unlike the game, where style counts in equality.
     */
    @Override public boolean equals(Object o) { return o instanceof MutableComponent m && Objects.equals(m.text, text) && Objects.equals(m.key, key) && Arrays.equals(m.args, args) && m.siblings.equals(siblings); }
    @Override public int hashCode() { return Objects.hash(text, key); }
    @Override public String toString() { return getString(); }
}
