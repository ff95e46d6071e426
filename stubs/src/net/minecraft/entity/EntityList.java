// Stand-in for Minecraft 1.12.2's EntityList: ids of the stand-in's own entities.
package net.minecraft.entity;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;

public class EntityList {
    public static ResourceLocation func_191301_a(Entity entity) {
        if (entity.getClass() == EntityZombie.class) return new ResourceLocation("zombie");
        if (entity.getClass() == EntityVillager.class) return new ResourceLocation("villager");
        return null;
    }
}
