/*
 * Lets a task interrupt the thread that built this object when a completion source fires, while
 * that thread can mark itself finished to block the interrupt. The constructor captures the
 * current thread. release() registers the object with the owner, invoke() is the callback, and
 * await() closes the work. All transitions are compare-and-set moves on one int, so whichever side
 * moves off 0 first wins.
 */
package app.actions;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelState implements UnaryFunction {
    public final CompletionSource owner;
    public final Thread thread;
    // 0: working, 1: done, 2: interrupting, 3: interrupted
    private volatile int _state;
    public CompletionHandle handle;

    /**
     * Field updater over _state, giving atomic compare-and-set on a plain volatile int.
     */
    public static final AtomicIntegerFieldUpdater stateUpdater;

    @Override
    public final Object invoke(Object obj) {
        Throwable t = (Throwable) obj;
        while (true) {
            int state = _state;
            // States 1, 2 and 3 mean the worker has finished or an interrupt has already started,
            // so the callback does nothing.
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    illegalState(state);
                    // illegalState always throws, so this line is never reached; it only ends the
                    // branch for the compiler.
                    throw null;
                }
            } else if (!stateUpdater.compareAndSet(this, state, 2)) {
                continue;
            } else {
                thread.interrupt();
                // Published only after interrupt() returns, which lets await() tell a pending
                // interrupt from a delivered one.
                _state = 3;
            }
            return NoValue.INSTANCE;
        }
    }

    public final void await() {
        int state = _state;
        while (true) {
            if (state == 0) {
                // Winning 0 to 1 means no interrupt will ever be sent, so the registration handle
                // can be dropped.
                if (!stateUpdater.compareAndSet(this, state, 1)) {
                    state = _state;
                } else {
                    CompletionHandle h = handle;
                    if (h != null) {
                        h.dispose();
                    }
                    return;
                }
            } else if (state == 2) {
                // An interrupt is in progress; wait until it has been delivered
                state = _state;
            } else if (state == 3) {
                // Clears the calling thread's interrupted flag.
                Thread.interrupted();
                return;
            } else {
                illegalState(state);
                throw null;
            }
        }
    }

    public final void release() {
        // A value other than 1 here would make await() fail with IllegalStateException.
        handle = owner.registerCompletionHandler(true, true, this);
        while (true) {
            int state = _state;
            if (state == 0) {
                // A CAS of 0 to 0 just confirms the state was still 0 when read.
                if (stateUpdater.compareAndSet(this, state, 0)) {
                    return;
                }
            } else if (state != 2 && state != 3) {
                illegalState(state);
                throw null;
            } else {
                return;
            }
        }
    }

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    static {
        AtomicIntegerFieldUpdater newUpdater =
                AtomicIntegerFieldUpdater.newUpdater(CancelState.class, "_state");
        stateUpdater = newUpdater;
    }

    public CancelState(CompletionSource onWaitCompletion) {
        this.owner = onWaitCompletion;
        this._state = 0;
        this.thread = Thread.currentThread();
    }
}
