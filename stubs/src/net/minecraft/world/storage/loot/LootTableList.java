// Stand-in for Minecraft 1.12.2's LootTableList.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
    public static final ResourceLocation field_186420_b = new ResourceLocation("chests/spawn_bonus_chest");
    public static final ResourceLocation field_186422_d = new ResourceLocation("chests/simple_dungeon");
    public static final ResourceLocation field_186423_e = new ResourceLocation("chests/village_blacksmith");
}
