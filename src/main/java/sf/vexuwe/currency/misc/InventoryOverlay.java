/*
 * Draws a wealth panel beside the player inventory screen, showing gold, silver and bronze counts
 * from CoinsHandler.getPlayerCurrency. It runs on each background-drawn event and returns early
 * for other screens, a null player or a null currency. The panel sits 6 pixels to the right of the
 * inventory, or to its left when it would pass gui.field_146294_l. Labels share one column, and
 * the values line up in a second column past the widest translated label.
 */
package sf.vexuwe.currency.misc;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import sf.vexuwe.currency.reference.Reference;
import sf.vexuwe.currency.utils.handlers.CoinsHandler;

@SideOnly(Side.CLIENT)
public class InventoryOverlay {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(Reference.MODID, "textures/gui/currency_panel.png");

    /**
     * This is the texture's full size, drawn 1:1 from its top-left corner.
     */
    private static final int PANEL_WIDTH  = 98;
    private static final int PANEL_HEIGHT = 55;

    @SubscribeEvent
    public void onBackgroundDrawn(GuiScreenEvent.BackgroundDrawnEvent event) {
        if (!(event.getGui() instanceof GuiInventory)) return;
        GuiInventory gui = (GuiInventory) event.getGui();

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        CoinsHandler.Currency c = CoinsHandler.getPlayerCurrency(mc.field_71439_g);
        if (c == null) return;

        int guiLeft   = gui.getGuiLeft();
        int guiWidth  = gui.getXSize();

        // With guiLeft 100 and width 176, x is 282. If 282 + 98 passes gui.field_146294_l, the
        // fallback moves it to 100 - 98 - 6 = -4.
        int x = guiLeft + guiWidth + 6;
        int y = gui.getGuiTop();

        // Move the panel to the left side when it would not fit on the right
        if (x + PANEL_WIDTH > gui.field_146294_l) {
            x = guiLeft - PANEL_WIDTH - 6;
        }

        String title     = I18n.func_135052_a("gui.vex_currency.wealth");
        String goldLabel = I18n.func_135052_a("gui.vex_currency.gold")   + ":";
        String silverLabel = I18n.func_135052_a("gui.vex_currency.silver") + ":";
        String bronzeLabel = I18n.func_135052_a("gui.vex_currency.bronze") + ":";

        int labelWidth = Math.max(
                mc.field_71466_p.func_78256_a(goldLabel),
                Math.max(mc.field_71466_p.func_78256_a(silverLabel),
                        mc.field_71466_p.func_78256_a(bronzeLabel))
        );
        // Values start 4 pixels past the widest label, so labels of any length stay aligned. With
        // x 282 and a widest label of 30, values start at 332.
        int valueX = x + 16 + labelWidth + 4;

        // func_179094_E pairs with func_179121_F at the end, and func_179147_l pairs with
        // func_179084_k. Keep both pairs intact when adding drawing code.
        GlStateManager.func_179094_E();
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
        GlStateManager.func_179147_l();

        mc.func_110434_K().func_110577_a(TEXTURE);
        Gui.func_146110_a(x, y, 0, 0,
                PANEL_WIDTH, PANEL_HEIGHT,
                PANEL_WIDTH, PANEL_HEIGHT);

        mc.field_71466_p.func_175063_a(title, x + 8, y + 6, 0xFFFFFF);

        // Rows step 11 pixels down from the title at y + 6, giving y + 17, y + 28 and y + 39, all
        // inside the 55-pixel panel.
        mc.field_71466_p.func_78276_b(goldLabel, x + 16, y + 6 + 11, 0x404040);
        mc.field_71466_p.func_78276_b(silverLabel, x + 16, y + 6 + 11 + 11, 0x404040);
        mc.field_71466_p.func_78276_b(bronzeLabel, x + 16, y + 6 + 11 + 11 + 11, 0x404040);

        mc.field_71466_p.func_175063_a(String.valueOf(c.gold), valueX, y + 6 + 11, 0xFFFF55);
        mc.field_71466_p.func_175063_a(String.valueOf(c.silver), valueX, y + 6 + 11 + 11, 0xAAAAAA);
        mc.field_71466_p.func_175063_a(String.valueOf(c.bronze), valueX, y + 6 + 11 + 11 + 11, 0xFFAA00);

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}
