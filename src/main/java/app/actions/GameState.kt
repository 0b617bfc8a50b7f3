package app.actions

import android.graphics.RectF
import kotlin.math.abs

/**
 * The arcade game: a ball that bounces off the side walls between a paddle at the bottom and a
 * mirrored one at the top. A paddle that sends the ball back scores a point; a ball that passes
 * a paddle ends the game.
 */
class GameState {

    interface Listener {
        fun onGameOver()
    }

    class Listeners {
        private val items = mutableListOf<Listener>()

        fun addListener(listener: Listener) {
            items.add(listener)
        }

        fun removeListener(listener: Listener) {
            items.remove(listener)
        }

        fun notifyGameOver() = items.toList().forEach { it.onGameOver() }
    }

    val listeners = Listeners()
    var finished = false
    val paddle = RectF()
    val mirroredPaddle = RectF()
    var width = 0f
    var height = 0f
    var paddleWidth = 0f
    var positionX = 0f
    var positionY = 0f
    var velocityX = 0f
    var velocityY = 0f
    var radius = 0f
    var score = 0

    /**
     * Sizes the field, both paddles and the ball, and puts the ball in the middle.
     */
    fun resize(density: Float, width: Int, height: Int) {
        this.width = width.toFloat()
        this.height = height.toFloat()
        paddleWidth = width / 4f
        val paddleHeight = 12 * density
        val margin = 24 * density
        val left = (width - paddleWidth) / 2
        paddle.set(left, height - margin - paddleHeight, left + paddleWidth, height - margin)
        mirroredPaddle.set(left, margin, left + paddleWidth, margin + paddleHeight)
        radius = 8 * density
        positionX = width / 2f
        positionY = height / 2f
        velocityX = 150 * density
        velocityY = 250 * density
    }

    /**
     * Moves the ball by the given seconds of play.
     */
    fun step(seconds: Float) {
        if (finished || width <= 0f || height <= 0f) return
        positionX += velocityX * seconds
        positionY += velocityY * seconds
        if (positionX < radius) {
            positionX = radius
            velocityX = abs(velocityX)
        } else if (positionX > width - radius) {
            positionX = width - radius
            velocityX = -abs(velocityX)
        }
        if (velocityY > 0 && positionY + radius >= paddle.top) {
            meet(paddle, paddle.top - radius)
        } else if (velocityY < 0 && positionY - radius <= mirroredPaddle.bottom) {
            meet(mirroredPaddle, mirroredPaddle.bottom + radius)
        }
    }

    /**
     * The ball reaches a paddle's line: a paddle under it sends it back from y and scores a point;
     * otherwise the ball passes and the game ends.
     */
    private fun meet(paddle: RectF, y: Float) {
        if (positionX in paddle.left..paddle.right) {
            positionY = y
            velocityY = -velocityY
            score++
        } else {
            finished = true
            listeners.notifyGameOver()
        }
    }
}
