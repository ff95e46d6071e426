// Stand-in for Forge's ModelLoader: keeps each item model location.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> MODELS = new LinkedHashMap<>();

    /**
     * Meta is ignored, so each item keeps one model; Forge keys by both.
     */
    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        MODELS.put(item, model);
        if (ModelLoader.class.getResource("/assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json") == null) {
            System.err.println("Exception loading model for variant " + model);
        }
    }
}
