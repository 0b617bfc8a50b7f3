/*
 * Wraps the drawable after calling mutate(), so tinting it with the colour leaves the state it
 * shares with other drawables of the same resource unchanged.
 */
package common;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * A drawable tinted with one colour.
 */
public class DrawableWithColor extends DrawableWrapper {
    public final int color;

    public DrawableWithColor(Drawable drawable, int color) {
        super(drawable.mutate());
        this.color = color;
        setTint(color);
    }
}
