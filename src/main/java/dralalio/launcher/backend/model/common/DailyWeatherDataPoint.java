/*
 * Wraps one day's DailyTemperatures; the field is set once and may be null.
 */
package dralalio.launcher.backend.model.common;

public class DailyWeatherDataPoint {
    public final DailyTemperatures temperatures;

    public DailyWeatherDataPoint(DailyTemperatures temperatures) {
        this.temperatures = temperatures;
    }
}
