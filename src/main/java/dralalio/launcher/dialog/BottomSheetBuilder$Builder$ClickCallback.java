package dralalio.launcher.dialog;

import android.view.View;

import common.BaseFactory;
import common.ItemBinder;
import common.Unit;
import common.ValueTransform;

/**
 * Forwards the clicked view to the labels' click handler. The handler is read at click time, not
 * when this callback is created.
 */
public final class BottomSheetBuilder$Builder$ClickCallback extends BaseFactory
        implements ValueTransform {

    public final ItemBinder.Builder callback;

    public BottomSheetBuilder$Builder$ClickCallback(ItemBinder.Builder callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        callback.clickHandler.invoke(view);
        return Unit.INSTANCE;
    }
}
