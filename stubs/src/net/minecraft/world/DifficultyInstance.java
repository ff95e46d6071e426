// Stand-in for Minecraft 1.12.2's DifficultyInstance.
package net.minecraft.world;

public class DifficultyInstance {
    private final float additional;

    public DifficultyInstance(float additional) { this.additional = additional; }

    /**
     * Fixed at construction here; Minecraft derives it from difficulty, world time and moon phase.
     */
    public float func_180170_c() { return additional; }
}
