package app.actions;

/**
 * A function of one argument under the name transform.
 */
public interface ValueTransform extends common.ValueTransform<Object, Object> {
    Object transform(Object command);

    @Override
    default Object invoke(Object command) {
        return transform(command);
    }
}
