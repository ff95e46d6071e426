// Stand-in for Minecraft 1.12.2's MerchantRecipe.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe {
    private ItemStack field_77403_a;
    private ItemStack field_77401_b;
    private ItemStack field_77402_c;

    public MerchantRecipe(ItemStack buy1, ItemStack buy2, ItemStack sell) {
        field_77403_a = buy1;
        field_77401_b = buy2;
        field_77402_c = sell;
    }

    public MerchantRecipe(ItemStack buy1, ItemStack sell) { this(buy1, ItemStack.field_190927_a, sell); }

    public ItemStack func_77394_a() { return field_77403_a; }

    public ItemStack func_77396_b() { return field_77401_b; }

    public boolean func_77398_c() { return !field_77401_b.func_190926_b(); }

    public ItemStack func_77397_d() { return field_77402_c; }
}
