package app.actions;

/**
 * A window function for signal processing.
 */
public class WindowFunction {
}
