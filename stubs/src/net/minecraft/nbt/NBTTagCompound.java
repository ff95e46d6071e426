// Stand-in for Minecraft 1.12.2's NBTTagCompound (int tags only).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Integer> ints = new HashMap<>();

    public int func_74762_e(String key) { return ints.getOrDefault(key, 0); }

    public void func_74768_a(String key, int value) { ints.put(key, value); }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.ints.putAll(ints);
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && ints.equals(((NBTTagCompound) o).ints); }

    @Override
    public int hashCode() { return ints.hashCode(); }
}
