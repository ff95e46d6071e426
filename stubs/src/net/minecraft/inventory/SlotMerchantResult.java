// Stand-in for Minecraft 1.12.2's SlotMerchantResult.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;

public class SlotMerchantResult {
    private final InventoryMerchant field_75233_a;

    public SlotMerchantResult(EntityPlayer player, InventoryMerchant inventory) {
        field_75233_a = inventory;
    }

    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        MerchantRecipe recipe = field_75233_a.func_70468_h();
        if (recipe == null) return stack;
        ItemStack first = field_75233_a.func_70301_a(0);
        ItemStack second = field_75233_a.func_70301_a(1);
        // Unlike Minecraft, a completed trade here neither calls the merchant's useRecipe nor adds
        // to the player's trade statistic.
        if (func_75230_a(recipe, first, second) || func_75230_a(recipe, second, first)) {
            field_75233_a.func_70299_a(0, first);
            field_75233_a.func_70299_a(1, second);
        }
        return stack;
    }

    private boolean func_75230_a(MerchantRecipe recipe, ItemStack first, ItemStack second) {
        ItemStack price1 = recipe.func_77394_a();
        ItemStack price2 = recipe.func_77396_b();
        if (!pays(first, price1) || price2.func_190926_b() != second.func_190926_b()) return false;
        if (!price2.func_190926_b() && !pays(second, price2)) return false;
        first.func_190918_g(price1.func_190916_E());
        if (!price2.func_190926_b()) second.func_190918_g(price2.func_190916_E());
        return true;
    }

    private static boolean pays(ItemStack input, ItemStack price) {
        return input.func_77973_b() == price.func_77973_b() && input.func_190916_E() >= price.func_190916_E();
    }
}
