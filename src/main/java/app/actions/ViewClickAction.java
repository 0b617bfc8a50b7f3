package app.actions;

import android.view.View;
import app.actions.Awc9WpdnglrfvHRJ;
import app.actions.EwvGrW1g32284rOX;
import app.actions.SPRwvRvngtH;
import app.actions.nNcBhpanQu11DMq4VKycHyf7TC41;

public final class ViewClickAction extends SPRwvRvngtH implements Awc9WpdnglrfvHRJ {
    public final CoroutineHost cache;
    public final ViewOwner callback;

    /**
     * Both values are handed unchanged to every ViewClickJob started by a click.
     */
    public ViewClickAction(CoroutineHost cache, ViewOwner callback) {
        super(1);
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public final Object lLkOJ0iIldDbNzHtmnvzI0mhLOa(Object conditionVariable) {
        // The argument must be a View, or the cast throws ClassCastException.
        View view = (View) conditionVariable;
        // Handles the click in a coroutine started in the host's scope
        EwvGrW1g32284rOX.OLAwC8Ab1xPRtdwnjNSiCKVm7hBt(cache.scope, null, new ViewClickJob(cache, callback, null), 3);
        return nNcBhpanQu11DMq4VKycHyf7TC41.TQzMlFSI5UOqockGQPjBEErHG8o;
    }
}
