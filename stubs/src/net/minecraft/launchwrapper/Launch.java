// Stand-in for the game's main class: loads the mod named in the arguments and prints what the game holds.
package net.minecraft.launchwrapper;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Launch {
    /**
     * launchwrapper's Launch instead builds a class loader and runs tweak classes before starting
     * the game; none of that happens here.
     */
    public static void main(String[] args) throws Exception {
        Mod mod = Loader.instance().loadMod(args[0]).getClass().getAnnotation(Mod.class);
        System.out.println("Mod " + mod.modid() + ": " + mod.name() + " " + mod.version());
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            System.out.println("Item " + item.getRegistryName() + ": " + I18n.func_135052_a(item.func_77658_a() + ".name")
                    + ", tab " + I18n.func_135052_a("itemGroup." + item.func_77640_w().func_78013_b()));
        }
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValuesCollection()) {
            System.out.println("Sound " + sound.getRegistryName());
        }
        for (ModelResourceLocation model : ModelLoader.MODELS.values()) System.out.println("Model " + model);
        for (Object subscriber : MinecraftForge.EVENT_BUS.subscribers) {
            System.out.println("Subscriber " + (subscriber instanceof Class ? ((Class<?>) subscriber).getName() : subscriber.getClass().getName()));
        }
    }
}
