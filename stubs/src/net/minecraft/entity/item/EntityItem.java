// Stand-in for Minecraft 1.12.2's EntityItem.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityItem extends Entity {
    private final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        this.stack = stack;
    }

    public ItemStack func_92059_d() { return stack; }

    /**
     * Skips the real method's client-side and pickup-delay checks.
     */
    public void func_70100_b_(EntityPlayer player) {
        EntityItemPickupEvent event = new EntityItemPickupEvent(player, this);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() != Event.Result.DENY) player.field_71071_by.func_70441_a(stack);
    }
}
