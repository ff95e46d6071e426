// Stand-in for Minecraft 1.12.2's LootPool.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootPool {
    private final List<LootEntry> entries;
    private final RandomValueRange rolls;
    final String name;

    /**
     * Pool conditions and bonus rolls are dropped here; Minecraft tests the conditions before
     * rolling and adds luck-scaled bonus rolls.
     */
    public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name) {
        this.entries = new ArrayList<>(Arrays.asList(entries));
        this.rolls = rolls;
        this.name = name;
    }

    public void addEntry(LootEntry entry) { entries.add(entry); }

    void generateLoot(Collection<ItemStack> loot, Random rand) {
        for (int roll = rolls.generateInt(rand); roll > 0; roll--) {
            List<LootEntry> open = new ArrayList<>();
            int totalWeight = 0;
            for (LootEntry entry : entries) {
                if (LootCondition.all(entry.conditions, rand)) {
                    open.add(entry);
                    totalWeight += entry.weight;
                }
            }
            if (totalWeight == 0) continue;
            int pick = rand.nextInt(totalWeight);
            for (LootEntry entry : open) {
                pick -= entry.weight;
                if (pick < 0) {
                    entry.addLoot(loot, rand);
                    break;
                }
            }
        }
    }
}
