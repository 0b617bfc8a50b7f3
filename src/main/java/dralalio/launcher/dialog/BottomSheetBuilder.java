/*
 * Builds a bottom-sheet list dialog by running a configurer callback against a fresh inner
 * Builder, then reports the user's selection back through a stored callback. The Builder gathers a
 * title, an ordered list of items (buttons, toggle tiles, text rows, dividers) and selection
 * settings, each item taking its insertion index as its position. build turns that state into a
 * BuilderResult, keeps it, and seeds the current selection with the ids of the checked toggle
 * items. create calls build and wraps the result in an ItemHolder for display. notifyCompletion
 * later passes the current selection to the result's callback, so it does nothing until build has
 * run at least once.
 */
package dralalio.launcher.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import common.ActionCallback;
import common.ActionHandler;
import common.BaseBuilder;
import common.BaseFactory;
import common.CollectionHelper;
import common.Continuation;
import common.CoroutineScope;
import common.Features;
import app.actions.Function2;
import common.Function3;
import common.IndexGuard;
import common.ItemBinder;
import common.Lists;
import app.actions.ResultKt;
import common.StringsHelper;
import common.Toggle;
import common.ToggleSource;
import common.Unit;
import common.ValueTransform;

import dralalio.launcher.R;
import dralalio.launcher.ui.ButtonDefaultBackground;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * The type parameter is the id type carried by toggle items and delivered to the selection
 * callbacks; the builder holds the last built result plus the live selection between build and
 * notifyCompletion.
 */
public class BottomSheetBuilder<ItemId> extends BaseBuilder {

    public final Context context;
    /**
     * Passed unchanged into each ItemHolder that create makes.
     */
    public final SheetDialog.HostViewCallback viewHost;
    /**
     * Runs once for every createBuilder-based pass (build and toString); each run fills a
     * brand-new Builder, so the configurer must be repeatable and may not rely on state left over
     * from an earlier run.
     */
    public final ValueTransform<ListDialogHost<ItemId>, Unit> configurer;

    /**
     * Starts as an empty list and is replaced by build with the ids of the items checked at build
     * time; notifyCompletion hands this collection to the callback.
     */
    public Collection<? extends ItemId> selectedItems = Lists.EMPTY;
    /**
     * build resets this to false; notifyCompletion treats true as a reason to fire the callback
     * even when the result asks to ignore the selection on dismiss.
     */
    public boolean dirty;

    /**
     * Null until build succeeds; notifyCompletion returns early while it is null.
     */
    public BuilderResult<ItemId> result;

    public BottomSheetBuilder(
            Context context, SheetDialog.HostViewCallback viewHost,
            ValueTransform<? super ListDialogHost<ItemId>, Unit> configurer
    ) {
        this.context = context;
        this.viewHost = viewHost;
        // The configurer only ever receives a host, so widening the stored type from a super-type
        // bound to the exact host type does not change what it can be passed.
        this.configurer = (ValueTransform) configurer;
    }

    /**
     * Holds the settings gathered by one configurer run; equals and hashCode compare every field,
     * so two builds from identical builder state give equal results.
     */
    public static final class BuilderResult<ItemId> {
        public final CharSequence title;
        public final Drawable smallImage;
        public final boolean tintSmallImage;
        public final List<ListItems.Item> items;
        public final Function2<BottomSheetBuilder<ItemId>, Collection<? extends ItemId>, Unit> multiSelectionCompleteCallback;
        public final boolean closeOnSelection;
        public final boolean ignoreSelectionOnDismiss;
        public final boolean showProBadge;
        public final boolean fullyExpandOnOpen;
        public final Object backStackGroupTag;
        public final int gradientDrawableCount;

        /**
         * Arguments are positional: build passes showDragHandle into tintSmallImage,
         * multiSelection into ignoreSelectionOnDismiss, cancelable into showProBadge and nextId
         * into gradientDrawableCount; smallImage and fullyExpandOnOpen are always fixed at null
         * and false.
         */
        public BuilderResult(CharSequence title, boolean showDragHandle, ArrayList items, Function2 multiSelectionCompleteCallback, boolean closeOnSelection, boolean ignoreSelectionOnDismiss, boolean showProBadge, Object backStackGroupTag, int gradientDrawableCount) {
            this.title = title;
            this.smallImage = null;
            this.tintSmallImage = showDragHandle;
            this.items = items;
            this.multiSelectionCompleteCallback = multiSelectionCompleteCallback;
            this.closeOnSelection = closeOnSelection;
            this.ignoreSelectionOnDismiss = ignoreSelectionOnDismiss;
            this.showProBadge = showProBadge;
            this.fullyExpandOnOpen = false;
            this.backStackGroupTag = backStackGroupTag;
            this.gradientDrawableCount = gradientDrawableCount;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("BuilderResult(title=");
            sb.append((Object) this.title);
            sb.append(", smallImage=");
            sb.append(this.smallImage);
            sb.append(", tintSmallImage=");
            sb.append(this.tintSmallImage);
            sb.append(", items=");
            sb.append(this.items);
            sb.append(", multiSelectionCompleteCallback=");
            sb.append(this.multiSelectionCompleteCallback);
            sb.append(", closeOnSelection=");
            sb.append(this.closeOnSelection);
            sb.append(", ignoreSelectionOnDismiss=");
            sb.append(this.ignoreSelectionOnDismiss);
            sb.append(", showProBadge=");
            sb.append(this.showProBadge);
            sb.append(", fullyExpandOnOpen=");
            sb.append(this.fullyExpandOnOpen);
            sb.append(", backStackGroupTag=");
            sb.append(this.backStackGroupTag);
            sb.append(", gradientDrawableCount=");
            // Appends the count and the closing parenthesis to finish the string.
            return StringsHelper.finishWith(sb, this.gradientDrawableCount, ')');
        }

        /**
         * Fields are checked in declaration order, reference fields through ResultKt.areEqual and
         * primitive fields with !=, and the first difference returns false.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BuilderResult)) {
                return false;
            }
            BuilderResult resVar = (BuilderResult) object;
            if (!ResultKt.areEqual((Object) this.title, (Object) resVar.title)) {
                return false;
            }
            if (!ResultKt.areEqual((Object) this.smallImage, (Object) resVar.smallImage)) {
                return false;
            }
            if (this.tintSmallImage != resVar.tintSmallImage) {
                return false;
            }
            if (!ResultKt.areEqual(this.items, resVar.items)) {
                return false;
            }
            if (!ResultKt.areEqual((Object) this.multiSelectionCompleteCallback, (Object) resVar.multiSelectionCompleteCallback)) {
                return false;
            }
            if (this.closeOnSelection != resVar.closeOnSelection) {
                return false;
            }
            if (this.ignoreSelectionOnDismiss != resVar.ignoreSelectionOnDismiss) {
                return false;
            }
            if (this.showProBadge != resVar.showProBadge) {
                return false;
            }
            if (this.fullyExpandOnOpen != resVar.fullyExpandOnOpen) {
                return false;
            }
            if (!ResultKt.areEqual(this.backStackGroupTag, resVar.backStackGroupTag)) {
                return false;
            }
            if (this.gradientDrawableCount != resVar.gradientDrawableCount) {
                return false;
            }
            return true;
        }

        /**
         * Calling title.hashCode() directly relies on title being non-null, which build guarantees
         * by throwing before it creates a result with no title.
         */
        @Override
        public final int hashCode() {
            int result = this.title.hashCode() * 31;
            Drawable drawable = this.smallImage;
            int result7 = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
            int result6 = this.tintSmallImage ? 1 : 0;
            // A true flag adds 1 and a false flag adds 0 before the running sum is multiplied by
            // 31; the same pattern repeats for each boolean below.
            int result5 = (result7 + (result6 != 0 ? 1 : result6)) * 31;
            int result3 = (this.items.hashCode() + result5) * 31;
            Function2 function = this.multiSelectionCompleteCallback;
            int result2 = (result3 + (function == null ? 0 : function.hashCode())) * 31;
            int result11 = this.closeOnSelection ? 1 : 0;
            int result15 = (result2 + (result11 != 0 ? 1 : result11)) * 31;
            int result10 = this.ignoreSelectionOnDismiss ? 1 : 0;
            int result14 = (result15 + (result10 != 0 ? 1 : result10)) * 31;
            int result9 = this.showProBadge ? 1 : 0;
            int result13 = (result14 + (result9 != 0 ? 1 : result9)) * 31;
            int result8 = this.fullyExpandOnOpen ? 1 : 0;
            int result12 = (result13 + (result8 != 0 ? 1 : result8)) * 31;
            Object obj = this.backStackGroupTag;
            // gradientDrawableCount is added last without multiplying, so two results that differ
            // only in that count by 1 have hashes that differ by exactly 1 (ignoring int
            // wraparound).
            return ((result12 + (obj != null ? obj.hashCode() : 0)) * 31) + this.gradientDrawableCount;
        }
    }

    /**
     * addItem picks the tile layout from this value, and only RADIO_BUTTON marks a tile as
     * compact.
     */
    public enum TileType {
        SWITCH,
        RADIO_BUTTON,
        CHECKBOX,
        NO_INDICATOR
    }

    // Collects the ids of all checked toggle items.
    public static ArrayList extractItems(Iterable items) {
        ArrayList destination = new ArrayList();
        for (ListItems.Item element : (Iterable<ListItems.Item>) items) {
            ListItems.ToggleItem toggleItem;
            Object id;
            // Non-toggle items and unchecked toggles both give a null id; for example, a checked
            // toggle with id 5, an unchecked toggle with id 6 and a divider give the list [5].
            if (element instanceof ListItems.ToggleItem && (toggleItem = (ListItems.ToggleItem) element).checked) {
                id = toggleItem.id;
            } else {
                id = null;
            }
            // A checked toggle whose own id is null is dropped too, so the result never contains
            // null.
            if (id != null) {
                destination.add(id);
            }
        }
        return destination;
    }

    /**
     * Reports the final selection once the sheet is done; before any build there is no result and
     * nothing happens.
     */
    @Override
    public final void notifyCompletion() {
        Function2 function;

        BuilderResult<ItemId> builderResult = this.result;
        if (builderResult == null) {
            return;
        }
        // The callback fires when the selection was marked dirty or when the result does not ask
        // to ignore the selection on dismiss; because build fills that flag from the builder's
        // multiSelection, a clean multi-selection sheet stays silent.
        if (this.dirty || !builderResult.ignoreSelectionOnDismiss) {
            function = builderResult.multiSelectionCompleteCallback;
            if (function != null) {
                function.invoke(this, this.selectedItems);
            }
        }
    }

    /**
     * Each call rebuilds from the configurer, so result, selectedItems and dirty are reset every
     * time a dialog is created.
     */
    @Override
    public Object create(CoroutineScope coroutineScope, Continuation<? super SheetDialog<? extends BaseBuilder>> continuation) {
        // Throws IllegalStateException here when the configurer never set a title.
        BuilderResult<ItemId> builderResult = this.build();
        SheetDialog.HostViewCallback viewHost = this.viewHost;
        return new ItemHolder<>(coroutineScope, this, viewHost, builderResult);
    }

    public BottomSheetBuilder<ItemId>.Builder createBuilder() {
        return new Builder(context);
    }

    @Override
    public final String toString() {
        // The configurer runs on a throwaway builder, so the result and selection stay as they are.
        this.configurer.invoke(this.createBuilder());
        // Returns a fixed string rather than the title or items, whatever the configurer set.
        return "Ssm(t=***)";
    }

    /**
     * Runs the configurer on a fresh Builder and copies its state into a new BuilderResult, which
     * it stores and returns.
     */
    public final BuilderResult<ItemId> build() {
        BottomSheetBuilder<ItemId>.Builder builder = this.createBuilder();
        this.configurer.invoke(builder);
        CharSequence title = builder.title;
        if (title == null) {
            // Thrown before any field of this builder is changed, so a failed build keeps the
            // previous result and selection.
            throw new IllegalStateException("Title cannot be null");
        } else {
            ArrayList items = builder.items;
            BuilderResult<ItemId> builderResult;
            // The result shares the Builder's item list without copying it.
            this.result = builderResult = new BuilderResult<ItemId>(
                    title, builder.showDragHandle, items,
                    builder.selectionCallback, builder.closeOnSelection, builder.multiSelection,
                    builder.cancelable, builder.backStackGroupTag, builder.nextId
            );
            // The starting selection is whatever the configurer marked as checked, e.g. two
            // checked tiles with ids a and b give [a, b].
            this.selectedItems = extractItems(items);
            // A fresh build means the selection matches the items again.
            this.dirty = false;
            // Copies the group tag onto the inherited base-class field as well as into the result.
            this.backStackGroupTag = builder.backStackGroupTag;
            return builderResult;
        }
    }

    /**
     * Mutable state that the configurer fills in; every item is appended with items.size() as its
     * index, so indices run 0, 1, 2 in the order items are added.
     */
    public class Builder implements ListDialogHost<ItemId> {

        /**
         * Null until setTitle; build refuses to continue without it.
         */
        public CharSequence title;
        public final boolean showDragHandle;
        public final ArrayList items;
        public boolean closeOnSelection;
        public Function2<? super BottomSheetBuilder<ItemId>, ? super Collection<? extends ItemId>, Unit> selectionCallback;
        public boolean multiSelection;
        public boolean cancelable;
        public Object backStackGroupTag;
        /**
         * Counts how many icon loaders were handed out through getIconLoader; build passes the
         * final count into the result.
         */
        public int nextId;

        public final Context context;

        /**
         * Defaults: drag handle shown and close-on-selection on, while cancelable and
         * multiSelection start false and no selection callback is set.
         */
        public Builder(Context context) {
            this.context = context;
            this.items = new ArrayList();
            this.showDragHandle = true;
            this.closeOnSelection = true;
        }

        @Override
        public final Context getContext() {
            return context;
        }

        @Override
        public final ItemView getItemAt(int tag) {
            return new ItemView(tag, null);
        }

        @Override
        public final CharSequence getItemTitle(int what) {
            return context.getText(what);
        }

        /**
         * Only the first non-null title is accepted.
         */
        @Override
        public final void setTitle(CharSequence title) {
            // A second call throws even when it passes the same text; calling first with null
            // leaves the slot open.
            if (this.title != null) {
                throw new IllegalArgumentException("Title already set");
            } else {
                this.title = title;
            }
        }

        @Override
        public final void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        /**
         * Adds a button row using the positive button layout, with the label and description
         * merged into a single label.
         */
        @Override
        public final void addAction(CharSequence label, CharSequence description, ValueTransform<? super View, Unit> clickHandler) {
            ButtonDefaultBackground.Companion.getClass();
            // Combines label and description into the text the button shows.
            CharSequence formattedLabel = ButtonDefaultBackground.Companion.formatLabel(label, description);
            ArrayList items = this.items;
            items.add(
                    new ListItems.ButtonItem(formattedLabel, items.size(), R.layout.dialog_sheet_button_positive, clickHandler)
            );
        }

        /**
         * Adds a button row using the negative button layout with the label as given, with no
         * description.
         */
        @Override
        public final void addTitleAction(CharSequence label, ValueTransform<? super View, Unit> clickHandler) {
            ArrayList items = this.items;
            items.add(
                    new ListItems.ButtonItem(label, items.size(), R.layout.dialog_sheet_button_negative, clickHandler)
            );
        }

        @Override
        public final void showError(String message) {
            backStackGroupTag = message;
        }

        /**
         * Adds a selectable tile whose layout depends on the tile type; the tile starts with the
         * given icon flag and close-on-selection flag, and its position is the current item count.
         */
        @Override
        public final void addItem(TileType type, ItemId id, CharSequence title, CharSequence subtitle, Function3<? super ItemHolder<ItemId>, ? super Context, ? super Continuation<? super Drawable>, ? extends Object> iconLoader, Function2<? super View, ? super Boolean, Unit> selectionHandler, boolean icon, boolean closeOnSelection) {
            int tag;

            // Each of the four TileType values maps to its own tile layout.
            switch (type) {
                case NO_INDICATOR:
                    tag = R.layout.dialog_sheet_tile_no_selection_indicator;
                    break;
                case CHECKBOX:
                    tag = R.layout.dialog_sheet_tile_checkbox;
                    break;
                case RADIO_BUTTON:
                    tag = R.layout.dialog_sheet_tile_radio_button;
                    break;
                case SWITCH:
                    tag = R.layout.dialog_sheet_tile_switch;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Only radio-button tiles are created in compact form.
            boolean expectCompact = type == TileType.RADIO_BUTTON;
            ArrayList items = this.items;

            // The title, subtitle, icon loader and handler are stored on the tile as given.
            items.add(new ListItems.ToggleItem(title, subtitle, iconLoader, selectionHandler, items.size(), id, icon, tag, expectCompact, closeOnSelection));
        }

        /**
         * Delegates to the shared default with the CHECKBOX type; the matching methods below do
         * the same with SWITCH and RADIO_BUTTON.
         */
        @Override
        public final void addCheckboxItem(Object id, String name, CharSequence title, Function3 iconLoader, Function2 selectionHandler, boolean newTask) {
            ListDialogHost.Defaults.addItem(this, TileType.CHECKBOX, id, name, title, iconLoader, selectionHandler, newTask);
        }

        @Override
        public final void addItemWithDetails(ItemId id, CharSequence title, CharSequence subtitle, Function3<? super ItemHolder<ItemId>, ? super Context, ? super Continuation<? super Drawable>, ? extends Object> iconLoader, Function2<? super View, ? super Boolean, Unit> selectionHandler, boolean newTask) {
            ListDialogHost.Defaults.addItem(this, TileType.SWITCH, id, title, subtitle, iconLoader, selectionHandler, newTask);
        }

        @Override
        public final void addItemWithCheck(ItemId id, CharSequence title, CharSequence subtitle, Function3<? super ItemHolder<ItemId>, ? super Context, ? super Continuation<? super Drawable>, ? extends Object> iconLoader, Function2<? super View, ? super Boolean, Unit> selectionHandler, boolean newTask) {
            ListDialogHost.Defaults.addItem(this, TileType.RADIO_BUTTON, id, title, subtitle, iconLoader, selectionHandler, newTask);
        }

        /**
         * Adds a tile with no selection indicator, whose selection event is turned into a plain
         * click.
         */
        @Override
        public final void addItemWithClick(ItemId id, CharSequence title, CharSequence subtitle, Function3<? super ItemHolder<ItemId>, ? super Context, ? super Continuation<? super Drawable>, ? extends Object> iconLoader, ValueTransform<? super View, Unit> clickHandler, boolean newTask) {
            // ViewCallback drops the boolean selection state and only forwards the view, so a null
            // click handler gives a tile with no handler at all.
            ViewCallback function = clickHandler != null ? new ViewCallback(clickHandler) : null;

            addItem(TileType.NO_INDICATOR, id, title, subtitle, iconLoader, function, false, newTask);
        }

        @Override
        public final void setAdapter(ItemAdapter adapter) {
            ItemAdapter.Companion.setAdapter(adapter, BottomSheetBuilder.this, false, null, 4);
        }

        @Override
        public final void clearItems() {
            this.closeOnSelection = false;
        }

        @Override
        public final ItemSize setItemSelected(int id, int size) {
            return new ItemSize(id, size, null);
        }

        /**
         * Makes the sheet cancelable and adds one positive button built from the binder's labels
         * for the given icon flag; tapping it runs the binder's own click handler.
         */
        @Override
        public final void setItemSelected(ItemBinder builder, boolean showIcon) {
            this.setCancelable(true);
            ItemBinder.Builder labels = builder.buildLabels(showIcon, Features.FEATURE_PREVIEW);
            CharSequence label = labels.label;
            ClickCallback clickCallback = new ClickCallback(labels);
            this.addAction(label, labels.description, clickCallback);
        }

        /**
         * Multi-result form: the callback gets the whole selected collection.
         */
        @Override
        public final void forEachSelected(boolean multiSelection, Function2<? super BottomSheetBuilder<ItemId>, ? super Collection<? extends ItemId>, Unit> callback) {
            this.selectionCallback = callback;
            this.multiSelection = multiSelection;
        }

        /**
         * Single-result form: the callback is wrapped so that it receives one id and fails unless
         * exactly one item is selected.
         */
        @Override
        public final void observeSelection(boolean multiSelection, Function2<? super BottomSheetBuilder<ItemId>, ? super ItemId, Unit> callback) {
            this.selectionCallback = new SingleSelectionCallback(callback);
            this.multiSelection = multiSelection;
        }

        @Override
        public final void removeItems(Collection<? extends ItemId> ids) {
            for (ItemId entry : ids) {
                this.removeItem(entry);
            }
        }

        /**
         * Adds an enable or disable choice for a toggle-backed feature and always makes the sheet
         * cancelable.
         */
        @Override
        public final void addConfirmableItem(ToggleSource model, ItemBinder action, boolean newTask, ActionHandler handler, ActionCallback callback) {
            this.setCancelable(true);
            // A checked model gets the keep-enabled and disable pair from setDismissListener;
            // otherwise the binder's action comes first, followed by a negative button labelled
            // disable or keep-disabled depending on newTask.
            if (model.isChecked()) {
                this.setDismissListener(handler, callback, newTask);
            } else {
                this.setItemSelected(action, false);
                DisableFeatureCallback disableCallback = new DisableFeatureCallback(handler, callback, newTask);
                this.addTitleAction(this.getItemTitle(newTask ? R.string.button_disable : R.string.button_keep_disabled), disableCallback);
            }
        }

        /**
         * Walks all items in place and replaces every unchecked toggle whose id matches with its
         * unselected form; checked toggles and other item kinds are kept unchanged.
         */
        @Override
        public final void removeItem(ItemId id) {
            ArrayList items = this.items;
            int index = 0;
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                int index2 = index + 1;
                // The counter only turns negative after passing the largest int, so this check
                // stops indexes from wrapping around on a list that long.
                if (index < 0) {
                    IndexGuard.throwOverflow();
                    throw null;
                }

                Object object = iterator.next();
                ListItems.Item item = (ListItems.Item) object;

                if (item instanceof ListItems.ToggleItem) {
                    ListItems.ToggleItem toggleItem = (ListItems.ToggleItem) item;
                    // Replacing by index with set keeps every item's position and the list size
                    // unchanged while iterating.
                    if (ResultKt.areEqual(toggleItem.id, id) && !toggleItem.checked) {
                        items.set(index, toggleItem.asUnselected());
                    }
                }
                index = index2;
            }
        }

        /**
         * A divider takes an index like any other item, so later items keep counting after it.
         */
        @Override
        public final void addDivider() {
            ArrayList items = this.items;
            int size = items.size();
            items.add(new ListItems.DividerItem(size));
        }

        /**
         * Adds the hint as a subheader-styled text row.
         */
        @Override
        public final void setHint(CharSequence hint) {
            ArrayList items = this.items;
            items.add(new ListItems.TextItem(hint, items.size(), R.layout.dialog_sheet_tile_subheader));
        }

        /**
         * Adds a text row using the centered or the plain message layout.
         */
        @Override
        public final void setMessage(CharSequence message, boolean centered) {
            int layout;
            if (centered) {
                layout = R.layout.dialog_sheet_message_centered;
            } else {
                layout = R.layout.dialog_sheet_message;
            }

            ArrayList items = this.items;
            items.add(new ListItems.TextItem(message, items.size(), layout));
        }

        /**
         * Each call takes the next id, so three calls give ids 0, 1 and 2 and leave nextId at 3.
         */
        @Override
        public final IconLoader getIconLoader(int res) {
            int id = nextId++;
            return new IconLoader(res, id, null);
        }

        /**
         * Adds two buttons for one toggle: a positive one labelled keep enabled or enable and a
         * negative one labelled disable or keep disabled, choosing the wording by newTask.
         */
        @Override
        public final void setDismissListener(Toggle model, ValueTransform dismissListener, boolean newTask) {
            Object listener = new ViewDismissHandler(model, dismissListener, newTask);
            this.addAction(this.getItemTitle(newTask ? R.string.button_keep_enabled : R.string.button_enable), null, (ValueTransform<? super View, Unit>) listener);
            listener = new ToggleDisableCallback(model, dismissListener, newTask);
            this.addTitleAction(this.getItemTitle(newTask ? R.string.button_disable : R.string.button_keep_disabled), (ValueTransform<? super View, Unit>) listener);
        }

        /**
         * Adds a negative button labelled with the cancel string that runs the given handler.
         */
        @Override
        public final void setOnCancel(ValueTransform<? super View, Unit> closeHandler) {
            this.addTitleAction(this.getItemTitle(R.string.button_cancel), closeHandler);
        }

        /**
         * Adapts the binder's click handler to a one-argument view callback for addAction.
         */
        public static final class ClickCallback extends BaseFactory
                implements ValueTransform {

            public final ItemBinder.Builder callback;

            public ClickCallback(ItemBinder.Builder callback) {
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

        /**
         * Adapts a view click handler to the two-argument selection handler a tile expects; the
         * boolean is unboxed but not used.
         */
        public static final class ViewCallback extends BaseFactory
                implements Function2 {

            public final ValueTransform<View, Unit> callback;

            public ViewCallback(ValueTransform<? super View, Unit> callback) {
                super(2);
                this.callback = (ValueTransform<View, Unit>) callback;
            }

            @Override
            public final Object invoke(Object object, Object object2) {
                View it = (View) object;
                ((Boolean) object2).booleanValue();
                callback.invoke(it);
                return Unit.INSTANCE;
            }
        }

        /**
         * Wraps a single-id callback so it can stand in for the collection callback that
         * notifyCompletion calls.
         */
        public static final class SingleSelectionCallback extends BaseFactory
                implements Function2 {

            public final Function2 callback;

            @Override
            public final Object invoke(Object object, Object object2) {
                BottomSheetBuilder builder = (BottomSheetBuilder) object;
                Collection collection = (Collection) object2;
                // Zero or more than one selected id throws; for example, an empty selection gives
                // a message ending in "is 0 instead of 1".
                if (collection.size() != 1) {
                    // Concatenating the builder calls its toString, which runs the configurer
                    // again on a fresh Builder before the exception is thrown.
                    String message = "Single selection failed: Selection size of " + builder + " is " + collection.size() + " instead of 1";
                    throw new IllegalStateException(message);
                }
                Function2 callback = this.callback;
                if (callback != null) {
                    // With exactly one element the wrapped callback gets that element alone; a
                    // null wrapped callback skips the call after the size check has passed.
                    callback.invoke(
                            builder,
                            CollectionHelper.singleItem((Iterable) collection)
                    );
                }
                return Unit.INSTANCE;
            }

            public SingleSelectionCallback(Function2 callback) {
                super(2);
                this.callback = callback;
            }

        }

    }

}
