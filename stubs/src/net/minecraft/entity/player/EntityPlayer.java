// Stand-in for Minecraft 1.12.2's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    private boolean sneaking;

    public EntityPlayer(World world) { super(world); }

    public ItemStack func_184586_b(EnumHand hand) {
        // Skips Minecraft's hotbar check, which gives an empty stack when the slot is outside 0 to
        // 8.
        return hand == EnumHand.OFF_HAND ? func_184592_cb() : field_71071_by.field_70462_a.get(field_71071_by.field_70461_c);
    }

    public ItemStack func_184592_cb() { return field_71071_by.field_184439_c.get(0); }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
}
