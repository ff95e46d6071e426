/*
 * Tests the wealth panel drawn next to the player inventory screen. Each test gives a client-side
 * player 2 loose gold coins and a bundle of 47, then posts a background-drawn event for a screen
 * of a set width. The asserts check the recorded text, its positions and colours, and the bound
 * texture.
 */
package sf.vexuwe.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Test;

import sf.vexuwe.currency.init.InitItems;

public class OverlayTest extends GameTest {
    /**
     * The client object is one shared instance, so its font log must be cleared before each test.
     */
    private final Minecraft mc = Minecraft.func_71410_x();

    @Before
    public void setUp() {
        mc.field_71439_g = player(true);
        // 2 gold coins plus a bundle of 47 make 847 = 2 × 400 + 2 × 20 + 7, the 2/2/7 shown.
        mc.field_71439_g.field_71071_by.field_70462_a.set(0, new ItemStack(InitItems.GOLD_COIN, 2));
        mc.field_71439_g.field_71071_by.field_70462_a.set(1, bundle(47));
        mc.field_71466_p.drawn.clear();
    }

    private void draw(GuiScreen screen, int width) {
        // Sets the screen size, which also centres the inventory: guiTop = (300 - 166) / 2 = 67.
        screen.func_146280_a(mc, width, 300);
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.BackgroundDrawnEvent(screen));
    }

    @Test
    public void inventoryScreenShowsThePanelRightOrLeft() {
        // 176 wide and centred: at 500 the panel starts at 162 + 176 + 6 = 344; at 300 it goes left, to 62 - 98 - 6.
        draw(new GuiInventory(mc.field_71439_g), 500);
        draw(new GuiInventory(mc.field_71439_g), 300);
        // Only the last bound texture is kept, and both draws use the panel texture.
        assertEquals("vex_currency:textures/gui/currency_panel.png", mc.func_110434_K().bound.toString());
        // The title sits at panel + 8 and guiTop + 6 = 73, the labels at panel + 16 on rows 11
        // apart, and the counts at panel + 62. For the left panel at -42 these become -34, -26 and
        // 20. Gold, silver and bronze each get their own colour.
        assertEquals(Arrays.asList(
                "Wealth @352,73 #FFFFFF", "Gold: @360,84 #404040", "Silver: @360,95 #404040", "Bronze: @360,106 #404040",
                "2 @406,84 #FFFF55", "2 @406,95 #AAAAAA", "7 @406,106 #FFAA00",
                "Wealth @-34,73 #FFFFFF", "Gold: @-26,84 #404040", "Silver: @-26,95 #404040", "Bronze: @-26,106 #404040",
                "2 @20,84 #FFFF55", "2 @20,95 #AAAAAA", "7 @20,106 #FFAA00"), mc.field_71466_p.drawn);
    }

    @Test
    public void otherScreensGetNoPanel() {
        draw(new GuiScreen(), 500);
        assertTrue(mc.field_71466_p.drawn.isEmpty());
    }
}
