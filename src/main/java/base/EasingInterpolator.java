/*
 * An Android TimeInterpolator under its own type, usable as a lambda or method reference.
 */
package base;

import android.animation.TimeInterpolator;

public interface EasingInterpolator extends TimeInterpolator {
}
