/*
 * Coin arithmetic and money handling in the inventory. Money is a single count of bronze units,
 * with 20 bronze to a silver and 20 silver to a gold. split breaks such a count into gold, silver
 * and bronze, and createStacks turns it into coin item stacks for the loot handlers. getTotalMoney
 * sums coin values and bundle balances over the stack from func_184592_cb and the main inventory
 * list. depositAllCoins empties every loose coin and every other bundle into one bundle and plays
 * a sound scaled to the transfer.
 */
package sf.vexuwe.currency.utils.handlers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;

import sf.vexuwe.currency.init.InitItems;
import sf.vexuwe.currency.init.InitSounds;
import sf.vexuwe.currency.items.ItemCoin;
import sf.vexuwe.currency.items.ItemCoinsBundle;

public class CoinsHandler {
    public static final int BRONZE_PER_SILVER = 20;
    public static final int SILVER_PER_GOLD = 20;
    /**
     * 400 bronze to a gold.
     */
    public static final int BRONZE_PER_GOLD = BRONZE_PER_SILVER * SILVER_PER_GOLD;

    public static int getTotalMoney(EntityPlayer player) {
        int total = 0;
        total += getMoneyFromStack(player.func_184592_cb());
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            total += getMoneyFromStack(stack);
        }
        return total;
    }

    /**
     * Loose coins count as getValue() times the stack count, bundles count their stored money, and
     * anything else counts as 0.
     */
    private static int getMoneyFromStack(ItemStack stack) {
        if (stack.func_190926_b()) return 0;

        if (stack.func_77973_b() instanceof ItemCoin) {
            ItemCoin coin = (ItemCoin) stack.func_77973_b();
            return coin.getValue() * stack.func_190916_E();
        }
        if (stack.func_77973_b() instanceof ItemCoinsBundle) {
            ItemCoinsBundle bundle = (ItemCoinsBundle) stack.func_77973_b();
            return bundle.getMoney(stack);
        }
        return 0;
    }

    public static class Currency {
        public int gold, silver, bronze;
    }

    /**
     * Example: 845 gives bronze 845 % 20 = 5, silver (845 / 20) % 20 = 42 % 20 = 2 and gold 845 /
     * 400 = 2, since 2*400 + 2*20 + 5 = 845.
     */
    public static Currency split(int money) {
        Currency c = new Currency();
        c.bronze = money % BRONZE_PER_SILVER;
        c.silver = (money / BRONZE_PER_SILVER) % SILVER_PER_GOLD;
        c.gold = money / BRONZE_PER_GOLD;
        return c;
    }

    public static Currency getPlayerCurrency(EntityPlayer player) {
        return split(getTotalMoney(player));
    }

    /**
     * Returns at most three stacks, gold first, each added only when its count is above zero;
     * wealth 0 returns an empty list.
     */
    public static List<ItemStack> createStacks(int wealth) {
        List<ItemStack> stacks = new ArrayList<>();
        Currency coins = split(wealth);
        if (coins.gold > 0) stacks.add(new ItemStack(InitItems.GOLD_COIN, coins.gold));
        if (coins.silver > 0) stacks.add(new ItemStack(InitItems.SILVER_COIN, coins.silver));
        if (coins.bronze > 0) stacks.add(new ItemStack(InitItems.BRONZE_COIN, coins.bronze));
        return stacks;
    }

    /**
     * A bundle in offhand replaces the bag argument, so the offhand bundle receives the money. If
     * neither one is a bundle, nothing happens.
     */
    public static void depositAllCoins(EntityPlayer player, ItemStack bag) {
        ItemStack offhand = player.func_184592_cb();
        if (!offhand.func_190926_b() && offhand.func_77973_b() instanceof ItemCoinsBundle) {
            bag = offhand;
        }

        if (!bag.func_190926_b() && bag.func_77973_b() instanceof ItemCoinsBundle) {
            ItemCoinsBundle bundle = (ItemCoinsBundle) bag.func_77973_b();
            int total = 0, coinCount = 0;

            for (ItemStack stack : player.field_71071_by.field_70462_a) {
                if (stack.func_190926_b() || stack == bag) continue; // skip empty & exclude the bag from transfer

                if (stack.func_77973_b() instanceof ItemCoin) {
                    ItemCoin coin = (ItemCoin) stack.func_77973_b();
                    total += coin.getValue() * stack.func_190916_E();
                    coinCount += stack.func_190916_E(); // track how many coins we vacuum
                    // Setting the count to 0 empties the stack once its value is counted.
                    stack.func_190920_e(0);
                } else if (stack.func_77973_b() instanceof ItemCoinsBundle) {
                    ItemCoinsBundle otherBundle = (ItemCoinsBundle) stack.func_77973_b();
                    // Bundles add to total but not to coinCount, so they do not lower the pitch.
                    int money = otherBundle.getMoney(stack);
                    if (money > 0) {
                        total += money;
                        otherBundle.setMoney(stack, 0);
                    }
                }
            }

            // include the offhand stack only if it's a different stack (and not the bag)
            if (offhand != bag && !offhand.func_190926_b()) {
                if (offhand.func_77973_b() instanceof ItemCoin) {
                    ItemCoin coin = (ItemCoin) offhand.func_77973_b();
                    total += coin.getValue() * offhand.func_190916_E();
                    coinCount += offhand.func_190916_E();
                    offhand.func_190920_e(0);
                } else if (offhand.func_77973_b() instanceof ItemCoinsBundle) {
                    ItemCoinsBundle otherBundle = (ItemCoinsBundle) offhand.func_77973_b();
                    int money = otherBundle.getMoney(offhand);
                    if (money > 0) {
                        total += money;
                        otherBundle.setMoney(offhand, 0);
                    }
                }
            }

            if (total > 0) {
                bundle.addMoney(bag, total);

                // Volume grows with value and caps at 1.5: total 350 gives 0.45 + 0.5 = 0.95, and
                // totals of 735 and up give 1.5.
                float volume = Math.min(1.5F, 0.45F + (total / 700.0F));
                // Pitch falls with the number of loose coins and is floored at 0.7: 20 coins give
                // 1.35 - 0.3 = 1.05.
                float pitch = Math.max(0.7F, 1.35F - (coinCount * 0.015F));

                // Adds a random shift between -0.025 and +0.025.
                pitch += (player.func_70681_au().nextFloat() - 0.5F) * 0.05F;

                player.field_70170_p.func_184148_a(
                        null,
                        player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        InitSounds.COINS_BAG,
                        SoundCategory.PLAYERS,
                        volume,
                        pitch
                );
            }

            // Runs whenever a bundle bag was found, even if nothing was moved.
            player.field_71071_by.func_70296_d();
        }
    }
}
