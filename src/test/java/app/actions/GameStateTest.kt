/*
 * Robolectric tests of the arcade game: one steps a GameState by hand to check scoring and a
 * single game-over call, the other drags paddles and checks the end dialog when the high score is
 * tied.
 */
package app.actions

import dralalio.launcher.ui.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameStateTest {
    @Test
    fun aBounceAddsOneAndAMissEndsTheGameOnce() {
        val s = GameState()
        var ends = 0
        // Counts game-over calls so the final check can prove it fires once.
        s.listeners.addListener(object : GameState.Listener { override fun onGameOver() { ends++ } })
        s.resize(1f, 400, 800)
        s.velocityX = 0f
        s.step(2f)
        assertEquals(1, s.score)
        s.step(4f)
        assertEquals(2, s.score)
        s.positionX = 10f
        s.step(4f)
        s.step(4f)
        // After positionX moves, two more steps leave the game finished with score 2 and exactly
        // one game-over call, so the extra step adds nothing.
        assertEquals(listOf(true, 2, 1), listOf(s.finished, s.score, ends))
    }

    @Test
    fun paddlesStayInTheFieldAndATieIsNotStored() {
        // A stored high score of 1 means a round scoring 1 ties it.
        RuntimeEnvironment.getApplication().getSharedPreferences("dralalio.launcher", 0).edit()
            .putInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", 1).commit()
        val (a, s) = startRound()
        val paddles = { listOf(s.paddle.left, s.paddle.right, s.mirroredPaddle.left, s.mirroredPaddle.right) }
        drag(a, -500f, 0f, 1000)
        // Dragging far left pins the paddle at 0 to 80 and the mirrored one at 240 to 320; far
        // right swaps them, so both stay within 0 to 320.
        assertEquals(listOf(0f, 80f, 240f, 320f), paddles())
        drag(a, 1000f, 0f, 1000)
        assertEquals(listOf(240f, 320f, 0f, 80f), paddles())
        play(s)
        assertEquals(1, s.score)
        // A tie keeps the stored score, so the dialog reports it is still 1.
        assertEquals(listOf("\ud83c\udf31 1 points", "\ud83c\udf31 Your high score is still 1 points.\n\n$NOTE", "Okay"), dialogTexts())
        // A tie adds no Lottie animation view.
        assertTrue(children(a).none { it is com.airbnb.lottie.LottieAnimationView })
    }
}
