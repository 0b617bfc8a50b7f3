package app.actions;

/**
 * Told which weather units were chosen: TRUE for metric, FALSE for imperial.
 */
public interface UnitsChangeHandler {
    void onUnitsChanged(Boolean metric);
}
