package app.actions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image as tall as the text times scale; a tinted one takes the colour of the text.
 */
class ScaledImageSpan(drawable: Drawable, private val scale: Float, var tinted: Boolean) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val size = (paint.textSize * scale).toInt()
        drawable.setBounds(0, 0, size, size)
        return size
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (tinted) drawable.setTint(paint.color)
        super.draw(canvas, text, start, end, x, top, y, bottom, paint)
    }
}
