/*
 * Android view over a GameState. Each size change resizes the state using the display density, and
 * each draw advances the indexer once, then paints both paddles and the ball from the state's
 * current fields.
 */
package app.actions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.Choreographer
import android.view.View

/**
 * Draws the game in solid shapes: grey paddles and a red ball.
 */
class GameView(context: Context, val gameState: GameState, private val indexer: Indexer) : View(context) {

    /**
     * Exposed so the frame callback can post itself for the next frame.
     */
    val choreographer: Choreographer = Choreographer.getInstance()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // resize recentres the ball and resets both velocities, so every size change restarts the
        // ball's motion.
        gameState.resize(resources.displayMetrics.density, w, h)
    }

    override fun onDraw(canvas: Canvas) {
        // Counts drawn frames, once per onDraw call.
        indexer.next()
        paint.color = Color.DKGRAY
        canvas.drawRect(gameState.paddle, paint)
        canvas.drawRect(gameState.mirroredPaddle, paint)
        paint.color = Color.RED
        canvas.drawCircle(gameState.positionX, gameState.positionY, gameState.radius, paint)
    }
}
