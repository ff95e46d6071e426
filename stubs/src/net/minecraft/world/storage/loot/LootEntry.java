// Stand-in for Minecraft 1.12.2's LootEntry.
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootEntry {
    final int weight;
    final LootCondition[] conditions;

    /**
     * Quality and name are dropped here; Minecraft keeps quality for luck-adjusted weight.
     */
    protected LootEntry(int weight, int quality, LootCondition[] conditions, String name) {
        this.weight = weight;
        this.conditions = conditions;
    }

    public abstract void addLoot(Collection<ItemStack> loot, Random rand);
}
