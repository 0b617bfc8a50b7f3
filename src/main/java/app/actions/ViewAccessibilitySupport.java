package app.actions;

import android.os.Build;
import android.view.View;

public final class ViewAccessibilitySupport {
    private ViewAccessibilitySupport() {
    }

    /**
     * An accessibility value of a view: read and written through the framework from minSdk on,
     * and kept under the view tag tagKey before that.
     */
    public abstract static class TaggedProperty {
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;
        public final int minSdk;

        public TaggedProperty(int tagKey, Class type, int contentChangeType, int minSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.minSdk = minSdk;
        }

        /**
         * Equal when both are true, or neither is.
         */
        public static boolean booleanEquals(Boolean a, Boolean b) {
            return (a != null && a) == (b != null && b);
        }

        public abstract boolean isValueChanged(Object oldValue, Object newValue);

        public abstract void setValue(View view, Object value);

        public abstract Object getValue(View view);

        public Object get(View view) {
            if (Build.VERSION.SDK_INT >= minSdk) {
                return getValue(view);
            }
            Object value = view.getTag(tagKey);
            return type.isInstance(value) ? value : null;
        }

        /**
         * Sets the value when it changes it, and says whether it did.
         */
        public boolean set(View view, Object value) {
            if (!isValueChanged(get(view), value)) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= minSdk) {
                setValue(view, value);
            } else {
                view.setTag(tagKey, value);
            }
            return true;
        }
    }

    public static class Api28Access {
        public static void setHeading(View view, boolean heading) {
            view.setAccessibilityHeading(heading);
        }

        public static boolean isHeading(View view) {
            return view.isAccessibilityHeading();
        }
    }
}
