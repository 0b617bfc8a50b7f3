package app.actions;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class EwvGrW1g32284rOX {
    private EwvGrW1g32284rOX() {
    }

    /**
     * Launches block in scope; bit 1 of defaultsMask leaves the context empty.
     */
    public static Object OLAwC8Ab1xPRtdwnjNSiCKVm7hBt(Object scope, Object context, Function2 block, int defaultsMask) {
        CoroutineContext launchContext = (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        return BuildersKt.launch((CoroutineScope) scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
