package app.actions;

/**
 * A suspending block: called with its receiver and the continuation it completes.
 */
public interface Provider extends Function2<Object, Object, Object> {
}
