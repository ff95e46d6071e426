// Stand-in for Minecraft 1.12.2's BlockPos.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class BlockPos {
    public final int x, y, z;

    public BlockPos(Entity e) {
        x = (int) Math.floor(e.field_70165_t);
        y = (int) Math.floor(e.field_70163_u);
        z = (int) Math.floor(e.field_70161_v);
    }
}
