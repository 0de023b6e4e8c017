// Stand-in for Forge 47 (not the real one): an event bus that calls each listener for the event
// type it takes.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class IEventBus {

    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    /** Registers the static @SubscribeEvent methods of a class. */
    public void register(Object target) {
        // The target must be a Class here, and only its static methods count; Forge also registers
        // an instance's non-static ones.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                listeners.add(Map.entry(method.getParameterTypes()[0], event -> invoke(method, event)));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(Map.entry(Object.class, (Consumer<Object>) listener));
    }

    public <T> T post(T event) {
        for (Map.Entry<Class<?>, Consumer<Object>> listener : List.copyOf(listeners)) {
            if (!listener.getKey().isInstance(event)) {
                continue;
            }
            try {
                listener.getValue().accept(event);
            } catch (ClassCastException e) {
                // A lambda listener names its event type only in its cast, so an event of another
                // type fails right there, with this method as the top frame; anything else rethrows.
                if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) {
                    throw e;
                }
            }
        }
        return event;
    }

    private static void invoke(Method method, Object event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
