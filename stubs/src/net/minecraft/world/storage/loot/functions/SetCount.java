// Stand-in for Minecraft 1.12.2's SetCount.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class SetCount extends LootFunction {
    private final RandomValueRange count;

    public SetCount(LootCondition[] conditions, RandomValueRange count) {
        super(conditions);
        this.count = count;
    }

    @Override
    public ItemStack apply(ItemStack stack, Random rand) {
        stack.func_190920_e(count.generateInt(rand));
        return stack;
    }
}
