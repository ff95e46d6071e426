/*
 * Redirects each shrink call in SlotMerchantResult's doTrade so that a coins bundle used as
 * payment is debited rather than used up. Three cases fall back to a plain shrink: a stack that is
 * not a bundle, a missing recipe, and a trade whose result is a bundle holding money. Otherwise
 * the price is the Money of the cost that matches the stack by func_179545_c, with the first cost
 * checked before the second.
 */
package sf.vexuwe.currency.mixin;

import net.minecraft.inventory.InventoryMerchant;
import net.minecraft.inventory.SlotMerchantResult;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import sf.vexuwe.currency.utils.handlers.CoinsBundleNBTHandler;

@Mixin(SlotMerchantResult.class)
public class SlotMerchantResultMixin {

    @Shadow
    private InventoryMerchant field_75233_a;

    // A bundle used as payment only loses the price; it is consumed once empty
    @Redirect(
            method = "doTrade",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;shrink(I)V")
    )
    private void vexCurrency$consume(ItemStack stack, int amount) {
        if (!CoinsBundleNBTHandler.is(stack)) {
            stack.func_190918_g(amount);
            return;
        }

        MerchantRecipe recipe = field_75233_a.func_70468_h();
        if (recipe == null) {
            stack.func_190918_g(amount);
            return;
        }

        ItemStack sellingItem = recipe.func_77397_d();
        // Here the whole input bundle is used up, because InventoryMerchantMixin has already moved
        // its money into the result bundle.
        if (CoinsBundleNBTHandler.is(sellingItem) && CoinsBundleNBTHandler.get(sellingItem) > 0) {
            stack.func_190918_g(amount);
            return;
        }

        int price = 0;
        ItemStack buyItem1 = recipe.func_77394_a();
        ItemStack buyItem2 = recipe.func_77398_c() ? recipe.func_77396_b() : ItemStack.field_190927_a;

        if (ItemStack.func_179545_c(stack, buyItem1) && CoinsBundleNBTHandler.is(buyItem1)) {
            price = CoinsBundleNBTHandler.get(buyItem1);
        } else if (!buyItem2.func_190926_b() && ItemStack.func_179545_c(stack, buyItem2) && CoinsBundleNBTHandler.is(buyItem2)) {
            price = CoinsBundleNBTHandler.get(buyItem2);
        }

        // A bundle of 150 paying 96 keeps 54 and stays in the slot. One of 96 drops to 0 and is
        // shrunk. A price of 0 always shrinks.
        if (price > 0) {
            int currentMoney = CoinsBundleNBTHandler.get(stack);
            int finalMoney = Math.max(0, currentMoney - price);
            CoinsBundleNBTHandler.set(stack, finalMoney);

            if (finalMoney <= 0) {
                stack.func_190918_g(amount);
            }
        } else {
            stack.func_190918_g(amount);
        }
    }
}
