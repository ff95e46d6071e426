/*
 * Gives write access to a MerchantRecipe's itemToBuy, secondItemToBuy and itemToSell fields. Code
 * casts a recipe to this interface to swap trade stacks in place.
 */
package sf.vexuwe.currency.mixin;

import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MerchantRecipe.class)
public interface IMerchantRecipeAccessor {
    @Accessor("itemToBuy")
    public void setItemToBuy(ItemStack stack);

    @Accessor("secondItemToBuy")
    public void setSecondItemToBuy(ItemStack stack);

    @Accessor("itemToSell")
    public void setItemToSell(ItemStack stack);
}
