/*
 * Builds a new DailyTemperatures from the wrapped daily data point, passing each of its six
 * readings through TemperatureConverter.convert.
 */
package app.actions;

import dralalio.launcher.backend.model.common.DailyTemperatures;
import dralalio.launcher.backend.model.common.DailyWeatherDataPoint;

public final class WeatherTemperaturesMapper extends BaseFactory implements Mapper {

    public final DailyWeatherDataPoint weatherPoint;

    @Override
    public final Object getTemperatures() {
        DailyTemperatures temperatures = this.weatherPoint.temperatures;
        // Arguments must stay in the order morning, day, evening, night, min, max to land in the
        // matching slots of the new object.
        return new DailyTemperatures(
                TemperatureConverter.convert(temperatures.morning),
                TemperatureConverter.convert(temperatures.day),
                TemperatureConverter.convert(temperatures.evening),
                TemperatureConverter.convert(temperatures.night),
                TemperatureConverter.convert(temperatures.min),
                TemperatureConverter.convert(temperatures.max)
        );
    }

    public WeatherTemperaturesMapper(DailyWeatherDataPoint weatherPoint) {
        super(0);
        this.weatherPoint = weatherPoint;
    }
}
