/*
 * Holds a replaceable drawable loader that defaults to ContextCompat.getDrawable; the field is
 * public and static, so assigning it changes every later lookup made through it.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class Helpers {
    public static Drawables drawables = ContextCompat::getDrawable;

    private Helpers() {
    }

    public interface Drawables {
        Drawable getDrawable(Context context, int resId);
    }
}
