package app.actions

import android.view.Choreographer

/**
 * Advances the game by each frame's elapsed time, times speed, and asks for the next frame
 * until the game is finished.
 */
class GameFrameCallback(private val speed: Int, private val view: GameView) : Choreographer.FrameCallback {
    private var lastFrameNanos = 0L

    override fun doFrame(frameTimeNanos: Long) {
        val state = view.gameState
        if (lastFrameNanos != 0L) state.step(speed * (frameTimeNanos - lastFrameNanos) / 1e9f)
        lastFrameNanos = frameTimeNanos
        view.invalidate()
        if (!state.finished) view.choreographer.postFrameCallback(this)
    }
}
