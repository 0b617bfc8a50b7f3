/*
 * A looping RecyclerView layout manager that scrolls only horizontally, and only with two or more
 * items. After each horizontal scroll, it measures how far every attached child's center lies from
 * the middle of the width. That distance is eased through INTERPOLATOR and turned into a scale
 * applied to both axes.
 */
package dralalio.launcher.widget.stack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.EasingInterpolator;
import base.InterpolatorDefaults;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class WidgetStackLayoutManager extends LoopingLayoutManager {

  // A stack with a single widget does not scroll
  @Override
  public final boolean canScrollHorizontally() {
    if (super.canScrollHorizontally()) {
      final int itemCount = this.getItemCount();
      if (itemCount > 1) return true;
    }
    return false;
  }

  @Override
  public final boolean canScrollVertically() {
    // Vertical scrolling is always off, whatever the parent allows.
    return false;
  }

  @Override
  public final int scrollHorizontallyBy(final int dx, final RecyclerView.Recycler recycler,
      final RecyclerView.State state) {
    // This path requires orientation 0; any other value throws.
    if (!((this.orientation == 0))) {
      throw new IllegalArgumentException("Failed requirement.");
    } else {
      // The parent scrolls first so the scaling reads the children's new positions. The distance
      // it reports as consumed is returned unchanged.
      final int i = this.scrollBy(dx, recycler, state);
      final float half_center = this.width / 2.0f;
      final float max_size = (this.width * 0.5f);
      float current_size = max_size;
      final int count = this.getChildCount();
      for (int index = 0; index < count; index++) {
        final View view = this.getChildAt(index);
        if (view != null) {
          final int left = RecyclerView.LayoutManager.getDecoratedLeft(view);
          final int right = RecyclerView.LayoutManager.getDecoratedRight(view);
          // The center's distance from the middle is capped at half the width. With width 1000, a
          // child spanning 600 to 1000 has center 800, giving distance 300 out of a maximum of
          // 500.
          current_size = Math.abs(half_center - ((left + right) / 2.0f));
          if (current_size > max_size) {
            current_size = max_size;
          }
          // A distance of 300 out of 500 gives a ratio of 0.6. The interpolated ratio times 0.125
          // is subtracted from 1, so an interpolated value of 0.5 yields 0.9375.
          final float normal_size = (1f - INTERPOLATOR.getInterpolation(current_size / max_size) * 0.125f);

          // Scale between 1f and 0.875f
          view.setScaleX(normal_size);
          view.setScaleY(normal_size);
        }
      }
      return i;
    }
  }

  public WidgetStackLayoutManager(final Context context, final AttributeSet attrs,
      final int defStyleAttr, final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public static final Companion Companion = new Companion();

  public static final EasingInterpolator INTERPOLATOR = InterpolatorDefaults.DEFAULT_INTERPOLATOR;

  public static final class Companion {
  }
}
