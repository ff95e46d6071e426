/*
 * Registers the mod's items in one shared list: three coins worth 1, BRONZE_PER_SILVER and
 * BRONZE_PER_GOLD bronze, and the coins bundle.
 */
package sf.vexuwe.currency.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

import sf.vexuwe.currency.items.ItemCoin;
import sf.vexuwe.currency.items.ItemCoinsBundle;
import sf.vexuwe.currency.utils.handlers.CoinsHandler;

public class InitItems {
    /**
     * This list must stay above the item fields. Static fields initialize in textual order, and
     * ItemCoinsBundle's constructor adds itself here.
     */
    public static final List<Item> ITEMS = new ArrayList<>();

    public static final Item BRONZE_COIN = new ItemCoin("bronze_coin", 1);
    public static final Item SILVER_COIN = new ItemCoin("silver_coin", CoinsHandler.BRONZE_PER_SILVER);
    public static final Item GOLD_COIN = new ItemCoin("gold_coin", CoinsHandler.BRONZE_PER_GOLD);

    public static final Item COINS_BUNDLE = new ItemCoinsBundle("coins_bundle");
}
