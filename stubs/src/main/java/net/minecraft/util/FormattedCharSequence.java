// Stand-in for the host: one line of styled text, ready to draw.
package net.minecraft.util;

public interface FormattedCharSequence {
    /** The plain text of the line. */
    String text();

    static FormattedCharSequence forward(String text) { return () -> text; }
}
