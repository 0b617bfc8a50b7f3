/*
 * Base for a coroutine that is also a job: its parent is the job in the given context, and its own
 * context is that context plus itself. Results enter through resumeWith, which wraps a failure in
 * FailedResult(cause, false), asks makeCompletingOnce for the final state and passes it to
 * completeWith unless completion is already under way. When a state is reported through
 * onStateChanged, failures go to handleException and values to onResult; both are empty hooks for
 * subclasses. runCoroutine starts a provider block, either dispatched through the context's
 * interceptor or run in place on the calling thread.
 */
package app.actions;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CompletionHandlerException;

public abstract class DeferredCoroutine<T> extends JobBase implements Resumable<T>, CoroutineScope2 {
    public final TaskContext context;

    public DeferredCoroutine(TaskContext _context, boolean initParentJob) {
        super(initParentJob);
        // The parent is looked up in the caller's context before this.context is assigned, so the
        // lookup finds the caller's job, not this one.
        attachParent(_context.get(JobElement.Key.INSTANCE));
        this.context = _context.plus(this);
    }

    @Override
    public final TaskContext getScopeContext() {
        return this.context;
    }

    public void handleException(Throwable th, boolean handled) {
    }

    @Override
    public final void onCancelled(CompletionHandlerException completionHandlerException) {
        CoroutineExceptions.handle(this.context, completionHandlerException);
    }

    @Override
    public final void onStateChanged(Object obj) {
        if (obj instanceof FailedResult) {
            FailedResult failedResult = (FailedResult) obj;
            handleException(failedResult.cause, failedResult.isHandled());
        } else {
            onResult((T) obj);
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable failure = Outcome.failureOf(obj);
        if (failure != null) {
            obj = new FailedResult(failure, false);
        }
        // ALREADY_COMPLETING means completion has already begun; returning here keeps completeWith
        // from running a second time.
        Object state = makeCompletingOnce(obj);
        if (state == JobStates.ALREADY_COMPLETING) {
            return;
        }
        completeWith(state);
    }

    // Starts the block in one of four modes; index 1 starts nothing.
    public final void runCoroutine(int mode, DeferredCoroutine coroutine, Provider provider) {
        if (mode == 0) {
            throw null;
        }
        // Modes are 1-based: mode 4 gives index 3, the in-place branch, while any mode above 4 or
        // below 1 ends in NoWhenBranchMatchedException.
        int mode_index = mode - 1;
        if (mode_index == 0) {
            try {
                CancellableResume.resume(CommonUtils.interceptContinuation(CommonUtils.createUnstartedCoroutine(coroutine, this, provider)), UnitValue.INSTANCE, null);
                return;
            } catch (Throwable e) {
                StartFailures.report(this, e);
                throw null;
            }
        }
        if (mode_index != 1) {
            if (mode_index == 2) {
                // Unlike index 0, this resume is not the cancellable one, and a start failure is
                // not reported through StartFailures.
                CommonUtils.interceptContinuation(CommonUtils.createUnstartedCoroutine(coroutine, this, provider)).resumeWith(UnitValue.INSTANCE);
                return;
            }
            if (mode_index != 3) {
                throw new NoWhenBranchMatchedException();
            }
            Object result;
            try {
                TaskContext jobContext = this.context;
                // The thread's context state is switched for the block and restored in finally,
                // even when the provider throws.
                Object previousState = ThreadContextHelper.update(jobContext, null);
                try {
                    ArityChecks.check(2, provider);
                    result = provider.invoke(coroutine, this);
                } finally {
                    ThreadContextHelper.restore(jobContext, previousState);
                }
            } catch (Throwable e) {
                resumeWith(new Outcome.Failure(e));
                return;
            }
            // A suspended block completes later through resumeWith; any other return value
            // completes the coroutine right away.
            if (result != SuspendMarkers.COROUTINE_SUSPENDED) {
                resumeWith(result);
            }
        }
    }

    @Override
    public String getDebugString() {
        return super.getDebugString();
    }

    @Override
    public final TaskContext getContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    public void completeWith(Object obj) {
        afterCompletion(obj);
    }

    public void onResult(T t) {
    }

    @Override
    public String getCancelMessage() {
        // For a subclass named LoadTask this yields "LoadTask was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }
}
