/*
 * Implements the coins bundle, a one-item stack that keeps its money total as an integer under the
 * "Money" tag. getMoney, setMoney and addMoney read and write that value, creating a tag when one
 * is needed. The villager and trade mixins read and write the same key. When the func_70093_af
 * check holds, using the item passes the stack to CoinsHandler.depositAllCoins, only where
 * world.field_72995_K is false. The tooltip splits the total into gold, silver and bronze.
 */
package sf.vexuwe.currency.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import sf.vexuwe.currency.init.InitItems;
import sf.vexuwe.currency.main.Main;
import sf.vexuwe.currency.utils.handlers.CoinsHandler;
import sf.vexuwe.currency.utils.interfaces.IHasModel;

public class ItemCoinsBundle extends Item implements IHasModel {
    private static final String MONEY_TAG = "Money";

    private static final int BRONZE_PER_SILVER = 20;
    private static final int SILVER_PER_GOLD   = 20;
    /**
     * 20 × 20 = 400 bronze per gold. These local rates drive only the tooltip split.
     */
    private static final int BRONZE_PER_GOLD   = BRONZE_PER_SILVER * SILVER_PER_GOLD;

    public ItemCoinsBundle(String name) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(Main.CREATIVE_TAB);
        func_77625_d(1);
        InitItems.ITEMS.add(this);
    }

    public int getMoney(ItemStack stack) {
        // When func_77942_o fails, the stack reads as 0 money and no tag is created.
        if (!stack.func_77942_o()) return 0;
        return stack.func_77978_p().func_74762_e(MONEY_TAG);
    }

    public void setMoney(ItemStack stack, int amount) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a(MONEY_TAG, amount);
    }

    /**
     * This reads and then writes, so a negative amount subtracts.
     */
    public void addMoney(ItemStack stack, int amount) {
        setMoney(stack, getMoney(stack) + amount);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack bag = player.func_184586_b(hand);
        // Without the func_70093_af condition the use returns PASS and the stack is untouched.
        // With it, SUCCESS is returned on both sides, but only one side deposits.
        if (!player.func_70093_af()) return new ActionResult<>(EnumActionResult.PASS, bag);

        if (!world.field_72995_K) {
            CoinsHandler.depositAllCoins(player, bag);
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, bag);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        int money = getMoney(stack);

        if (money > 0) {

            // With 1234 money: bronze is 1234 % 20 = 14, silver is (1234 / 20) % 20 = 1, and gold
            // is 1234 / 400 = 3. Any part that comes to zero gets no line.
            int bronze = money % BRONZE_PER_SILVER;
            int silver = (money / BRONZE_PER_SILVER) % SILVER_PER_GOLD;
            int gold   = money / BRONZE_PER_GOLD;

            if (gold > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.vex_currency.gold", gold));
            }
            if (silver > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.vex_currency.silver", silver));
            }
            if (bronze > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.vex_currency.bronze", bronze));
            }
        } else {
            // A total of zero or less shows only the empty line.
            tooltip.add(I18n.func_135052_a("tooltip.vex_currency.empty"));
        }
    }
}
