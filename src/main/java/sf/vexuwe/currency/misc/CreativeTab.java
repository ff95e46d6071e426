/*
 * Defines the mod's creative tab. Its icon is a new bronze coin stack, built on each call of
 * func_78016_d.
 */
package sf.vexuwe.currency.misc;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import sf.vexuwe.currency.init.InitItems;

public class CreativeTab extends CreativeTabs {
    public CreativeTab(String label) {
        super(label);
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(InitItems.BRONZE_COIN);
    }
}
