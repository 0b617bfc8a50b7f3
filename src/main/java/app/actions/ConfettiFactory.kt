/*
 * Reads one colour from the confetti_colors array resource at index modulo count, so index 5 with
 * count 4 picks entry 1. An absent entry gives white, and a count of zero makes the modulo throw.
 */
package app.actions

import android.content.Context
import android.graphics.Color
import dralalio.launcher.R

/**
 * Gives the confetti colours, count of them, from resources.
 */
class ConfettiFactory(private val count: Int) {

    class Confetti(val color: Int)

    fun create(context: Context, index: Int): Confetti {
        val colors = context.resources.obtainTypedArray(R.array.confetti_colors)
        try {
            return Confetti(colors.getColor(index % count, Color.WHITE))
        } finally {
            // Recycling in finally frees the typed array even when getColor throws.
            colors.recycle()
        }
    }
}
