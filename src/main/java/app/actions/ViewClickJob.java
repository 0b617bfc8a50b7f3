/*
 * A two-argument function whose arity of 2 is passed to BaseFactory. invoke runs owner.onClick
 * directly and returns kotlin.Unit, so the call completes without suspending.
 */
package app.actions;

import kotlin.jvm.functions.Function2;

/**
 * The coroutine a click starts: it runs the owner's action.
 */
public final class ViewClickJob extends BaseFactory implements Function2 {
    public final CoroutineHost host;
    public final ViewOwner owner;

    public ViewClickJob(CoroutineHost host, ViewOwner owner, Object continuation) {
        super(2);
        this.host = host;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        owner.onClick();
        return kotlin.Unit.INSTANCE;
    }
}
