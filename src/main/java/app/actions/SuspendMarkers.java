package app.actions;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarkers {
    /**
     * What a suspending call returns when it has not completed yet.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarkers() {
    }
}
