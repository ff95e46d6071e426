/*
 * Base class for the mod's tests. It holds a static flag that lets the load happen only once per
 * JVM, along with helpers. The helpers build a coins bundle holding a given amount, read a
 * bundle's amount back, and create a player in a new server or client world.
 */
package sf.vexuwe.currency;

import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;

import sf.vexuwe.currency.init.InitItems;
import sf.vexuwe.currency.items.ItemCoinsBundle;
import sf.vexuwe.currency.main.Main;

/**
 * Loads the mod once, as the game does, into a fresh game folder; every test class shares that load.
 */
public abstract class GameTest {
    private static boolean loaded;

    @BeforeClass
    public static void loadMod() throws Exception {
        // JUnit runs @BeforeClass once for each subclass, so this flag stops the later test
        // classes from loading the mod again.
        if (loaded) return;
        // The game folder is set before the load, so every run starts from a new, empty temporary
        // folder.
        Loader.instance().gameDir = Files.createTempDirectory("game").toFile();
        Loader.instance().loadMod(Main.class.getName());
        loaded = true;
    }

    /**
     * The amount is stored on the stack through the bundle item's own setter, which is why the
     * cast goes on InitItems.COINS_BUNDLE and not on the stack.
     */
    protected static ItemStack bundle(int money) {
        ItemStack bundle = new ItemStack(InitItems.COINS_BUNDLE);
        ((ItemCoinsBundle) InitItems.COINS_BUNDLE).setMoney(bundle, money);
        return bundle;
    }

    protected static int money(ItemStack bundle) {
        return ((ItemCoinsBundle) InitItems.COINS_BUNDLE).getMoney(bundle);
    }

    protected static EntityPlayer player(boolean remote) {
        return new EntityPlayer(new World(remote));
    }
}
