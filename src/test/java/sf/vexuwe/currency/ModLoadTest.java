/*
 * Checks what one mod load leaves behind. It covers the mod instance and client proxy, registry
 * entries for the bundle and the bag sound, the coin values, the gold coin's inventory model
 * location, and the creative tab with its bronze icon.
 */
package sf.vexuwe.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

import sf.vexuwe.currency.init.InitItems;
import sf.vexuwe.currency.init.InitSounds;
import sf.vexuwe.currency.items.ItemCoin;
import sf.vexuwe.currency.main.Main;
import sf.vexuwe.currency.proxy.ClientProxy;

public class ModLoadTest extends GameTest {

    @Test
    public void loadingRegistersItemsSoundModelsAndTab() {
        // The client proxy is the one picked in this test setup.
        assertTrue(Main.instance != null && Main.proxy instanceof ClientProxy);
        assertSame(InitItems.COINS_BUNDLE, ForgeRegistries.ITEMS.getValue(new ResourceLocation("vex_currency:coins_bundle")));
        assertSame(InitSounds.COINS_BAG, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vex_currency:coins_bag")));
        assertEquals(1, ((ItemCoin) InitItems.BRONZE_COIN).getValue());
        assertEquals(20, ((ItemCoin) InitItems.SILVER_COIN).getValue());
        assertEquals(400, ((ItemCoin) InitItems.GOLD_COIN).getValue());
        // The location has the form registry name + #inventory, as ClientProxy builds it.
        assertEquals("vex_currency:gold_coin#inventory", ModelLoader.MODELS.get(InitItems.GOLD_COIN).toString());
        assertSame(Main.CREATIVE_TAB, InitItems.COINS_BUNDLE.func_77640_w());
        // The tab's icon is a bronze coin stack.
        assertSame(InitItems.BRONZE_COIN, Main.CREATIVE_TAB.func_78016_d().func_77973_b());
    }
}
