// Stand-in for the host: the client font; every glyph is taken as 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public static final int GLYPH_WIDTH = 6;
    public final int lineHeight = 9;

    public int width(String text) { return text.length() * GLYPH_WIDTH; }
    public int width(Component text) { return width(text.getString()); }
    public int width(FormattedCharSequence text) { return width(text.text()); }

    public String plainSubstrByWidth(String text, int maxWidth) { return text.substring(0, Math.min(text.length(), maxWidth / GLYPH_WIDTH)); }

    /** Breaks the text into lines no wider than maxWidth, at spaces where possible. */
    public List<FormattedCharSequence> split(Component text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        int perLine = Math.max(1, maxWidth / GLYPH_WIDTH);
        String rest = text.getString();
        while (rest.length() > perLine) {
            int cut = rest.lastIndexOf(' ', perLine);
            if (cut <= 0) cut = perLine;
            lines.add(FormattedCharSequence.forward(rest.substring(0, cut)));
            rest = rest.substring(cut).stripLeading();
        }
        lines.add(FormattedCharSequence.forward(rest));
        return lines;
    }
}
