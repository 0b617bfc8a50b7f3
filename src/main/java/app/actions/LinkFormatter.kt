/*
 * Appends the text with a URLSpan whose target is that same text; SPAN_EXCLUSIVE_EXCLUSIVE keeps
 * text later inserted at either edge out of the link.
 */
package app.actions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan

object LinkFormatter {
    /**
     * Appends text as a link to itself.
     */
    fun appendLink(context: Context, builder: SpannableStringBuilder, text: String) {
        builder.append(text, URLSpan(text), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
