/*
 * Stand-in for androidx.constraintlayout's ConstraintLayout (not served as a jar here). It keeps
 * only what this project uses: children sit at the top left, and a child of size 0 tied to the
 * parent on both sides of an axis fills the parent along it.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            LayoutParams constraints = params instanceof LayoutParams ? (LayoutParams) params : null;
            boolean fillsWidth = constraints != null && params.width == 0
                    && constraints.startToStart == LayoutParams.PARENT_ID && constraints.endToEnd == LayoutParams.PARENT_ID;
            boolean fillsHeight = constraints != null && params.height == 0
                    && constraints.topToTop == LayoutParams.PARENT_ID && constraints.bottomToBottom == LayoutParams.PARENT_ID;
            child.measure(
                    fillsWidth ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : getChildMeasureSpec(widthMeasureSpec, 0, params.width),
                    fillsHeight ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : getChildMeasureSpec(heightMeasureSpec, 0, params.height));
        }
        // The spec's size is used whatever its mode, so wrap_content never shrinks this layout,
        // unlike the library.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child sits at the top left, ignoring constraints, margins and padding, where
            // the library positions children by their constraints.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params.width, params.height);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        /** Left side tied to. */
        public int startToStart = UNSET;
        /** Right side tied to. */
        public int endToEnd = UNSET;
        /** Top side tied to. */
        public int topToTop = UNSET;
        /** Bottom side tied to. */
        public int bottomToBottom = UNSET;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            // XML constraint attributes are not read, so the constraint fields stay UNSET, unlike
            // the library.
            super(context, attrs);
        }
    }
}
