/*
 * Plays the arcade game on the home screen under Robolectric with the choreographer paused,
 * advancing time in 16 ms looper steps. Shared helpers start a round, inject four-event drags into
 * the content container and run frames until the game state reports finished. The tests then check
 * paddle movement, score storage, the end-of-round dialog and swipe delivery to registered
 * listeners.
 */
package dralalio.launcher.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.actions.GameState
import app.actions.GameView
import app.actions.SwipeListener
import com.airbnb.lottie.LottieAnimationView
import dralalio.launcher.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

internal const val NOTE = "Score 10 points or more to unlock the widget stack."

/**
 * Runs ms / 16 + 1 steps, the first with no time advance so pending tasks are flushed; for
 * example, idle(2050) makes 129 steps and advances 2048 ms.
 */
internal fun idle(ms: Long = 0) = repeat(ms.toInt() / 16 + 1) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (it == 0) 0 else 16)) }

internal fun children(a: HomeActivity) = a.contentContainer.let { c -> (0 until c.childCount).map(c::getChildAt) }

internal fun dialogTexts() = ShadowDialog.getLatestDialog().let { d ->
    listOf(R.id.dialog_title, R.id.dialog_message, R.id.button_positive).map { d.findViewById<TextView>(it).text.toString() }
}

/** Starts HomeActivity, presses Play and waits for the game view; frames come every 16 ms of idling. */
internal fun startRound(): Pair<HomeActivity, GameState> {
    ShadowChoreographer.setPaused(true)
    val a = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    a.findViewById<View>(R.id.button_arcade).performClick()
    val end = System.nanoTime() + 20_000_000_000
    // Polls, with a real-time limit of 20 seconds, until a dialog appears.
    while (ShadowDialog.getLatestDialog() == null && System.nanoTime() < end) idle()
    assertEquals("Arcade", dialogTexts()[0])
    idle(2050)
    return a to children(a).filterIsInstance<GameView>().single().gameState
}

/** A finger moved by (dx, dy) on the home screen, step ms between its events. */
internal fun drag(a: HomeActivity, dx: Float, dy: Float, step: Long) {
    val t = SystemClock.uptimeMillis()
    listOf(0f, .5f, 1f, 1f).forEachIndexed { i, f ->
        val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 3) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
        // Events sit at fractions 0, 0.5, 1 and 1 of the offset from (160, 300): down, two moves,
        // then up, spaced step ms apart, so a small step gives a fast drag.
        a.contentContainer.dispatchTouchEvent(MotionEvent.obtain(t, t + i * step, action, 160 + f * dx, 300 + f * dy, 0))
    }
}

internal fun play(s: GameState) {
    // Caps the round at 500 frames and stops stepping once the state reports finished; the final
    // idle runs tasks posted at the end.
    repeat(500) { if (!s.finished) idle(16) }
    idle()
}

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun playsARoundToANewHighScore() {
        val (a, s) = startRound()
        drag(a, 70f, 0f, 1000)
        // 70 * 2 * 320 / 470 is about 95.32, so the paddle's left edge should be near 215.32 and
        // the mirrored paddle's right edge near 104.68.
        val shift = 70f * 2 * 320 / 470
        assertEquals(120 + shift, s.paddle.left, .01f)
        assertEquals(200 - shift, s.mirroredPaddle.right, .01f)
        play(s)
        assertEquals(1, s.score)
        assertEquals(1, a.getSharedPreferences("dralalio.launcher", 0).getInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", 0))
        assertTrue(ShadowLog.getLogsForTag("Analytics").single().msg.matches(Regex("arcade_game_played .*score=1.*")))
        assertTrue(a.screenStack().listeners.isEmpty())
        assertEquals(1, children(a).filterIsInstance<LottieAnimationView>().size)
        idle(2100)
        assertEquals(listOf("\ud83c\udf31 New high score!", "You scored 1 points, your best yet.\n\n$NOTE", "Great"), dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
        idle(2100)
        assertEquals(listOf(R.id.button_arcade), children(a).map { it.id })
    }

    @Test
    fun swipesReachTheListenersAndAFlingStopsTheTimer() {
        val (a, _) = startRound()
        val got = mutableListOf<Any>()
        a.screenStack().listeners += object : SwipeListener {
            override fun horizontalSwipe(distance: Float) { got += distance }
            override fun onSwipeLeft() { got += "left" }
            override fun onSwipeUp() { got += "up" }
        }
        drag(a, -70f, 0f, 1000)
        // A slow leftward drag reports distances summing to a positive 70 and leaves playedMillis
        // null; a fast drag ends with left and sets playedMillis.
        assertEquals(70f, got.sumOf { (it as Float).toDouble() }.toFloat(), .01f)
        assertNull(a.timer!!.playedMillis)
        got.clear()
        drag(a, -200f, 0f, 10)
        assertEquals("left", got.last())
        assertNotNull(a.timer!!.playedMillis)
        got.clear()
        drag(a, 0f, -200f, 10)
        assertEquals(listOf("up"), got)
    }
}
