package app.actions

import android.content.Context
import android.util.TypedValue

object AttrUtils {
    /**
     * The colour the context's theme gives the attribute.
     */
    fun resolveColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }
}
