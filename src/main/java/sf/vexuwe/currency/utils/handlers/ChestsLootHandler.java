/*
 * Adds coin loot to chest loot tables as they load, using ranges from CoinsLootManager.
 * onLootTableLoad keeps only ids whose func_110623_a value starts with "chests/". injectCoins
 * picks one amount in the configured range, turns it into coin stacks through
 * CoinsHandler.createStacks and appends a pool of them to the table. Two specific tables also get
 * a pool with a chance of a coin bundle.
 */
package sf.vexuwe.currency.utils.handlers;

import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.conditions.RandomChance;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraft.world.storage.loot.functions.SetCount;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import sf.vexuwe.currency.init.InitItems;
import sf.vexuwe.currency.utils.configs.CoinsLoot;
import sf.vexuwe.currency.utils.configs.CoinsLootManager;

@Mod.EventBusSubscriber
public class ChestsLootHandler {

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        ResourceLocation id = event.getName();
        if (!id.func_110623_a().startsWith("chests/")) return;
        injectCoins(event.getTable(), id);
    }

    private static void injectCoins(LootTable table, ResourceLocation id) {
        // Chest ids with no entry in the config get nothing added.
        CoinsLoot drop = CoinsLootManager.get(id);
        if (drop == null) return;
        int min = drop.min;
        int max = drop.max;

        Random rng = new Random();
        // The amount is rolled once here, when the table loads, not per chest; for example, min
        // 100 and max 120 gives nextInt(21) + 100, a value from 100 to 120.
        int wealth = rng.nextInt((max - min) + 1) + min;
        List<ItemStack> stacks = CoinsHandler.createStacks(wealth);
        // Wealth 0 gives no stacks, so no pool is added.
        if (stacks.isEmpty()) return;

        // One roll and no bonus rolls, with every entry at weight 1, so each generated chest gets
        // exactly one of the coin entries, picked with equal odds.
        LootPool coinPool = new LootPool(
                new LootEntry[0],
                new LootCondition[0],
                new RandomValueRange(1.0F),
                new RandomValueRange(0.0F),
                "vex_coins_pool"
        );

        for (ItemStack stack : stacks) {
            // Each entry fixes its count with SetCount to the stack's func_190916_E value; wealth
            // 845 yields entries of gold 2, silver 2 and bronze 5. Entry names include the item's
            // registry name, so they differ within the pool.
            coinPool.addEntry(new LootEntryItem(
                    stack.func_77973_b(),
                    1,
                    0,
                    new LootFunction[] {
                            new SetCount(new LootCondition[0], new RandomValueRange(stack.func_190916_E()))
                    },
                    new LootCondition[0],
                    "coin_" + stack.func_77973_b().getRegistryName()
            ));
        }
        table.addPool(coinPool);

        // Only the tables LootTableList.field_186420_b and field_186423_e get the bundle pool.
        if (LootTableList.field_186420_b.equals(id) || LootTableList.field_186423_e.equals(id)) {
            LootPool bundlePool = new LootPool(
                    new LootEntry[0],
                    new LootCondition[0],
                    new RandomValueRange(1.0F),
                    new RandomValueRange(0.0F),
                    "vex_bundle_pool"
            );
            // One bundle behind a 0.75 RandomChance condition, so about three of four such chests
            // hold one; its stored money is not set here.
            bundlePool.addEntry(new LootEntryItem(
                    InitItems.COINS_BUNDLE,
                    1,
                    0,
                    new LootFunction[] {
                            new SetCount(new LootCondition[0], new RandomValueRange(1.0F))
                    },
                    new LootCondition[] {
                            new RandomChance(0.75F)
                    },
                    "coins_bundle_bonus"
            ));
            table.addPool(bundlePool);
        }
    }
}
