/*
 * Min and max coin amounts for one loot id, filled by Gson from JSON; sanitize swaps them when max
 * is below min, so 9..3 becomes 3..9.
 */
package sf.vexuwe.currency.utils.configs;

public class CoinsLoot {
    public int min;
    public int max;

    public CoinsLoot() {
    }

    public CoinsLoot(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void sanitize() {
        if (max < min) {
            int tmp = min;
            min = max;
            max = tmp;
        }
    }
}
