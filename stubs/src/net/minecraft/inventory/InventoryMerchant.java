// Stand-in for Minecraft 1.12.2's InventoryMerchant.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;

public class InventoryMerchant {
    private final EntityPlayer player;
    private final EntityVillager merchant;
    private final ItemStack[] slots = new ItemStack[3];
    private MerchantRecipe currentRecipe;
    private int currentRecipeIndex;

    public InventoryMerchant(EntityPlayer player, EntityVillager merchant) {
        this.player = player;
        this.merchant = merchant;
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    public ItemStack func_70301_a(int index) { return slots[index]; }

    public void func_70299_a(int index, ItemStack stack) {
        slots[index] = stack;
        if (index < 2) func_70470_g();
    }

    public MerchantRecipe func_70468_h() { return currentRecipe; }

    public void func_70471_c(int index) {
        currentRecipeIndex = index;
        func_70470_g();
    }

    /**
     * Unlike Minecraft, this stub does not shift a lone second input into the first slot, retry
     * with the inputs swapped, or skip disabled recipes.
     */
    public void func_70470_g() {
        currentRecipe = merchant.func_70934_b(player).func_77203_a(slots[0], slots[1], currentRecipeIndex);
        slots[2] = currentRecipe == null ? ItemStack.field_190927_a : currentRecipe.func_77397_d().func_77946_l();
    }
}
