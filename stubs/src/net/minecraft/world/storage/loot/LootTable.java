// Stand-in for Minecraft 1.12.2's LootTable.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    /**
     * No frozen check here; Forge also refuses to add pools once the table is frozen.
     */
    public void addPool(LootPool pool) {
        if (getPool(pool.name) != null) throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.name);
        pools.add(pool);
    }

    public LootPool getPool(String name) {
        for (LootPool pool : pools) {
            if (pool.name.equals(name)) return pool;
        }
        return null;
    }

    public List<ItemStack> func_186462_a(Random rand) {
        List<ItemStack> loot = new ArrayList<>();
        for (LootPool pool : pools) pool.generateLoot(loot, rand);
        return loot;
    }
}
