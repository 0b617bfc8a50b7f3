/*
 * Immutable holder of six doubles for one day: four parts of the day plus the minimum and maximum,
 * set once in constructor order with no unit or range checks.
 */
package dralalio.launcher.backend.model.common;

/**
 * The temperatures of a day, morning to maximum.
 */
public class DailyTemperatures {
    public final double morning;
    public final double day;
    public final double evening;
    public final double night;
    public final double min;
    public final double max;

    public DailyTemperatures(double morning, double day, double evening, double night, double min, double max) {
        this.morning = morning;
        this.day = day;
        this.evening = evening;
        this.night = night;
        this.min = min;
        this.max = max;
    }
}
