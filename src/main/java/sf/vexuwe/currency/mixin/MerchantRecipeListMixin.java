/*
 * Replaces canRecipeBeUsed by cancelling at its head. It returns the recipe at the given index, or
 * null. Each input is compared with the cost in the same position, and two coins bundles are
 * compared by money rather than by tag equality.
 */
package sf.vexuwe.currency.mixin;

import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import sf.vexuwe.currency.utils.handlers.CoinsBundleNBTHandler;

@Mixin(MerchantRecipeList.class)
public class MerchantRecipeListMixin {
    static {
        System.out.println("MerchantRecipeListMixin LOADED");
    }

    // Only the selected recipe is considered, never any other matching one
    @Inject(method = "canRecipeBeUsed", at = @At("HEAD"), cancellable = true)
    private void currency$onlySelected(ItemStack firstInput, ItemStack secondInput, int index, CallbackInfoReturnable<MerchantRecipe> cir) {
        MerchantRecipeList list = (MerchantRecipeList)(Object)this;

        // An out-of-range index, such as -1, returns null instead of throwing.
        if (index < 0 || index >= list.size()) {
            cir.setReturnValue(null);
            return;
        }

        MerchantRecipe recipe = list.get(index);

        if (matches(recipe, firstInput, secondInput)) {
            cir.setReturnValue(recipe);
        } else {
            cir.setReturnValue(null);
        }
    }

    @Unique
    private boolean matches(MerchantRecipe recipe, ItemStack firstInput, ItemStack secondInput) {
        return match(firstInput, recipe.func_77394_a()) && match(secondInput, recipe.func_77396_b());
    }

    @Unique
    private boolean match(ItemStack input, ItemStack required) {
        // If the cost passes func_190926_b, the input must pass it too. So a recipe without a
        // second cost rejects any stack in the second slot that fails that check.
        if (required.func_190926_b()) return input.func_190926_b();
        if (input.func_190926_b()) return false;

        if (CoinsBundleNBTHandler.is(required) && CoinsBundleNBTHandler.is(input)) {
            // Bundles match when the input holds at least the required money; for example, 120
            // meets a cost of 96. Stack size is not checked here.
            return CoinsBundleNBTHandler.get(input) >= CoinsBundleNBTHandler.get(required);
        }

        // Other stacks need the same item and, when required.func_77942_o() holds, a passing
        // ItemStack.func_77970_a. Then the input count must be at least the cost's.
        if (input.func_77973_b() != required.func_77973_b()) return false;
        if (required.func_77942_o() && !ItemStack.func_77970_a(input, required)) return false;

        return input.func_190916_E() >= required.func_190916_E();
    }
}
