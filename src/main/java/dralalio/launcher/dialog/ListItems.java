/*
 * Value holders for the rows of a list sheet, each with a position and a layout resource.
 * ToggleItem is the only mutable one, through checked, which ItemHolder rewrites on clicks.
 * Handlers are kept as raw Function2 and Function3 or a ValueTransform, and ItemHolder casts them
 * to Kotlin function types when it binds views.
 */
package dralalio.launcher.dialog;

import android.view.View;

import app.actions.Function2;
import common.Function3;
import common.ValueTransform;

/**
 * The rows a list sheet shows, each with its position and the layout it is drawn from.
 */
public final class ListItems {
    private ListItems() {
    }

    public static class Item {
        public final int position;
        public final int layoutRes;

        public Item(int position, int layoutRes) {
            this.position = position;
            this.layoutRes = layoutRes;
        }
    }

    /**
     * A tile with a check; compact tiles are radio buttons, of which one is checked at a time.
     */
    public static class ToggleItem extends Item {
        public final CharSequence title;
        public final CharSequence subtitle;
        /**
         * Called by ItemHolder with its scope, the view's context and a continuation, and expected
         * to yield a Drawable or null.
         */
        public final Function3 iconLoader;
        public final Function2 selectionHandler;
        public final Object id;
        /**
         * The only non-final field, changed in place on each click.
         */
        public boolean checked;
        public final boolean compact;
        public final boolean enabled;

        public ToggleItem(CharSequence title, CharSequence subtitle, Function3 iconLoader, Function2 selectionHandler, int position, Object id, boolean checked, int layoutRes, boolean compact, boolean enabled) {
            super(position, layoutRes);
            this.title = title;
            this.subtitle = subtitle;
            this.iconLoader = iconLoader;
            this.selectionHandler = selectionHandler;
            this.id = id;
            this.checked = checked;
            this.compact = compact;
            this.enabled = enabled;
        }

        /**
         * A copy of this tile with its check flipped.
         */
        public Object asUnselected() {
            // Example: a tile with checked false yields a new tile with checked true; the original
            // is unchanged and the copy's static type is Object.
            return new ToggleItem(title, subtitle, iconLoader, selectionHandler, position, id, !checked, layoutRes, compact, enabled);
        }
    }

    public static class ButtonItem extends Item {
        public final CharSequence label;
        /**
         * Receives the clicked view; ItemHolder ignores its return value.
         */
        public final ValueTransform<? super View, ?> clickHandler;

        public ButtonItem(CharSequence label, int position, int layoutRes, ValueTransform<? super View, ?> clickHandler) {
            super(position, layoutRes);
            this.label = label;
            this.clickHandler = clickHandler;
        }
    }

    public static class DividerItem extends Item {
        public DividerItem(int position) {
            // Layout 0 because ItemHolder draws dividers itself instead of inflating one.
            super(position, 0);
        }
    }

    public static class TextItem extends Item {
        public final CharSequence text;

        public TextItem(CharSequence text, int position, int layoutRes) {
            super(position, layoutRes);
            this.text = text;
        }
    }
}
