/*
 * Spreads keyPath into the varargs of the view's setKeyPathColor, together with color.
 */
package app.actions

import com.airbnb.lottie.LottieAnimationView

object ConfettiColors {
    fun apply(view: LottieAnimationView, color: Int, keyPath: Array<String>) = view.setKeyPathColor(color, *keyPath)
}
