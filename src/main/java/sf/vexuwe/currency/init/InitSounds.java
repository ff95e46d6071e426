/*
 * Creates the mod's single sound event when the class loads, using one resource location in the
 * mod's namespace as both its sound id and its registry name, so that RegistryHandler can register
 * it by that name.
 */
package sf.vexuwe.currency.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

import sf.vexuwe.currency.reference.Reference;

public class InitSounds {
    public static final SoundEvent COINS_BAG = createSound("coins_bag");

    private static SoundEvent createSound(String name) {
        ResourceLocation location = new ResourceLocation(Reference.MODID, name);
        return new SoundEvent(location).setRegistryName(location.toString());
    }
}
