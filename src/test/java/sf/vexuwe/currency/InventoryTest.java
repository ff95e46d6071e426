/*
 * Tests the coins bundle in the inventory. A sneaking use on the server gathers loose coins and
 * the money in other bundles into one bundle and plays the bag sound. Other tests cover the
 * tooltip's split into gold, silver and bronze, and picked-up coins going straight into a bundle.
 * Each test builds its own player, and the bundle amounts are counted in bronze units.
 */
package sf.vexuwe.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;

import org.junit.Test;

import sf.vexuwe.currency.init.InitItems;
import sf.vexuwe.currency.init.InitSounds;

public class InventoryTest extends GameTest {

    /**
     * Puts the offhand stack in the only offhand slot and fills main slots from 0. With the
     * selected slot at 0, main[0] is the stack in the main hand.
     */
    private static EntityPlayer playerWith(boolean remote, ItemStack offhand, ItemStack... main) {
        EntityPlayer player = player(remote);
        player.field_71071_by.field_184439_c.set(0, offhand);
        for (int i = 0; i < main.length; i++) player.field_71071_by.field_70462_a.set(i, main[i]);
        return player;
    }

    /**
     * Sets sneaking first, then calls the bundle's right-click with the main hand directly, and
     * keeps only the action result, not the returned stack.
     */
    private static EnumActionResult use(EntityPlayer player, boolean sneaking) {
        player.func_70095_a(sneaking);
        return InitItems.COINS_BUNDLE.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a();
    }

    @Test
    public void sneakingUseDepositsCoinsAndBundlesAndPlaysTheSound() {
        ItemStack held = bundle(10), other = bundle(30), silver = new ItemStack(InitItems.SILVER_COIN, 2);
        ItemStack bronze = new ItemStack(InitItems.BRONZE_COIN, 5);
        // Layout: held bundle in slot 0, silver in 1, the other bundle in 2, and bronze in the
        // offhand.
        EntityPlayer player = playerWith(false, bronze, held, silver, other);
        assertEquals(EnumActionResult.SUCCESS, use(player, true));
        // 10 held + 30 from the other bundle + 2 × 20 silver + 5 × 1 bronze = 85.
        assertEquals(85, money(held));
        assertEquals(0, money(other));
        // The emptied bundle stays in its slot instead of being removed.
        assertSame(other, player.field_71071_by.field_70462_a.get(2));
        assertTrue(silver.func_190926_b() && bronze.func_190926_b());

        // Read in World.playSound order: index 4 is the sound event, 6 the volume and 7 the pitch.
        List<Object> sound = player.field_70170_p.playedSounds.get(0);
        assertSame(InitSounds.COINS_BAG, sound.get(4));
        // The volume grows with the 75 units moved (30 + 40 + 5): 0.45 + 75 / 700.
        assertEquals(0.45F + 75 / 700.0F, (float) sound.get(6), 1e-6);
        assertEquals(1.35F - 7 * 0.015F, (float) sound.get(7), 0.025F);
    }

    @Test
    public void offhandBundleTakesTheDeposit() {
        ItemStack held = bundle(10), offhand = bundle(0);
        // The bundle used is in the main hand, yet its 10 units go to the offhand bundle.
        use(playerWith(false, offhand, held), true);
        assertEquals(10, money(offhand));
        assertEquals(0, money(held));
    }

    @Test
    public void plainUseOrClientUseMovesNothing() {
        ItemStack coin = new ItemStack(InitItems.GOLD_COIN);
        EntityPlayer player = playerWith(false, ItemStack.field_190927_a, bundle(0), coin);
        // Without sneaking the use passes and nothing moves.
        assertEquals(EnumActionResult.PASS, use(player, false));
        EntityPlayer client = playerWith(true, ItemStack.field_190927_a, bundle(0), coin);
        // On the client the use still reports SUCCESS, but the coin stays at 1 and no sound is
        // recorded, so the deposit happens only on the server.
        assertEquals(EnumActionResult.SUCCESS, use(client, true));
        assertEquals(1, coin.func_190916_E());
        assertTrue(client.field_70170_p.playedSounds.isEmpty());
    }

    private static List<String> tooltip(int money) {
        List<String> lines = new ArrayList<>();
        // Both the world and the tooltip flag are passed as null.
        InitItems.COINS_BUNDLE.func_77624_a(bundle(money), null, lines, null);
        return lines;
    }

    @Test
    public void tooltipSplitsTheBalance() {
        // 8465 = 21 × 400 + 3 × 20 + 5.
        assertEquals(Arrays.asList("21 Gold", "3 Silver", "5 Bronze"), tooltip(8465));
        // A denomination with a count of zero is left out.
        assertEquals(Arrays.asList("1 Gold"), tooltip(400));
        // A zero balance gives the single line Empty.
        assertEquals(Arrays.asList("Empty"), tooltip(0));
    }

    private static void pickUp(EntityPlayer player, ItemStack coins) {
        // Builds a dropped item at the origin and has the player touch it, which posts the pickup
        // event.
        new EntityItem(player.field_70170_p, 0, 0, 0, coins).func_70100_b_(player);
    }

    @Test
    public void pickedUpCoinsGoIntoTheOffhandElseTheFirstBundle() {
        ItemStack first = bundle(0), second = bundle(0), offhand = bundle(0);
        // Slot 0 is empty, and the two bundles sit in main slots 1 and 2.
        EntityPlayer player = playerWith(false, offhand, ItemStack.field_190927_a, first, second);
        pickUp(player, new ItemStack(InitItems.SILVER_COIN, 5));
        // 5 silver × 20 = 100, all into the offhand bundle.
        assertEquals(100, money(offhand));
        // Clearing the offhand makes the main-inventory bundles the targets.
        player.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a);
        pickUp(player, new ItemStack(InitItems.BRONZE_COIN, 3));
        // The first bundle in slot order takes the coins, and the second stays at 0.
        assertEquals(3, money(first));
        assertEquals(0, money(second));
        // Slot 0 stays empty, so the coins were not also added as items.
        assertTrue(player.field_71071_by.field_70462_a.get(0).func_190926_b());
    }

    @Test
    public void withoutABundleCoinsArePickedUpAsItems() {
        EntityPlayer player = playerWith(false, ItemStack.field_190927_a);
        // With no bundle anywhere, the pickup falls through to normal inventory insertion.
        pickUp(player, new ItemStack(InitItems.GOLD_COIN, 2));
        ItemStack slot = player.field_71071_by.field_70462_a.get(0);
        assertSame(InitItems.GOLD_COIN, slot.func_77973_b());
        assertEquals(2, slot.func_190916_E());
    }
}
