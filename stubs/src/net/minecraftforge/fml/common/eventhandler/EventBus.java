// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    public final List<Object> subscribers = new ArrayList<>();

    /**
     * A target registered twice receives each event twice; Forge skips the repeat.
     */
    public void register(Object target) {
        subscribers.add(target);
    }

    public void post(Event event) {
        for (Object target : new ArrayList<>(subscribers)) {
            Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
            for (Method method : type.getMethods()) {
                // There is no priority ordering, unlike Forge.
                if (!method.isAnnotationPresent(SubscribeEvent.class)
                        || Modifier.isStatic(method.getModifiers()) != target instanceof Class
                        || !method.getParameterTypes()[0].isInstance(event)) continue;
                Type param = method.getGenericParameterTypes()[0];
                if (event instanceof GenericEvent && param instanceof ParameterizedType
                        && ((ParameterizedType) param).getActualTypeArguments()[0] != ((GenericEvent<?>) event).getGenericType()) continue;
                try {
                    method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
