// Stand-in for Minecraft 1.12.2's RandomChance.
package net.minecraft.world.storage.loot.conditions;

import java.util.Random;

public class RandomChance implements LootCondition {
    private final float chance;

    public RandomChance(float chance) { this.chance = chance; }

    @Override
    public boolean testCondition(Random rand) { return rand.nextFloat() < chance; }
}
