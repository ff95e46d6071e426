// Stand-in for Minecraft 1.12.2's GuiContainer.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiContainer extends GuiScreen {
    protected int xSize = 176, ySize = 166, guiLeft, guiTop;

    @Override
    public void func_146280_a(Minecraft mc, int width, int height) {
        super.func_146280_a(mc, width, height);
        guiLeft = (width - xSize) / 2;
        guiTop = (height - ySize) / 2;
    }

    public int getGuiLeft() { return guiLeft; }

    public int getGuiTop() { return guiTop; }

    public int getXSize() { return xSize; }
}
