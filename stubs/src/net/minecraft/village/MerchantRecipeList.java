// Stand-in for Minecraft 1.12.2's MerchantRecipeList.
package net.minecraft.village;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

public class MerchantRecipeList extends ArrayList<MerchantRecipe> {
    public MerchantRecipe func_77203_a(ItemStack first, ItemStack second, int index) {
        if (index >= 0 && index < size() && holds(get(index), first, second)) return get(index);
        for (MerchantRecipe recipe : this) {
            if (holds(recipe, first, second)) return recipe;
        }
        return null;
    }

    private static boolean holds(MerchantRecipe recipe, ItemStack first, ItemStack second) {
        return holds(first, recipe.func_77394_a()) && holds(second, recipe.func_77396_b());
    }

    /**
     * Tags are ignored here; Minecraft also requires the input's tag to match a priced item's tag.
     */
    private static boolean holds(ItemStack input, ItemStack price) {
        if (price.func_190926_b()) return input.func_190926_b();
        return ItemStack.func_179545_c(input, price) && input.func_190916_E() >= price.func_190916_E();
    }
}
