// Stand-in for Minecraft 1.12.2's LootEntryItem.
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;

public class LootEntryItem extends LootEntry {
    private final Item item;
    private final LootFunction[] functions;

    public LootEntryItem(Item item, int weight, int quality, LootFunction[] functions, LootCondition[] conditions, String name) {
        super(weight, quality, conditions, name);
        this.item = item;
        this.functions = functions;
    }

    @Override
    public void addLoot(Collection<ItemStack> loot, Random rand) {
        ItemStack stack = new ItemStack(item);
        // Each function runs without its conditions being tested; Minecraft skips a function whose
        // conditions fail.
        for (LootFunction function : functions) stack = function.apply(stack, rand);
        loot.add(stack);
    }
}
