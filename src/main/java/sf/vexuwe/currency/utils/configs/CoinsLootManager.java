/*
 * Loads per-id coin ranges from two JSON files in the mod's config folder into one static map,
 * which the loot handlers query by id. load clears the map, then reads entities_coins.json and
 * chests_coins.json in that order, so a key present in both files keeps the chest file's range. A
 * missing file is first seeded from a bundled default under /assets/vex_currency/defaults/, and
 * errors are printed while loading goes on.
 */
package sf.vexuwe.currency.utils.configs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

import sf.vexuwe.currency.main.Main;
import sf.vexuwe.currency.reference.Reference;

public class CoinsLootManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Map<ResourceLocation, CoinsLoot> DROPS = new HashMap<>();

    public static void load() {
        // Clearing first means a repeated load drops ids removed from the files instead of keeping
        // stale ranges.
        DROPS.clear();
        loadFile("entities_coins.json");
        loadFile("chests_coins.json");
    }

    private static void loadFile(String fileName) {
        File config = new File(Loader.instance().getConfigDir() + "/" + Reference.MODID, fileName);
        if (!config.exists()) {
            try (InputStream in = Main.class.getResourceAsStream("/assets/" + Reference.MODID + "/defaults/" + fileName)) {
                if (in != null) {
                    // The parent folder may not exist on first run; if the bundled default is
                    // absent, nothing is written and the read below fails into the catch.
                    config.getParentFile().mkdirs();
                    Files.copy(in, config.toPath());
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        try (Reader reader = new FileReader(config)) {
            Type type = new TypeToken<Map<String, CoinsLoot>>() {
            }.getType();
            Map<String, CoinsLoot> loaded = GSON.fromJson(reader, type);
            // Gson gives null for an empty file, and the map is then left as it is.
            if (loaded == null) return;
            for (Map.Entry<String, CoinsLoot> entry : loaded.entrySet()) {
                ResourceLocation key = new ResourceLocation(entry.getKey());
                CoinsLoot loot = entry.getValue();
                // Entries with null values are skipped; every stored range has min <= max after
                // sanitize.
                if (loot == null) continue;
                loot.sanitize();
                DROPS.put(key, loot);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null for ids with no configured range, and callers treat that as no config.
     */
    public static CoinsLoot get(ResourceLocation key) {
        return DROPS.get(key);
    }
}
