package app.actions;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * A coroutine that, once resumed, runs block with receiver and hands its result, or its
     * failure, to completion; a block that suspends completes it later itself.
     */
    public static Resumable<Object> createUnstartedCoroutine(Object receiver, DeferredCoroutine completion, Provider block) {
        return new Resumable<Object>() {
            @Override
            public void resumeWith(Object ignored) {
                Object result;
                try {
                    result = block.invoke(receiver, completion);
                } catch (Throwable e) {
                    completion.resumeWith(new Outcome.Failure(e));
                    return;
                }
                if (result != SuspendMarkers.COROUTINE_SUSPENDED) {
                    completion.resumeWith(result);
                }
            }

            @Override
            public TaskContext getContext() {
                return completion.getContext();
            }
        };
    }

    /**
     * The continuation to resume: contexts here have no dispatcher, so it is the same one.
     */
    public static Resumable<Object> interceptContinuation(Object continuation) {
        return (Resumable<Object>) continuation;
    }

    /**
     * Starts the activity, scaling it up from view.
     */
    public static void startActivity(Context context, Intent intent, View view) {
        context.startActivity(intent, view == null ? null
                : ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }
}
