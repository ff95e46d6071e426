/*
 * Adds coin drops to a dying entity. A configured range from CoinsLootManager applies to any
 * entity id; without one, only EntityMob instances drop coins, with a range of 1 to 2. The rolled
 * amount is scaled by world difficulty, by localModifier and by the entity's func_110138_aP value,
 * then floored at 1. It is dropped as coin stacks from CoinsHandler.createStacks at the entity's
 * position.
 */
package sf.vexuwe.currency.utils.handlers;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import sf.vexuwe.currency.utils.configs.CoinsLoot;
import sf.vexuwe.currency.utils.configs.CoinsLootManager;

public class EntitiesLootHandler {

    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event) {
        // Skips the event when field_72995_K is set on the entity's world.
        if (event.getEntity().field_70170_p.field_72995_K) return;

        EntityLivingBase entity = event.getEntityLiving();
        ResourceLocation id = EntityList.func_191301_a(entity);
        if (id == null) return;

        CoinsLoot drop = CoinsLootManager.get(id);
        boolean fromConfig = drop != null;
        boolean hostile = entity instanceof EntityMob;

        int min, max;
        if (fromConfig) {
            min = drop.min;
            max = drop.max;
            if (max < min) {
                int tmp = min;
                min = max;
                max = tmp;
            }
        } else {
            // Entities that are not EntityMob and have no config drop nothing.
            if (!hostile) return;
            min = 1;
            max = 2;
        }

        // nextInt(max - min + 1) + min includes both ends, so a range of 1..2 gives 1 or 2.
        int wealth = entity.func_70681_au().nextInt((max - min) + 1) + min;

        if (fromConfig || hostile) {
            // NORMAL falls to default and leaves the amount unchanged.
            switch (entity.field_70170_p.func_175659_aa()) {
                case PEACEFUL:
                    // Math.round rounds .5 up, so 1 on PEACEFUL stays 1.
                    wealth = Math.round(wealth * 0.5F);
                    break;
                case EASY:
                    wealth = Math.round(wealth * 0.75F);
                    break;
                case HARD:
                    wealth = Math.round(wealth * 1.25F);
                    break;
                default:
                    break;
            }

            float localModifier = entity.field_70170_p.func_175649_E(entity.func_180425_c()).func_180170_c();
            // Adds a fifth of the amount for each unit of localModifier; at 0, nothing changes.
            wealth += Math.round(wealth * localModifier * 0.2F);

            // 1 + log10 of func_110138_aP(): 20 gives about 2.30 and 1 gives 1.0, while values
            // under about 0.32 are raised to the 0.5 floor. Worked through: range 10..20 rolled to
            // 15, HARD gives round(18.75) = 19, localModifier 0 keeps 19, then 19 * 2.30 rounds to
            // 44.
            float healthModifier = 1.0F + (float) Math.log10(entity.func_110138_aP());
            healthModifier = Math.max(0.5F, healthModifier);
            wealth = Math.round(wealth * healthModifier);
        }

        // Ensures at least one bronze coin even when the range or rounding gives 0.
        wealth = Math.max(1, wealth);

        for (ItemStack stack : CoinsHandler.createStacks(wealth)) {
            event.getDrops().add(new EntityItem(
                    entity.field_70170_p,
                    entity.field_70165_t,
                    entity.field_70163_u,
                    entity.field_70161_v,
                    stack
            ));
        }
    }
}
