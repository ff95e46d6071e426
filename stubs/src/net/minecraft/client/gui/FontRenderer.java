// Stand-in for Minecraft 1.12.2's FontRenderer: records each text drawn, 6 px a character.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) { return 6 * text.length(); }

    public int func_175063_a(String text, float x, float y, int color) { return func_78276_b(text, (int) x, (int) y, color); }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(String.format("%s @%d,%d #%06X", text, x, y, color));
        return x + func_78256_a(text);
    }
}
