// Stand-in for Forge 47 (not the real one): queues entries and creates them, in order, when the
// mod bus it is registered on posts RegisterEvent.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {

    private final Registry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * A repeated name is queued again here, while Forge throws IllegalArgumentException for a
     * duplicate.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        // This runs on every RegisterEvent, while Forge acts only on its own registry's event.
        bus.addListener((RegisterEvent event) -> entries.forEach(this::create));
    }

    @SuppressWarnings("unchecked")
    private <I extends T> void create(RegistryObject<I> object, Supplier<? extends T> supplier) {
        object.value = (I) supplier.get();
        registry.register(object.id, object.value);
    }
}
