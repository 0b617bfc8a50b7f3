/*
 * Stand-in for androidx.recyclerview's RecyclerView (not served as a jar here): a ViewGroup whose
 * children are its items, laid out and scrolled by its layout manager. Only the members this
 * project calls.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final Recycler recycler = new Recycler();
    private final State state = new State();
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /**
     * Scrolls as far as the layout manager allows, then tells the scroll listeners.
     */
    @Override
    public void scrollBy(int dx, int dy) {
        int x = dx != 0 && layoutManager.canScrollHorizontally() ? layoutManager.scrollHorizontallyBy(dx, recycler, state) : 0;
        int y = dy != 0 && layoutManager.canScrollVertically() ? dy : 0;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(x, y);
            listener.onScrollStateChanged(x, y);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.layoutChildren(r - l, b - t);
        }
    }

    /**
     * Told when the list scrolls.
     */
    public abstract static class OnScrollListener {
        public void onScrolled(int dx, int dy) {
        }

        public void onScrollStateChanged(int dx, int dy) {
        }
    }

    public static class Recycler {
    }

    public static class State {
    }

    /**
     * The layout manager: places and scrolls the list's children.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public static int getDecoratedLeft(View child) {
            return child.getLeft();
        }

        public static int getDecoratedRight(View child) {
            return child.getRight();
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return getChildCount();
        }

        public void layoutChildren(int width, int height) {
        }
    }
}
