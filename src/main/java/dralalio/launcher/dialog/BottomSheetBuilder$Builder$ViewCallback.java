package dralalio.launcher.dialog;

import android.view.View;

import common.BaseFactory;
import app.actions.Function2;
import common.Unit;
import common.ValueTransform;

/**
 * Lets a view-only click handler act as a two-argument selection handler. The Boolean is unboxed,
 * so a null there throws; otherwise its value is ignored.
 */
public final class BottomSheetBuilder$Builder$ViewCallback extends BaseFactory
        implements Function2 {

    public final ValueTransform<View, Unit> callback;

    public BottomSheetBuilder$Builder$ViewCallback(ValueTransform<? super View, Unit> callback) {
        super(2);
        this.callback = (ValueTransform<View, Unit>) callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        View it;
        it = (View) object;
        ((Boolean) object2).booleanValue();
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
