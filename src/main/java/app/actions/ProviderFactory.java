/*
 * Each get call submits a new ProviderTask, built from the container and the factory, to the
 * container's scheduler. It returns whatever submit returns, so every call schedules fresh work.
 */
package app.actions;

public final class ProviderFactory implements ValueProvider {
    public final ComponentFactory factory;
    public final ComponentContainer dependency;

    @Override
    public final Object get() {
        ComponentFactory componentFactory = factory;
        ComponentContainer container = dependency;
        return container.scheduler.submit(new ProviderTask(
                container, componentFactory));
    }

    public ProviderFactory(ComponentFactory componentFactory,
            ComponentContainer container) {
        factory = componentFactory;
        dependency = container;
    }

}
