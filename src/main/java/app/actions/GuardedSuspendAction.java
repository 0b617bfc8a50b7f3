package app.actions;

/**
 * Saves the payload, but only while the stored entry for the key provider's key still equals the key provider.
 */
public final class GuardedSuspendAction implements ValueTransform {

    public final DataSource repository;
    public final UserRef keyProvider;
    public final UserRef payload;

    /**
     * Payload comes before keyProvider here, unlike the field order.
     */
    public GuardedSuspendAction(DataSource repository, UserRef payload, UserRef keyProvider) {
        this.repository = repository;
        this.payload = payload;
        this.keyProvider = keyProvider;
    }

    @Override
    public Object transform(Object command) {
        // The command must be a Continuation, otherwise this throws ClassCastException.
        Continuation continuation = (Continuation) command;
        Object result;
        if (Equality.areEqual(repository.find(keyProvider.key), keyProvider)) {
            result = repository.save(payload, continuation);
            // The suspension marker passes through so the caller suspends. Any completed save
            // result is discarded.
            if (result != CoroutineState.COROUTINE_SUSPENDED) {
                result = EmptyResult.INSTANCE;
            }
        } else {
            result = EmptyResult.INSTANCE;
        }
        return result;
    }
}
