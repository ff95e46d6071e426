/*
 * Acts as the Forge mod entry class. It holds the mod instance, a proxy picked by side, and the
 * creative tab that ItemCoinsBundle joins. Pre-initialization registers the event listeners and
 * then loads the coin loot configuration. Initialization only prints a message, and
 * post-initialization does nothing.
 */
package sf.vexuwe.currency.main;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import sf.vexuwe.currency.misc.CreativeTab;
import sf.vexuwe.currency.misc.InventoryOverlay;
import sf.vexuwe.currency.proxy.CommonProxy;
import sf.vexuwe.currency.reference.Reference;
import sf.vexuwe.currency.utils.configs.CoinsLootManager;
import sf.vexuwe.currency.utils.handlers.EntitiesLootHandler;

@Mod(modid = Reference.MODID,
        name = Reference.NAME,
        version = Reference.VERSION,
        acceptedMinecraftVersions = Reference.ACCEPTED_MINECRAFT_VERSION)

public class Main {
    @Mod.Instance
    public static Main instance;

    /**
     * Forge fills this with Reference.CLIENT's class on the client and Reference.COMMON's on the
     * server. ItemCoinsBundle.registerModels calls through it.
     */
    @SidedProxy(
            clientSide = Reference.CLIENT,
            serverSide = Reference.COMMON)
    public static CommonProxy proxy;

    /**
     * This is built when Main is first loaded. Item constructors read it, so building an item can
     * trigger this class's initialization.
     */
    public static final CreativeTabs CREATIVE_TAB = new CreativeTab("vex_currency_tab");

    @Mod.EventHandler
    public static void preInit(FMLPreInitializationEvent event) {
        // InventoryOverlay is marked client-only, so it is registered only on the client. The loot
        // handler is registered on both sides.
        if (event.getSide() == Side.CLIENT) MinecraftForge.EVENT_BUS.register(new InventoryOverlay());
        MinecraftForge.EVENT_BUS.register(new EntitiesLootHandler());
        CoinsLootManager.load();
    }

    @Mod.EventHandler
    public static void init(FMLInitializationEvent event) {
        System.out.println("Vexuwe's Currency mod initialized!");
    }

    @Mod.EventHandler
    public static void postInit(FMLPostInitializationEvent event) { }
}
