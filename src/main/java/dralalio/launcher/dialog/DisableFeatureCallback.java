/*
 * A ToggleDisableCallback under another name that passes its three arguments to the parent
 * unchanged.
 */
package dralalio.launcher.dialog;

import common.ActionCallback;
import common.ActionHandler;

public final class DisableFeatureCallback extends ToggleDisableCallback {
    public DisableFeatureCallback(ActionHandler handler, ActionCallback callback, boolean enabled) {
        super(handler, callback, enabled);
    }
}
