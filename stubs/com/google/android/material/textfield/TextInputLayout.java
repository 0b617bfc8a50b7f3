/*
 * Stand-in for Material Components' TextInputLayout (an AAR, not usable here): a layout around an
 * EditText that keeps its hint, helper text, placeholder text and start icon.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The hint, helper text, placeholder and start icon are only stored and never drawn, unlike
 * Material's TextInputLayout, which shows each of them.
 */
public class TextInputLayout extends LinearLayout {
    private CharSequence hint;
    private CharSequence helperText;
    private CharSequence placeholderText;
    private Drawable startIconDrawable;

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public CharSequence getHelperText() {
        return helperText;
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
    }

    public CharSequence getPlaceholderText() {
        return placeholderText;
    }

    public void setPlaceholderText(CharSequence placeholderText) {
        this.placeholderText = placeholderText;
    }

    public Drawable getStartIconDrawable() {
        return startIconDrawable;
    }

    public void setStartIconDrawable(Drawable startIconDrawable) {
        this.startIconDrawable = startIconDrawable;
    }
}
