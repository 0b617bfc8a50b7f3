package app.actions;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    /**
     * A scope on the main thread whose job is cancelled when the parent's job completes.
     */
    public static ScopeHolder create(CoroutineScope2 parent) {
        ScopeHolder scope = new ScopeHolder(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        Object parentJob = parent.getScopeContext().get(JobElement.Key.INSTANCE);
        if (parentJob instanceof JobBase) {
            ((JobBase) parentJob).registerCompletionHandler(false, true, cause -> {
                ScopeUtils.cancel(scope, null);
                return kotlin.Unit.INSTANCE;
            });
        }
        return scope;
    }
}
