/*
 * Defines a coin item with a fixed value. Each constructor call names the coin, places it on the
 * mod's creative tab and appends it to the shared InitItems.ITEMS list, which RegistryHandler
 * later registers and asks for a model.
 */
package sf.vexuwe.currency.items;

import net.minecraft.item.Item;

import sf.vexuwe.currency.init.InitItems;
import sf.vexuwe.currency.main.Main;
import sf.vexuwe.currency.utils.interfaces.ICoin;
import sf.vexuwe.currency.utils.interfaces.IHasModel;

/**
 * A coin worth a fixed number of bronze units.
 */
public class ItemCoin extends Item implements ICoin, IHasModel {
    /**
     * Value is in the smallest unit; ModLoadTest expects 1, 20 and 400 for bronze, silver and
     * gold.
     */
    private final int value;

    public ItemCoin(String name, int value) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(Main.CREATIVE_TAB);
        this.value = value;
        InitItems.ITEMS.add(this);
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }
}
