// Stand-in for Minecraft 1.12.2's EntityLivingBase.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private final Random rand = new Random();

    public EntityLivingBase(World world) { super(world); }

    public Random func_70681_au() { return rand; }

    /**
     * Fixed at 20, whereas the real value comes from the max-health attribute.
     */
    public float func_110138_aP() { return 20.0F; }
}
