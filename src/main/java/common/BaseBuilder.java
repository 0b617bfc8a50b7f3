package common;

import dralalio.launcher.dialog.SheetDialog;

/**
 * Builds a sheet for the dialog manager; notifyCompletion runs when the sheet closes.
 */
public abstract class BaseBuilder {
    public Object backStackGroupTag;

    public void notifyCompletion() {
    }

    public abstract Object create(CoroutineScope coroutineScope, Continuation<? super SheetDialog<? extends BaseBuilder>> continuation);
}
