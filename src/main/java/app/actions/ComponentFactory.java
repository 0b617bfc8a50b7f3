package app.actions;

/**
 * Builds a component from the container it lives in.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
