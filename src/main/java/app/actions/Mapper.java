package app.actions;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments that maps weather data to temperatures.
 */
public interface Mapper extends Function0 {
    Object getTemperatures();

    @Override
    default Object invoke() {
        return getTemperatures();
    }
}
