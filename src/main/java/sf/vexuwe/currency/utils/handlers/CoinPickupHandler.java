/*
 * Moves picked-up coins straight into a coin bundle the player carries, turning them into the
 * bundle's money instead of inventory items. The bundle is looked for first in the stack held in
 * offhand, then as the first bundle in the main inventory list. If there is none, pickup goes
 * ahead unchanged.
 */
package sf.vexuwe.currency.utils.handlers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import sf.vexuwe.currency.items.ItemCoin;
import sf.vexuwe.currency.items.ItemCoinsBundle;

@Mod.EventBusSubscriber
public class CoinPickupHandler {

    @SubscribeEvent
    public static void onPickup(EntityItemPickupEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        ItemStack stack = event.getItem().func_92059_d();
        if (!(stack.func_77973_b() instanceof ItemCoin)) return;

        ItemCoin coin = (ItemCoin) stack.func_77973_b();
        // Total value of the picked stack; for example, three coins whose getValue() is 20 give
        // 60.
        int value = coin.getValue() * stack.func_190916_E();

        ItemStack bag = ItemStack.field_190927_a;
        ItemStack offhand = player.func_184592_cb();
        if (!offhand.func_190926_b() && offhand.func_77973_b() instanceof ItemCoinsBundle) {
            bag = offhand;
        } else {
            for (ItemStack inv : player.field_71071_by.field_70462_a) {
                if (!inv.func_190926_b() && inv.func_77973_b() instanceof ItemCoinsBundle) {
                    bag = inv;
                    break;
                }
            }
        }
        // bag still holds ItemStack.field_190927_a when no bundle was found.
        if (bag.func_190926_b()) return;

        ItemCoinsBundle bundle = (ItemCoinsBundle) bag.func_77973_b();
        bundle.addMoney(bag, value);
        // Shrinking the picked stack by its whole count leaves nothing to go into the inventory
        // once the money is added.
        stack.func_190918_g(stack.func_190916_E());
        event.setResult(Event.Result.ALLOW);
    }
}
