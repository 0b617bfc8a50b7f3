package app.actions;

/**
 * Converts temperatures, kept in degrees Celsius, to the weather units in use.
 */
public final class TemperatureConverter {
    /**
     * Whether the weather units are imperial (Fahrenheit) rather than metric.
     */
    public static volatile boolean imperial;

    private TemperatureConverter() {
    }

    public static double convert(double celsius) {
        return imperial ? celsius * 9 / 5 + 32 : celsius;
    }
}
