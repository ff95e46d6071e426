// Stand-in for Minecraft 1.12.2's GuiScreen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public int field_146294_l, field_146295_m;

    /**
     * Only stores the size, whereas the real method also sets mc and calls initGui.
     */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146294_l = width;
        field_146295_m = height;
    }
}
