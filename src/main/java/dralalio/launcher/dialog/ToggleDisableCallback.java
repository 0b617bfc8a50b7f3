package dralalio.launcher.dialog;

import android.view.View;

import common.Toggle;
import common.Unit;
import common.ValueTransform;

/**
 * Click handler of the button that disables a feature or keeps it disabled: with enabled set it
 * reports false to onResult, otherwise it runs keep, the same choice ViewDismissHandler makes.
 */
public class ToggleDisableCallback implements ValueTransform<View, Unit> {
    private final ViewDismissHandler handler;

    public ToggleDisableCallback(Toggle keep, ValueTransform onResult, boolean enabled) {
        this.handler = new ViewDismissHandler(keep, onResult, enabled);
    }

    @Override
    public Unit invoke(View view) {
        handler.invoke(view);
        return Unit.INSTANCE;
    }
}
