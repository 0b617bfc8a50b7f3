package app.actions

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogController
import dralalio.launcher.dialog.ItemAdapter
import dralalio.launcher.ui.HomeActivity
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the arcade mini-game inside the home activity: it sets up the game view after a short
 * intro, moves both paddles on horizontal swipes, and on game over records the score and shows a
 * result dialog, with confetti for a new high score.
 */
class ArcadeGameScreen(
    private val activity: HomeActivity,
    private val context: Context,
    private val scope: CoroutineScope,
    private val dialogHost: ItemAdapter,
    private val gameListener: DialogController.Callbacks,
    private val timer: Timer,
    private val preferences: SharedPreferences,
    private val analytics: Analytics,
    private val indexer: Indexer
) : GameState.Listener, SwipeListener {

    /**
     * This same GameState instance is passed into gameView, so the swipe handlers (through
     * gameView.gameState) and onGameOver (through gameState) change and read one shared state.
     */
    private val gameState = GameState()
    private val gameView = GameView(activity, gameState, indexer)
    /**
     * Stays null until the coroutine in init finishes building the SoundBank, so every later use
     * needs a null check.
     */
    private var soundPool: SoundBank? = null

    init {
        scope.launch {
            // The SoundBank is built on the IO dispatcher, and the result is assigned back on the
            // scope's own dispatcher.
            soundPool = withContext(Dispatchers.IO) { SoundBank(context) }

            dialogHost.showDialog(
                DialogContent(DismissCallback(this@ArcadeGameScreen)),
                null
            )

            // Nothing below runs until 2 s after the intro dialog is shown, so the game view, the
            // frame callback and all listener registrations start only after this pause.
            delay(2000L)

            scope.launch(Dispatchers.Main) { runAnimation(2, 0.5f, 1f) }

            gameState.listeners.addListener(this@ArcadeGameScreen)
            activity.contentContainer.addView(gameView)
            activity.screenStack().listeners.add(this@ArcadeGameScreen)

            // The state is sized from the view's pixel size and density before the first
            // GameFrameCallback is posted.
            val width = gameView.width
            val height = gameView.height
            val density = gameView.resources.displayMetrics.density
            gameView.gameState.resize(density, width, height)
            gameView.choreographer.postFrameCallback(GameFrameCallback(1, gameView))
        }
    }

    /**
     * The offset scales the swipe by twice the view's aspect ratio. For example, distance 10 on a
     * 1080×1920 view gives 10 × 2 × 1080 / 1920 = 11.25. Input is ignored once the state is
     * finished.
     */
    override fun horizontalSwipe(distance: Float) {
        val view = gameView
        val offset = distance * 2 * view.width / view.height
        val state = view.gameState
        if (!state.finished) {
            // Both paddles move by the same offset in opposite directions and stay inside the field
            val paddle = state.paddle
            val paddleLeft = (paddle.left - offset).coerceIn(0f, state.width - state.paddleWidth)
            val mirroredPaddle = state.mirroredPaddle
            val mirroredLeft = (mirroredPaddle.left + offset).coerceIn(0f, state.width - state.paddleWidth)
            // Right is moved by the same amount as the clamped left, so the paddle width stays the
            // same. For example, left 100, right 250 and offset 11.25 give left 88.75 and right
            // 238.75.
            paddle.right = paddleLeft - paddle.left + paddle.right
            paddle.left = paddleLeft
            mirroredPaddle.right = mirroredLeft - mirroredPaddle.left + mirroredPaddle.right
            mirroredPaddle.left = mirroredLeft
        }
    }

    override fun onSwipeLeft() {
        timer.stop()

        // Horizontal position as a fraction of the field width, for example 540 / 1080 = 0.5.
        val left = gameState.positionX / gameState.width

        scope.launch(Dispatchers.Main) { runAnimation(4, left, 1f) }
    }

    override fun onSwipeUp() {
        timer.stop()

        val left = gameState.positionX / gameState.width
        // Grows with the score: score 0 gives 1.0 and score 10 gives 1.5.
        val high = gameState.score / 20f + 1f

        scope.launch(Dispatchers.Main) { runAnimation(3, left, high) }
    }

    /**
     * Removes the game view and both listener registrations right away. It then logs the score and
     * stores it if it beats the saved high score. A coroutine shows the result dialog, with
     * looping confetti that fades in before the dialog and fades out after it.
     */
    override fun onGameOver() {
        scope.launch(Dispatchers.Main) { runAnimation(5, 0.5f, 1f) }

        // The sound pool is released 2 s after game over, not at once. If the SoundBank never
        // finished loading, the safe calls skip the release.
        scope.launch {
            delay(2000L)

            soundPool?.pool?.release()
        }

        activity.contentContainer.removeView(gameView)

        gameState.listeners.removeListener(this@ArcadeGameScreen)
        activity.screenStack().listeners.remove(this@ArcadeGameScreen)

        val prefs = preferences
        // A missing key reads as 0, so on the first game any score of 1 or more counts as a new
        // high score, while a score of 0 does not.
        val highScore = prefs.getInt(
            "dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE",
            0
        )
        val score = gameState.score
        val highScoreSurpassed = score > highScore
        val analyticsParams = Bundle()
        analyticsParams.putInt("score", score)
        // The event is logged after every game, whether or not the high score was beaten.
        analytics.logEvent(analyticsParams, "arcade_game_played")
        if (highScoreSurpassed) {
            prefs.edit().putInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", score).apply()
        }

        val ctx = context
        // Scores of 9 or below add an extra paragraph to the message; 10 or above add none.
        val unlocksMessage = if (score <= 9) ctx.getString(R.string.arcade_game_dialog_widget_stack_not_unlocked_text) else null
        val message = if (highScoreSurpassed) {
            ctx.getString(R.string.arcade_game_dialog_new_high_score_text, score)
        } else {
            // Without a new record, the message shows the emoji for the stored high score, not the
            // current score, followed by the high-score text.
            ctx.concatenate(
                R.string.concatenation_space,
                first = scoreEmoji(highScore),
                second = ctx.getString(R.string.arcade_game_dialog_no_new_high_score_text, highScore)
            )
        }
        // The message and the extra paragraph are joined by a double newline, giving two
        // paragraphs.
        val text = if (unlocksMessage != null) {
            ctx.concatenate(R.string.concatenation_double_newline, first = message, second = unlocksMessage)
        } else {
            message
        }

        scope.launch {
            val confettiView = if (highScoreSurpassed) {
                ConfettiFactory(4).run {
                    val view = LottieAnimationView(activity)

                    // Each of the four confetti color groups gets the color from create for
                    // indices 0 to 3, in the order blue, red, green, yellow.
                    val colorFilter = create(activity, 0)

                    ConfettiColors.apply(
                        view,
                        colorFilter.color,
                        arrayOf(
                            "SmallConfetti",
                            "BlueConfetti",
                            "**"
                        )
                    )

                    val colorFilter2 = create(activity, 1)

                    ConfettiColors.apply(
                        view,
                        colorFilter2.color,
                        arrayOf(
                            "SmallConfetti",
                            "RedConfetti",
                            "**"
                        )
                    )

                    val colorFilter3 = create(activity, 2)

                    ConfettiColors.apply(
                        view,
                        colorFilter3.color,
                        arrayOf(
                            "SmallConfetti",
                            "GreenConfetti",
                            "**"
                        )
                    )

                    val colorFilter4 = create(activity, 3)

                    ConfettiColors.apply(
                        view,
                        colorFilter4.color,
                        arrayOf(
                            "SmallConfetti",
                            "YellowConfetti",
                            "**"
                        )
                    )

                    view.setAnimation(R.raw.animation_confetti)
                    // In Lottie, -1 means the animation repeats without end, so the confetti keeps
                    // playing until the view is faded out and removed below.
                    view.repeatCount = -1
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    view.playAnimation()

                    // In ConstraintLayout a size of 0 means match constraints, so with all four
                    // sides tied to the parent, the confetti fills the container.
                    val layoutParams = ConstraintLayout.LayoutParams(0, 0)
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                    // The view is added fully transparent so that fadeIn starts from invisible.
                    // Awaiting the fade means the dialog appears only after the 2 s fade-in.
                    view.alpha = 0f
                    activity.contentContainer.addView(view, layoutParams)

                    ViewFades.fadeIn(view, 2000L).await()
                    view
                }
            } else {
                null
            }

            // The title pairs the emoji for the current score with the outcome. A new record also
            // gets its own button label; otherwise a plain okay button is used.
            dialogHost.showDialogAndWait(null) { dialog ->
                if (highScoreSurpassed) {
                    dialog.title(
                        dialog.context.concatenate(
                            R.string.concatenation_space,
                            secondRes = R.string.arcade_game_dialog_new_high_score_title,
                            first = scoreEmoji(score)
                        )
                    )
                    dialog.button(dialog.string(R.string.arcade_game_dialog_new_high_score_button))
                } else {
                    dialog.title(
                        dialog.context.concatenate(
                            R.string.concatenation_space,
                            first = scoreEmoji(score),
                            second = dialog.context.getString(R.string.arcade_game_dialog_no_new_high_score_title, score)
                        )
                    )
                    dialog.button(dialog.string(R.string.button_okay))
                }
                dialog.message(text)
            }

            // This fade-out and removal come after showDialogAndWait returns, so the confetti
            // stays on screen while the dialog is showing.
            if (confettiView != null) {
                ViewFades.fadeOut(confettiView, 2000L).await()
                activity.contentContainer.removeView(confettiView)
            }
        }
    }

    companion object {

        /**
         * The tiers are checked from highest to lowest and the first match wins. For example, 25
         * takes the third tier, 24 falls to the fourth (20 or more), and 0 or any negative score
         * takes the last branch.
         */
        fun scoreEmoji(score: Int): String {
            return if (score >= 40) "\ud83d\udc8e"
            else if (score >= 30) "\ud83e\udd47"
            else if (score >= 25) "\ud83e\udd48"
            else if (score >= 20) "\ud83e\udd49"
            else if (score >= 10) "\ud83d\udcaa"
            else if (score >= 1) "\ud83c\udf31"
            else "\ud83d\uddff"
        }
    }
}
