/*
 * Declares the contract for a host window that shows a title, subtitle and views, tracks dark mode
 * and wallpaper colors, and exposes its context, theme, scope, display and window token. Colors
 * change in two ways: applyColors takes a continuation and returns an Object, while updateColors
 * is a plain call. DefaultImpls holds static helpers that fill in default arguments and then
 * delegate to the given host.
 */
package app.actions;

import android.app.WallpaperColors;
import android.graphics.Point;
import android.os.IBinder;
import android.view.ContextThemeWrapper;
import android.view.View;
import dralalio.launcher.dialog.ItemAdapter;
import dralalio.launcher.ui.Presenter;

public interface WallpaperHost {
    final class DefaultImpls {
        /**
         * Returns whatever applyColors returns, with dark on, media sync off and no colors.
         */
        public static Object applyDefaultColors(WallpaperHost wallpaper, Completion completion) {
            return wallpaper.applyColors(true, false, null, completion);
        }

        // Bits 2 and 4 of the mask select the default values for mediaSync and colors.
        public static void updateColors$default(WallpaperHost wallpaper, boolean dark, boolean mediaSync, WallpaperColors colors, int i) {
            boolean mediaSync2;
            WallpaperColors colors2;
            // The dark flag is always passed through. For example, mask 6 sets both bits, so the
            // call becomes updateColors(dark, false, null), while mask 0 forwards all three
            // arguments unchanged.
            if ((i & 2) != 0) {
                mediaSync2 = false;
            } else {
                mediaSync2 = mediaSync;
            }
            if ((i & 4) != 0) {
                colors2 = null;

            } else {
                colors2 = colors;
            }
            wallpaper.updateColors(dark, mediaSync2, colors2);
        }
    }

    CharSequence getTitle();

    void addView(View view);

    Object attachPresenter(ItemAdapter adapter, Presenter presenter, Completion continuation);

    Object applyColors(boolean dark, boolean mediaSync, WallpaperColors colors, Completion<? super Outcome> continuation);

    void updateColors(boolean dark, boolean mediaSync, WallpaperColors colors);

    boolean isDark();

    CharSequence getSubtitle();

    int getCount();

    DialogState getState();

    int getMode();

    boolean isAttached();

    boolean isActive();

    ThemeHandle getTheme();

    Boolean getFlag();

    int getDisplayId();

    void attachToken(IBinder iBinder);

    void addListener(ItemAdapter adapter);

    void setFlag(Boolean bool);

    ContextThemeWrapper getContext();

    void setWindowPosition(IBinder iBinder, Point point);

    interface ThemeListener {
        void onHidden();

        void onDismissed();

        void onShown();
    }

    TaskScope getScope();
}
