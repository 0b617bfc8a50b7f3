/*
 * Loads a drawable resource; the !! turns a null result from ContextCompat into a
 * NullPointerException.
 */
package app.actions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object Icons {
    object Drawables {
        fun getIcon(context: Context, res: Int): Drawable = ContextCompat.getDrawable(context, res)!!
    }
}
