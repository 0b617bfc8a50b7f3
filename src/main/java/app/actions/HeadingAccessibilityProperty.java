/*
 * Maps the accessibility heading flag to a Boolean value stored under a view tag id; reads and
 * writes go through the platform heading calls.
 */
package app.actions;

import android.view.View;

import dralalio.launcher.R;

public final class HeadingAccessibilityProperty extends ViewAccessibilitySupport.TaggedProperty {
    @Override
    public final boolean isValueChanged(Object oldValue, Object newValue) {
        // Reports a change only when the two Boolean values differ under booleanEquals.
        return !ViewAccessibilitySupport.TaggedProperty.booleanEquals((Boolean) oldValue, (Boolean) newValue);
    }

    @Override
    public final void setValue(View view, Object value) {
        ViewAccessibilitySupport.Api28Access.setHeading(view, (Boolean) value);
    }

    @Override
    public final Object getValue(View view) {
        return ViewAccessibilitySupport.Api28Access.isHeading(view);
    }

    public HeadingAccessibilityProperty() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }
}
