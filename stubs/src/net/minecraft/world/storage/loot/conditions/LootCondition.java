// Stand-in for Minecraft 1.12.2's LootCondition.
package net.minecraft.world.storage.loot.conditions;

import java.util.Random;

public interface LootCondition {
    /**
     * Minecraft's version also takes a LootContext.
     */
    boolean testCondition(Random rand);

    static boolean all(LootCondition[] conditions, Random rand) {
        for (LootCondition condition : conditions) {
            if (!condition.testCondition(rand)) return false;
        }
        return true;
    }
}
