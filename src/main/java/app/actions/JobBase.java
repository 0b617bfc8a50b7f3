/*
 * Tracks one completion under the job's own monitor. Handlers queue until makeCompletingOnce
 * stores the final state; each is then called with the failure cause before onStateChanged sees
 * the state. Handlers registered after completion run at once only when asked. The active flag
 * from construction and the completed flag together decide isActive and the debug string.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CompletionHandlerException;

/**
 * A job that completes once. Completing tells the registered handlers the failure cause (or
 * null), then onStateChanged the final state.
 */
public abstract class JobBase extends CompletionSource {
    private final boolean active;
    private final List<UnaryFunction> handlers = new ArrayList<>();
    private boolean completed;
    private Object state;
    public Object parent;

    public JobBase(boolean active) {
        this.active = active;
    }

    public void attachParent(Object parent) {
        this.parent = parent;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public boolean isActive() {
        return active && !isCompleted();
    }

    /**
     * Completes with proposedUpdate and gives it back, or ALREADY_COMPLETING after the first time.
     */
    public Object makeCompletingOnce(Object proposedUpdate) {
        List<UnaryFunction> registered;
        // Handlers are copied and cleared under the lock but called outside it; a second caller
        // sees completed and gets ALREADY_COMPLETING instead of calling them again.
        synchronized (this) {
            if (completed) {
                return JobStates.ALREADY_COMPLETING;
            }
            completed = true;
            state = proposedUpdate;
            registered = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (UnaryFunction handler : registered) {
            notifyHandler(handler);
        }
        onStateChanged(proposedUpdate);
        return proposedUpdate;
    }

    private void notifyHandler(UnaryFunction handler) {
        try {
            handler.invoke(state instanceof FailedResult ? ((FailedResult) state).cause : null);
        } catch (Throwable e) {
            // onCancelled rethrows by default, which ends makeCompletingOnce before the remaining
            // handlers and onStateChanged run; the state stays completed.
            onCancelled(new CompletionHandlerException("Exception in completion handler " + handler + " for " + this, e));
        }
    }

    @Override
    public CompletionHandle registerCompletionHandler(boolean onCancelling, boolean invokeImmediately, UnaryFunction handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return () -> {
                    synchronized (JobBase.this) {
                        handlers.remove(handler);
                    }
                };
            }
        }
        // Reached only once the job has completed; without invokeImmediately, this handler is
        // never called.
        if (invokeImmediately) {
            notifyHandler(handler);
        }
        return () -> {
        };
    }

    /**
     * A completion handler threw.
     */
    public void onCancelled(CompletionHandlerException e) {
        throw e;
    }

    public void onStateChanged(Object state) {
    }

    public void afterCompletion(Object state) {
    }

    public String getDebugString() {
        // For example, a job built with active false that has not yet completed shows {New}.
        return getClass().getSimpleName() + (isCompleted() ? "{Completed}" : isActive() ? "{Active}" : "{New}");
    }

    public String getCancelMessage() {
        return "Job was cancelled";
    }
}
