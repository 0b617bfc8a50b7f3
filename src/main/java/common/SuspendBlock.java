package common;

import app.actions.BaseFactory;

/**
 * Base of a suspending function: it keeps the continuation it completes.
 */
public abstract class SuspendBlock extends BaseFactory {
    public final SuspendCallback completion;

    public SuspendBlock(int arity, SuspendCallback completion) {
        super(arity);
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
