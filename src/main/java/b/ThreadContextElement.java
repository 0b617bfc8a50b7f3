/*
 * A coroutine context element with hooks to update and restore thread state.
 */
package b;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement<S> extends CoroutineContext.Element {
    S updateThreadContext(CoroutineContext context);

    void restoreThreadContext(Object state);
}
