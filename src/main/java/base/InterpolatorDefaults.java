/*
 * Holds one shared easing that delegates to an AccelerateDecelerateInterpolator, which starts and
 * ends slowly and is fastest in the middle.
 */
package base;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class InterpolatorDefaults {
    public static final EasingInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator()::getInterpolation;

    private InterpolatorDefaults() {
    }
}
