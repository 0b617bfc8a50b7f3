/*
 * Configures a Lottie view as a (DialogItem, View) callback and starts it; the dialog argument is
 * not used.
 */
package dralalio.launcher.dialog

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * Starts the content view's animation: looping or once, fast or at normal speed.
 */
class Animation(
    private val animationRes: Int,
    private val animationInitialized: ((View) -> Unit)?,
    private val loop: Boolean,
    private val speed: Boolean
) : (DialogItem, View) -> Unit {

    override fun invoke(dialog: DialogItem, view: View) {
        val animation = view as LottieAnimationView
        animation.setAnimation(animationRes)
        // -1 is LottieDrawable.INFINITE, so looping repeats forever, while 0 plays once.
        animation.repeatCount = if (loop) -1 else 0
        animation.speed = if (speed) 2f else 1f
        // Runs after setup but before playback, so it can still change repeat or speed.
        animationInitialized?.invoke(view)
        animation.playAnimation()
    }
}
