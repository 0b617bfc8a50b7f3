package app.actions

import android.graphics.drawable.Drawable

object DrawableUtils {
    /**
     * A copy of the drawable that can be tinted without changing others from the same resource.
     */
    fun wrap(drawable: Drawable): Drawable = drawable.mutate()

    fun tint(drawable: Drawable, color: Int) = drawable.setTint(color)
}
