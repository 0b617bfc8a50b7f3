/*
 * Stand-in for the looping-layout library's LoopingLayoutManager (not served here): lays the
 * children out side by side, each as wide as the list, and moves them when the list scrolls.
 * Only the members this project calls.
 */
package com.bekawestberg.loopinglayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoopingLayoutManager extends RecyclerView.LayoutManager {
    /** Orientation: 0 is horizontal. */
    public int orientation;
    /** The width the children are laid out in. */
    public int width;

    public LoopingLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public void layoutChildren(int width, int height) {
        this.width = width;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            child.layout(i * width, 0, (i + 1) * width, height);
        }
    }

    /**
     * Moves every child left by delta and gives the distance moved.
     */
    public int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(-delta);
        }
        return delta;
    }
}
