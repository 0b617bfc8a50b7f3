/*
 * Starts a ViewClickJob in the scope held by the CoroutineHost on each invoke, passing that host
 * and the ViewOwner, and returns at once without waiting for the job to finish.
 */
package app.actions;

import android.view.View;
import common.Unit;
import common.ValueTransform;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewClickAction extends BaseFactory implements ValueTransform {
    public final CoroutineHost cache;
    public final ViewOwner callback;

    public ViewClickAction(CoroutineHost cache, ViewOwner callback) {
        super(1);
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object clicked) {
        // The cast throws ClassCastException when the argument is not a View.
        View view = (View) clicked;
        // Handles the click in a coroutine started in the host's scope
        BuildersKt.launch(cache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewClickJob(cache, callback, null));
        return Unit.INSTANCE;
    }
}
