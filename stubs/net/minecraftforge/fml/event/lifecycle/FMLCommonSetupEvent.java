// Stand-in for Forge 47 (not the real one): common setup; the loader runs on the main thread, so
// queued work runs at once.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {

    public void enqueueWork(Runnable work) {
        work.run();
    }
}
