/*
 * Tests the coin loot settings. Two JSON files under the config folder's vex_currency directory
 * hold per-mob and per-chest coin ranges. Mob death drops and chest loot tables are built from
 * them. Each test may rewrite the mob file and reload, and the @After method deletes both files
 * and reloads, so the next test sees the defaults that the manager copies back in.
 */
package sf.vexuwe.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Loader;

import org.junit.After;
import org.junit.Test;

import sf.vexuwe.currency.init.InitItems;
import sf.vexuwe.currency.items.ItemCoin;
import sf.vexuwe.currency.utils.configs.CoinsLoot;
import sf.vexuwe.currency.utils.configs.CoinsLootManager;

public class LootTest extends GameTest {

    /**
     * Both config files sit in a vex_currency folder under the loader's config directory.
     */
    private static File config(String name) {
        return new File(Loader.instance().getConfigDir(), "vex_currency/" + name);
    }

    private static void writeEntities(String json) throws IOException {
        Files.write(config("entities_coins.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Reloads right after writing so the next lookup sees the new entries.
        CoinsLootManager.load();
    }

    /** Deleting the files makes the next load copy the defaults again. */
    @After
    public void restoreDefaults() {
        config("entities_coins.json").delete();
        config("chests_coins.json").delete();
        CoinsLootManager.load();
    }

    private static List<ItemStack> drops(EntityLivingBase entity) {
        List<EntityItem> drops = new ArrayList<>();
        // Posts a drops event as if the entity had died; the mod's handler appends coin entities
        // to the list that is passed in.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, drops));
        List<ItemStack> stacks = new ArrayList<>();
        for (EntityItem drop : drops) stacks.add(drop.func_92059_d());
        return stacks;
    }

    private static int dropValue(EntityLivingBase entity) {
        int value = 0;
        // Sums each stack's coin value times its count; every drop must be an ItemCoin or the cast
        // throws.
        for (ItemStack stack : drops(entity)) value += ((ItemCoin) stack.func_77973_b()).getValue() * stack.func_190916_E();
        return value;
    }

    @Test
    public void defaultsAreCopiedAndEditsReadWithMinecraftNamespaceAndOrderedRange() throws IOException {
        assertTrue(config("entities_coins.json").isFile() && config("chests_coins.json").isFile());
        // A default chest entry exists for this loot table as soon as the defaults are copied.
        assertNotNull(CoinsLootManager.get(LootTableList.field_186422_d));
        // The name has no namespace, and min is above max.
        writeEntities("{\"zombie\": {\"min\": 9, \"max\": 4}}");
        CoinsLoot zombie = CoinsLootManager.get(new ResourceLocation("minecraft:zombie"));
        // The bounds are put in order, so min 9 and max 4 are read as the range 4 to 9.
        assertEquals(4, zombie.min);
        assertEquals(9, zombie.max);
    }

    @Test
    public void brokenFileIsSkippedAndTheOtherStillLoads() throws IOException {
        // Truncated JSON.
        writeEntities("{\"zombie\": {\"min\": ");
        // The broken mob file yields no entries at all.
        assertNull(CoinsLootManager.get(new ResourceLocation("minecraft:zombie")));
        // The chest file still loads on its own.
        assertNotNull(CoinsLootManager.get(LootTableList.field_186422_d));
    }

    @Test
    public void configuredMobsDropScaledCoinStacksAtLeastOneBronze() throws IOException {
        writeEntities("{\"zombie\": {\"min\": 10, \"max\": 10}, \"villager\": {\"min\": 0, \"max\": 0}}");
        World world = new World(false);
        // 10 on normal difficulty, times 1 + log10(20 health), gives 23: one silver and three bronze.
        assertEquals("[1xvex_currency:silver_coin, 3xvex_currency:bronze_coin]", drops(new EntityZombie(world)).toString());
        // A configured range of 0 still drops one bronze coin, the smallest drop allowed.
        assertEquals("[1xvex_currency:bronze_coin]", drops(new EntityVillager(world)).toString());
    }

    @Test
    public void difficultyAndLocalDifficultyScaleTheDrop() throws IOException {
        writeEntities("{\"zombie\": {\"min\": 10, \"max\": 10}}");
        World world = new World(false);
        // Expected values in EnumDifficulty order: PEACEFUL, EASY, NORMAL, HARD. NORMAL's 23
        // matches the earlier test.
        int[] expected = {12, 18, 23, 30};
        for (EnumDifficulty difficulty : EnumDifficulty.values()) {
            world.difficulty = difficulty;
            // The difficulty name is the assertion message, so a failure names its level.
            assertEquals(difficulty.name(), expected[difficulty.ordinal()], dropValue(new EntityZombie(world)));
        }
        world.difficulty = EnumDifficulty.NORMAL;
        // Extra local difficulty on NORMAL raises the drop from 23 to 30, the same as HARD.
        world.additionalDifficulty = 1.5F;
        assertEquals(30, dropValue(new EntityZombie(world)));
    }

    @Test
    public void unconfiguredHostileDropsOneToTwoScaledAndPassiveOrClientNothing() throws IOException {
        writeEntities("{}");
        World world = new World(false);
        int value = dropValue(new EntityZombie(world));
        // With no entry a hostile mob rolls 1 or 2. Scaled by 1 + log10(20) on NORMAL, that gives
        // 2.3, which becomes 2, or 4.6, which becomes 5.
        assertTrue(String.valueOf(value), value == 2 || value == 5);
        // A villager without an entry drops nothing.
        assertTrue(drops(new EntityVillager(world)).isEmpty());
        // A death in a client world drops nothing.
        assertTrue(drops(new EntityZombie(new World(true))).isEmpty());
    }

    private static LootTable loadTable(ResourceLocation name) {
        LootTable table = new LootTable();
        // Posting the load event lets the mod add its pools to the empty table.
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table));
        return table;
    }

    @Test
    public void configuredChestsGetCoinsAndTwoGetABundle() {
        LootTable dungeon = loadTable(LootTableList.field_186422_d);
        // A configured chest gets the coin pool; the dungeon does not get the bundle pool.
        assertNotNull(dungeon.getPool("vex_coins_pool"));
        assertNull(dungeon.getPool("vex_bundle_pool"));
        // A fixed seed keeps the roll repeatable; one coin stack with a positive count is
        // expected.
        List<ItemStack> loot = dungeon.func_186462_a(new Random(1));
        assertEquals(1, loot.size());
        assertTrue(loot.get(0).func_77973_b() instanceof ItemCoin && loot.get(0).func_190916_E() > 0);

        LootTable blacksmith = loadTable(LootTableList.field_186423_e);
        boolean bundle = false;
        // Twenty seeds give the bundle pool enough rolls to come up at least once.
        for (int i = 0; i < 20; i++) {
            for (ItemStack stack : blacksmith.func_186462_a(new Random(i))) bundle |= stack.func_77973_b() == InitItems.COINS_BUNDLE;
        }
        assertTrue(bundle);

        // A chest table without an entry, and an entity table, get no coin pool.
        assertNull(loadTable(new ResourceLocation("chests/igloo_chest")).getPool("vex_coins_pool"));
        assertNull(loadTable(new ResourceLocation("entities/zombie")).getPool("vex_coins_pool"));
    }
}
