package app.actions

import android.view.View
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Fades a view in or out; the result completes when the fade ends.
 */
object ViewFades {
    fun fadeIn(view: View, durationMs: Long) = fade(view, 1f, durationMs)

    fun fadeOut(view: View, durationMs: Long) = fade(view, 0f, durationMs)

    private fun fade(view: View, alpha: Float, durationMs: Long): Deferred<Unit> {
        val done = CompletableDeferred<Unit>()
        view.animate().alpha(alpha).setDuration(durationMs).withEndAction { done.complete(Unit) }
        return done
    }
}
