// Stand-in for Minecraft 1.12.2's ItemStack.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean func_190926_b() { return this == field_190927_a || item == null || count <= 0; }

    public Item func_77973_b() { return item; }

    public int func_190916_E() { return count; }

    public void func_190920_e(int count) { this.count = count; }

    public void func_190918_g(int amount) { count -= amount; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public boolean func_77942_o() { return tag != null; }

    public NBTTagCompound func_77978_p() { return tag; }

    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    public int func_77976_d() { return item.func_77639_j(); }

    public static boolean func_77970_a(ItemStack a, ItemStack b) { return Objects.equals(a.tag, b.tag); }

    /**
     * This stub has no damage value, so only the item is matched; Minecraft also requires equal
     * damage.
     */
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || !a.func_190926_b() && !b.func_190926_b() && a.item == b.item;
    }

    @Override
    public String toString() {
        return count + "x" + (item == null ? "air" : item.getRegistryName());
    }
}
