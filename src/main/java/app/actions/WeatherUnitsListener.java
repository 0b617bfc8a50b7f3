package app.actions;

import java.util.Collection;

import common.Unit;

/**
 * Reports the chosen weather units to the handler when they differ from the current ones.
 */
public final class WeatherUnitsListener implements Function2<Object, Collection<?>, Unit> {
    public final boolean current;
    public final UnitsChangeHandler callback;

    public WeatherUnitsListener(boolean current, UnitsChangeHandler callback) {
        this.current = current;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object dialog, Collection<?> selected) {
        for (Object units : selected) {
            if (!units.equals(current)) {
                callback.onUnitsChanged((Boolean) units);
            }
        }
        return Unit.INSTANCE;
    }
}
