/*
 * Declares the contract for controlling a hosted app widget. It covers size, span, row and column
 * queries, identifier lookups, theme, padding and category settings, refresh and reset, and
 * listener registration through addListener or setListener.
 */
package app.actions;

import android.appwidget.AppWidgetProviderInfo;
import android.util.Size;

public interface WidgetHostController {
    int computeOffset(int width, int height);

    WidgetView getHostView();

    int getCount();

    boolean isEnabled();

    boolean canHandle(WidgetFilter widgetFilter);

    void refresh();

    int getOrientation();

    WidgetView getContentView();

    void setTheme(int themeResId);

    int getWidgetId();

    int resolveId(int widgetId);

    int getPriority();

    int getFlags();

    Size measureWidget(AppWidgetProviderInfo widget);

    WidgetOptions getOptions();

    void addListener(Listener listener);

    void setListener(Listener listener);

    int getMinWidth();

    int getMinHeight();

    int computeSpan(int width, int height);

    float getScale();

    void setCategory(int category);

    void setPadding(int padding);

    int getSpanCount();

    boolean isAttached();

    int getLayoutId();

    int getColumnCount();

    int getRowCount();

    void reset();

    /**
     * Receives lifecycle events from a controller. Only onAttach is handed the controller itself;
     * onStart, onDetach and onStop take no arguments.
     */
    interface Listener {
        void onAttach(WidgetHostController widgetHostController);

        void onStart();

        void onDetach();

        void onStop();
    }
}
