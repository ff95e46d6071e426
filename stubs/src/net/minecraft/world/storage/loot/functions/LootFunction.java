// Stand-in for Minecraft 1.12.2's LootFunction.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootFunction {
    /**
     * Conditions are discarded here, unlike Minecraft.
     */
    protected LootFunction(LootCondition[] conditions) {
    }

    public abstract ItemStack apply(ItemStack stack, Random rand);
}
