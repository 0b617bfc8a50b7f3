package app.actions

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.currentCoroutineContext

/**
 * Joins first and second (or the text of secondRes) with the separator template, keeping styles.
 */
fun Context.concatenate(
    @StringRes separatorRes: Int,
    first: CharSequence,
    second: CharSequence? = null,
    @StringRes secondRes: Int = 0
): CharSequence = TextUtils.expandTemplate(getText(separatorRes), first, second ?: getText(secondRes))

/**
 * Flashes a square in the kind's colour on the home screen the coroutine runs for: x is its
 * horizontal place as a share of the width, scale its size as a multiple of 48 dp.
 */
suspend fun runAnimation(kind: Int, x: Float, scale: Float) {
    val activity = currentCoroutineContext()[HomeActivity.Screen]?.activity ?: return
    val container = activity.contentContainer
    val size = (48 * activity.resources.displayMetrics.density * scale).toInt()
    val view = View(activity)
    view.setBackgroundColor(ConfettiFactory(4).create(activity, kind).color)
    view.translationX = x * container.width - size / 2f
    view.translationY = (container.height - size) / 2f
    container.addView(view, ConstraintLayout.LayoutParams(size, size))
    ViewFades.fadeOut(view, 500L).await()
    container.removeView(view)
}
