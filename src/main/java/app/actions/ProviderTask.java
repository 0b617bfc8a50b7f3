/*
 * Wraps one factory call as a Callable: call() builds with the factory against the container given
 * at construction and returns the result.
 */
package app.actions;

import java.util.concurrent.Callable;

/**
 * Builds one component with its factory.
 */
public final class ProviderTask implements Callable<Object> {
    public final ComponentContainer container;
    public final ComponentFactory factory;

    public ProviderTask(ComponentContainer container, ComponentFactory factory) {
        this.container = container;
        this.factory = factory;
    }

    @Override
    public Object call() {
        return factory.create(container);
    }
}
