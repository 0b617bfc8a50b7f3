package app.actions;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    /**
     * A scope of the parent's for its own work on the main thread; only its owner cancels it.
     */
    public static ScopeHolder create(CoroutineScope2 parent) {
        return new ScopeHolder(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }
}
