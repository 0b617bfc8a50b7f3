package app.actions;

import java.util.concurrent.ExecutorService;

/**
 * Holds the scheduler that components are built on.
 */
public class ComponentContainer {
    public final ExecutorService scheduler;

    public ComponentContainer(ExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}
