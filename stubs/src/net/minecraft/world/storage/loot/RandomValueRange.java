// Stand-in for Minecraft 1.12.2's RandomValueRange.
package net.minecraft.world.storage.loot;

import java.util.Random;

public class RandomValueRange {
    private final float min, max;

    public RandomValueRange(float value) { this(value, value); }

    public RandomValueRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public int generateInt(Random rand) {
        // A max below min throws here; Minecraft then returns the floored min.
        return (int) min + rand.nextInt((int) max - (int) min + 1);
    }
}
