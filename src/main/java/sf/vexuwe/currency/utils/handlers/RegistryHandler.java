/*
 * Forge event handler, found through the EventBusSubscriber annotation, that feeds the mod's
 * content into the game. Item registration takes every entry of InitItems.ITEMS, sound
 * registration takes the coins-bag sound, and model registration asks each listed item that
 * implements IHasModel to register its own models.
 */
package sf.vexuwe.currency.utils.handlers;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import sf.vexuwe.currency.init.InitItems;
import sf.vexuwe.currency.init.InitSounds;
import sf.vexuwe.currency.utils.interfaces.IHasModel;

@Mod.EventBusSubscriber
public class RegistryHandler {

    @SubscribeEvent
    public static void onItemRegister(RegistryEvent.Register<Item> event) {
        // Takes whatever the list holds when the event fires, so items must already be constructed
        // by then.
        event.getRegistry().registerAll(InitItems.ITEMS.toArray(new Item[0]));
    }

    @SubscribeEvent
    public static void onSoundRegister(RegistryEvent.Register<SoundEvent> event) {
        event.getRegistry().register(InitSounds.COINS_BAG);
    }

    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent event) {
        for (Item item : InitItems.ITEMS) {
            // Items that lack IHasModel get no model from this loop.
            if (item instanceof IHasModel) {
                ((IHasModel) item).registerModels();
            }
        }
    }
}
