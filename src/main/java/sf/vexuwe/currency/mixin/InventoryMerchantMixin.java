/*
 * Runs after InventoryMerchant's resetRecipeAndSlots and rewrites result slot 2 when input slot 0
 * or 1 holds a coins bundle. If the current recipe's result is a bundle, slot 2 gets a copy of the
 * input bundle with the combined money. Otherwise slot 2 gets a copy of the recipe result.
 */
package sf.vexuwe.currency.mixin;

import net.minecraft.inventory.InventoryMerchant;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sf.vexuwe.currency.utils.handlers.CoinsBundleNBTHandler;

@Mixin(InventoryMerchant.class)
public class InventoryMerchantMixin {

    static {
        System.out.println("InventoryMerchantMixin LOADED");
    }

    @Inject(method = "resetRecipeAndSlots", at = @At("TAIL"))
    private void currency$applyBundleLogic(CallbackInfo ci) {
        InventoryMerchant inv = (InventoryMerchant)(Object)this;

        MerchantRecipe recipe = inv.func_70468_h();
        if (recipe == null) return;

        ItemStack firstInput  = inv.func_70301_a(0);
        ItemStack secondInput = inv.func_70301_a(1);

        ItemStack bundle = findBundle(firstInput, secondInput);
        // With no bundle in either input, the result set by the vanilla code is kept.
        if (bundle.func_190926_b()) return;

        ItemStack sell = recipe.func_77397_d();

        if (CoinsBundleNBTHandler.is(sell)) {

            // The payout is added to the bundle the player put in
            int resultMoney = CoinsBundleNBTHandler.get(bundle)
                    + CoinsBundleNBTHandler.get(sell);

            // For example, an input bundle of 50 and a result bundle of 96 give a result bundle of
            // 146, copied from the input stack.
            ItemStack result = CoinsBundleNBTHandler.copyWithMoney(bundle, resultMoney);
            inv.func_70299_a(2, result);

        } else {

            inv.func_70299_a(2, sell.func_77946_l());
        }
    }

    /**
     * Slot 0 wins when both inputs are bundles. The empty stack is returned when neither is.
     */
    @Unique
    private ItemStack findBundle(ItemStack first, ItemStack second) {
        if (CoinsBundleNBTHandler.is(first))  return first;
        if (CoinsBundleNBTHandler.is(second)) return second;
        return ItemStack.field_190927_a;
    }
}
