/*
 * Holds a button's label, description and click handler; buildLabels passes these three values to
 * a new Builder.
 */
package common;

import android.view.View;

/**
 * Describes a button: its label, the description under it and what a click does.
 */
public class ItemBinder {
    public final CharSequence label;
    public final CharSequence description;
    public final ValueTransform<View, ?> clickHandler;

    public ItemBinder(CharSequence label, CharSequence description, ValueTransform<View, ?> clickHandler) {
        this.label = label;
        this.description = description;
        this.clickHandler = clickHandler;
    }

    /**
     * Each call makes a fresh Builder that holds the same label, description and handler
     * references, so all builders made from one binder share one handler object.
     */
    public Builder buildLabels(boolean showIcon, Object features) {
        return new Builder(label, description, clickHandler);
    }

    /**
     * A plain holder of the three values that neither copies nor checks them, so null values pass
     * through unchanged.
     */
    public static class Builder {
        public final CharSequence label;
        public final CharSequence description;
        public final ValueTransform<View, ?> clickHandler;

        public Builder(CharSequence label, CharSequence description, ValueTransform<View, ?> clickHandler) {
            this.label = label;
            this.description = description;
            this.clickHandler = clickHandler;
        }
    }
}
