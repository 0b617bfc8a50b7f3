package dralalio.launcher.dialog;

import android.view.View;

import common.Toggle;
import common.Unit;
import common.ValueTransform;

/**
 * Click handler of the button that disables a feature or keeps it disabled: with enabled set it
 * reports false to onResult, otherwise it runs keep.
 */
public class ToggleDisableCallback implements ValueTransform<View, Unit> {
    public final Toggle keep;
    public final ValueTransform onResult;
    public final boolean enabled;

    public ToggleDisableCallback(Toggle keep, ValueTransform onResult, boolean enabled) {
        this.keep = keep;
        this.onResult = onResult;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(View view) {
        if (enabled) {
            if (onResult != null) {
                onResult.invoke(Boolean.FALSE);
            }
        } else if (keep != null) {
            keep.invoke();
        }
        return Unit.INSTANCE;
    }
}
