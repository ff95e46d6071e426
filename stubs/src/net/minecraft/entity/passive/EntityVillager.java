// Stand-in for Minecraft 1.12.2's EntityVillager.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;

public class EntityVillager extends EntityLivingBase {
    private MerchantRecipeList recipes = new MerchantRecipeList();

    public EntityVillager(World world) { super(world); }

    /**
     * Never generates trades, unlike the real villager.
     */
    public MerchantRecipeList func_70934_b(EntityPlayer player) { return recipes; }

    public void func_70930_a(MerchantRecipeList recipes) { this.recipes = recipes; }
}
