package app.actions

import android.os.SystemClock

/**
 * Measures how long a round is played: it starts when created, and the first stop() ends it.
 */
class Timer {
    private val startedAt = SystemClock.elapsedRealtime()

    var playedMillis: Long? = null
        private set

    fun stop() {
        if (playedMillis == null) playedMillis = SystemClock.elapsedRealtime() - startedAt
    }
}
