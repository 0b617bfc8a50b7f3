/*
 * Draws a filled, anti-aliased disc in one colour, centred in the drawable's bounds. Alpha and
 * colour filter are applied to the same paint, so they affect the whole disc. Factory builds one
 * in the grey_600 resource colour.
 */
package app.actions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

/**
 * The search icon: a solid disc.
 */
public class SearchIconDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SearchIconDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side, so the shape stays a circle in non-square bounds:
        // bounds 40 wide and 20 high give radius 10.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported translucent because nothing is drawn in the corners of the bounds outside the
        // disc.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Factory {
        public static SearchIconDrawable create(Context context) {
            return new SearchIconDrawable(context.getColor(R.color.grey_600));
        }
    }
}
