package dralalio.launcher.ui

import android.text.SpannableStringBuilder

class ButtonDefaultBackground {
    companion object {
        /**
         * The label, with the description on a line under it when there is one.
         */
        fun formatLabel(label: CharSequence, description: CharSequence?): CharSequence =
            if (description == null) label else SpannableStringBuilder(label).append('\n').append(description)
    }
}
