package dralalio.launcher.dialog;

import common.BaseFactory;
import common.CollectionHelper;
import app.actions.Function2;
import common.Unit;

import java.util.Collection;

/**
 * Adapts a per-item callback to the collection-based completion callback. Any selection size other
 * than one throws IllegalStateException, and that includes an empty selection. A null inner
 * callback means the single id is dropped.
 */
public final class BottomSheetBuilder$Builder$SingleSelectionCallback extends BaseFactory
        implements Function2 {

    public final Function2 callback;

    @Override
    public final Object invoke(Object object, Object object2) {
        BottomSheetBuilder builder = (BottomSheetBuilder) object;
        Collection collection = (Collection) object2;
        if (collection.size() != 1) {
            String message = "Single selection failed: Selection size of " + builder + " is " + collection.size() + " instead of 1";
            throw new IllegalStateException(message.toString());
        }
        Function2 callback = this.callback;
        if (callback != null) {
            callback.invoke(
                    builder,
                    CollectionHelper.singleItem((Iterable) collection)
            );
        }
        return Unit.INSTANCE;
    }

    public BottomSheetBuilder$Builder$SingleSelectionCallback(Function2 callback) {
        super(2);
        this.callback = callback;
    }

}
