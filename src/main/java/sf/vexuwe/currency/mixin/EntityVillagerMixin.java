/*
 * Rewrites a villager's trade list each time getRecipes returns. Any emerald stack in the first
 * cost, second cost or result becomes a coins bundle whose Money tag holds the emerald count times
 * 32. The bundle item is looked up in the Forge registry under the mod id and "coins_bundle", and
 * nothing changes if it or the list is null. Recipes are edited in place through
 * IMerchantRecipeAccessor. A stack that has been converted is no longer an emerald, so later calls
 * leave it alone. Any trade that now pays out a bundle but had no second cost gets an empty bundle
 * as its second cost.
 */
package sf.vexuwe.currency.mixin;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import sf.vexuwe.currency.reference.Reference;

@Mixin(EntityVillager.class)
public class EntityVillagerMixin {

    static {
        System.out.println("EntityVillagerMixin LOADED");
    }

    // Replaces emeralds in every trade with coin bundles worth 32 per emerald
    @Inject(method = "getRecipes", at = @At("RETURN"), cancellable = true)
    private void modifyEmeraldTrades(EntityPlayer player, CallbackInfoReturnable<MerchantRecipeList> cir) {
        MerchantRecipeList recipeList = cir.getReturnValue();
        if (recipeList == null) return;

        Item moneyBagItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(Reference.MODID, "coins_bundle"));
        if (moneyBagItem == null) return;

        for (MerchantRecipe recipe : recipeList) {
            IMerchantRecipeAccessor accessor = (IMerchantRecipeAccessor) recipe;

            ItemStack buy1 = recipe.func_77394_a();
            if (!buy1.func_190926_b() && buy1.func_77973_b() == Items.field_151166_bC) {
                int emeraldCount = buy1.func_190916_E();
                // For example, a cost of 3 emeralds becomes one bundle holding 96.
                accessor.setItemToBuy(createMoneyBag(moneyBagItem, emeraldCount * 32));
            }

            // The second cost is examined only when recipe.func_77398_c() holds.
            if (recipe.func_77398_c()) {
                ItemStack buy2 = recipe.func_77396_b();
                if (!buy2.func_190926_b() && buy2.func_77973_b() == Items.field_151166_bC) {
                    int emeraldCount = buy2.func_190916_E();
                    accessor.setSecondItemToBuy(createMoneyBag(moneyBagItem, emeraldCount * 32));
                }
            }

            ItemStack sell = recipe.func_77397_d();
            boolean isSellingBag = false;

            if (!sell.func_190926_b() && sell.func_77973_b() == Items.field_151166_bC) {
                int emeraldCount = sell.func_190916_E();
                accessor.setItemToSell(createMoneyBag(moneyBagItem, emeraldCount * 32));
                isSellingBag = true;
            }

            // Trades paying out a bundle also require a bundle to put the money into
            if (isSellingBag && !recipe.func_77398_c()) {
                // This added cost holds 0. MerchantRecipeListMixin accepts any bundle with at
                // least that much, whatever its money.
                accessor.setSecondItemToBuy(createMoneyBag(moneyBagItem, 0));
            }
        }
    }

    /**
     * Builds a one-item bundle stack and writes the amount under "Money", the key ItemCoinsBundle
     * reads. A new tag is made when func_77978_p gives null.
     */
    private ItemStack createMoneyBag(Item bagItem, int moneyAmount) {
        ItemStack bag = new ItemStack(bagItem, 1);

        NBTTagCompound nbt = bag.func_77978_p();

        if (nbt == null) {
            nbt = new NBTTagCompound();
        }

        nbt.func_74768_a("Money", moneyAmount);

        bag.func_77982_d(nbt);

        return bag;
    }
}
