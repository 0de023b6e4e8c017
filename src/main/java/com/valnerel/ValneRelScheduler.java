/*
 * Keeps a static list of delayed actions and counts each one down once per server tick, in the END
 * phase, running it when its count reaches zero. init must register the class on the Forge event
 * bus before any countdown can happen.
 */
package com.valnerel;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ValneRelScheduler {

    private static final List<Task> tasks = new ArrayList<>();

    private static class Task {
        Runnable action;
        int ticks;

        Task(Runnable action, int ticks) {
            this.action = action;
            this.ticks = ticks;
        }
    }

    public static void init() {
        MinecraftForge.EVENT_BUS.register(ValneRelScheduler.class);
    }

    public static void schedule(Runnable action, int ticks) {
        tasks.add(new Task(action, ticks));
    }

    @SubscribeEvent
    public static void onTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        // Works on a copy and clears the list first. An action that schedules another task
        // therefore adds it to the fresh list, and that new task starts counting on the next tick.
        List<Task> toProcess = new ArrayList<>(tasks);
        tasks.clear();

        for (Task t : toProcess) {
            t.ticks--;
            // For example, schedule(r, 3) runs r at the end of the third server tick after it was
            // added. A count of 1, 0 or anything below runs on the next tick.
            if (t.ticks > 0) {
                tasks.add(t); // volver a guardar
            } else {
                t.action.run(); // ejecutar cuando llega a 0
            }
        }
    }
}
