// Stand-in for Minecraft 1.12.2's World: difficulty and sounds are set and read by the host.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    public float additionalDifficulty;
    public final List<List<Object>> playedSounds = new ArrayList<>();

    public World(boolean isRemote) { field_72995_K = isRemote; }

    public EnumDifficulty func_175659_aa() { return difficulty; }

    /**
     * The position is ignored here; Minecraft derives the value from the chunk's inhabited time,
     * world time and moon phase.
     */
    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(additionalDifficulty); }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound,
                              SoundCategory category, float volume, float pitch) {
        playedSounds.add(Arrays.asList(player, x, y, z, sound, category, volume, pitch));
    }
}
