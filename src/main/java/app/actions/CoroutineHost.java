package app.actions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the scope that a view's clicks are handled in.
 */
public class CoroutineHost {
    public final CoroutineScope scope;

    public CoroutineHost(CoroutineScope scope) {
        this.scope = scope;
    }
}
