/*
 * Tests the emerald-free trading. The villager's emerald prices are turned into coins bundles at
 * 32 units per emerald. Buying takes the price out of the offered bundle, and selling pays into a
 * bundle the player puts in the second slot. Each test fills the merchant inventory's input slots
 * for a chosen trade, then reads or takes slot 2.
 */
package sf.vexuwe.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryMerchant;
import net.minecraft.inventory.SlotMerchantResult;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

import org.junit.Before;
import org.junit.Test;

import sf.vexuwe.currency.init.InitItems;

public class TradeTest extends GameTest {
    /**
     * Both are new, unregistered Items; the asserts compare them only by identity.
     */
    private final Item sword = new Item();
    private final Item wheat = new Item();
    private final EntityPlayer player = player(false);
    private final EntityVillager villager = new EntityVillager(player.field_70170_p);
    private InventoryMerchant inventory;

    /** Trade 0 sells a sword for 3 emeralds; trade 1 buys 20 wheat for 2 emeralds. */
    @Before
    public void setUp() {
        MerchantRecipeList recipes = new MerchantRecipeList();
        recipes.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 3), new ItemStack(sword)));
        recipes.add(new MerchantRecipe(new ItemStack(wheat, 20), new ItemStack(Items.field_151166_bC, 2)));
        villager.func_70930_a(recipes);
        inventory = new InventoryMerchant(player, villager);
    }

    private ItemStack offer(int recipe, ItemStack first, ItemStack second) {
        // The trade is chosen before the inputs go in, and slot 2 holds whatever result those
        // inputs match.
        inventory.func_70471_c(recipe);
        inventory.func_70299_a(0, first);
        inventory.func_70299_a(1, second);
        return inventory.func_70301_a(2);
    }

    private void take() {
        // Runs the result slot's take handler on the current result, which is where the inputs get
        // consumed.
        new SlotMerchantResult(player, inventory).func_190901_a(player, inventory.func_70301_a(2));
    }

    @Test
    public void emeraldPricesBecomeBundles() {
        MerchantRecipeList recipes = villager.func_70934_b(player);
        MerchantRecipe buy = recipes.get(0), sell = recipes.get(1);
        assertSame(InitItems.COINS_BUNDLE, buy.func_77394_a().func_77973_b());
        // 3 emeralds × 32 = 96.
        assertEquals(96, money(buy.func_77394_a()));
        // 2 emeralds × 32 = 64.
        assertEquals(64, money(sell.func_77397_d()));
        assertSame(InitItems.COINS_BUNDLE, sell.func_77396_b().func_77973_b());
        // The selling trade asks for an empty bundle as its second input, which receives the
        // payment.
        assertEquals(0, money(sell.func_77396_b()));
    }

    @Test
    public void buyingTakesThePriceFromTheBundle() {
        ItemStack bundle = bundle(100);
        assertSame(sword, offer(0, bundle, ItemStack.field_190927_a).func_77973_b());
        take();
        // 100 - 96 = 4, and the bundle stays in the input slot as the same stack.
        assertEquals(4, money(bundle));
        assertSame(bundle, inventory.func_70301_a(0));

        ItemStack exact = bundle(96);
        offer(0, exact, ItemStack.field_190927_a);
        take();
        // A bundle holding exactly the price is used up completely.
        assertTrue(exact.func_190926_b());
    }

    @Test
    public void sellingPaysIntoThePlayersBundle() {
        ItemStack wheatStack = new ItemStack(wheat, 20), bundle = bundle(50);
        ItemStack result = offer(1, wheatStack, bundle);
        assertSame(InitItems.COINS_BUNDLE, result.func_77973_b());
        // 50 already in the bundle + 64 paid = 114.
        assertEquals(114, money(result));
        take();
        // Taking the result consumes both the wheat and the player's original bundle.
        assertTrue(bundle.func_190926_b() && wheatStack.func_190926_b());
    }

    @Test
    public void shortOrUnselectedBundleGivesNoResult() {
        // 95 is one unit short of 96.
        assertTrue(offer(0, bundle(95), ItemStack.field_190927_a).func_190926_b());
        // Trade 1 expects wheat first, so a bundle alone in slot 0 matches nothing, however full
        // it is.
        assertTrue(offer(1, bundle(500), ItemStack.field_190927_a).func_190926_b());
    }
}
