/*
 * Static helpers that read and write a bundle's money as the "Money" integer in the stack's NBT
 * compound. Each method first checks through is that the stack is InitItems.COINS_BUNDLE; for
 * other stacks get returns 0 and set does nothing.
 */
package sf.vexuwe.currency.utils.handlers;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import sf.vexuwe.currency.init.InitItems;

public final class CoinsBundleNBTHandler {

    private CoinsBundleNBTHandler() {
    }

    public static boolean is(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == InitItems.COINS_BUNDLE;
    }

    public static int get(ItemStack stack) {
        if (!is(stack)) return 0;
        NBTTagCompound tag = stack.func_77978_p();
        return tag == null ? 0 : tag.func_74762_e("Money");
    }

    public static void set(ItemStack stack, int money) {
        if (!is(stack)) return;
        // Creates the compound on first write; negative amounts are stored as 0.
        if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a("Money", Math.max(0, money));
    }

    public static ItemStack copyWithMoney(ItemStack base, int money) {
        // Only out is passed to set; when base is not a bundle, out is returned with no money
        // written.
        ItemStack out = base.func_77946_l();
        set(out, money);
        return out;
    }
}
