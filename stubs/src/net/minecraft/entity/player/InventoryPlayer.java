// Stand-in for Minecraft 1.12.2's InventoryPlayer.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final List<ItemStack> field_70462_a = Arrays.asList(filled(36));
    public final List<ItemStack> field_184439_c = Arrays.asList(filled(1));
    public int field_70461_c;

    private static ItemStack[] filled(int size) {
        ItemStack[] slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.field_190927_a);
        return slots;
    }

    /**
     * Empty in this stub; in Minecraft this call raises the inventory's change counter.
     */
    public void func_70296_d() {
    }

    public boolean func_70441_a(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack slot = field_70462_a.get(i);
                if (pass == 1 && slot.func_190926_b()) {
                    field_70462_a.set(i, stack.func_77946_l());
                    stack.func_190920_e(0);
                } else if (pass == 0 && ItemStack.func_179545_c(slot, stack) && ItemStack.func_77970_a(slot, stack)) {
                    int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                    slot.func_190920_e(slot.func_190916_E() + moved);
                    stack.func_190918_g(moved);
                }
            }
        }
        return stack.func_190926_b();
    }
}
