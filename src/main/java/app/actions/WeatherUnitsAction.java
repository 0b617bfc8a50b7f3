/*
 * Builds a weather-units choice in a list dialog: invoke sets the title and adds a metric and an
 * imperial item keyed by Boolean values. It then calls removeItem with the stored imperial flag
 * and passes forEachSelected a WeatherUnitsListener holding that flag and the UnitsChangeHandler.
 */
package app.actions;

import common.Unit;
import common.ValueTransform;
import dralalio.launcher.R;
import dralalio.launcher.dialog.ListDialogHost;

public final class WeatherUnitsAction extends BaseFactory implements ValueTransform {
    public final boolean imperial;
    public final UnitsChangeHandler callback;

    public WeatherUnitsAction(boolean imperial, UnitsChangeHandler callback) {
        super(1);
        this.imperial = imperial;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object host) {
        // The argument must be a ListDialogHost, or the cast throws ClassCastException.
        ListDialogHost dialog = (ListDialogHost) host;
        dialog.setTitle(dialog.getItemTitle(R.string.pref_weather_units));
        // Boolean.TRUE stands for metric units, Boolean.FALSE for imperial units
        ListDialogHost.Defaults.addItemWithCheck$default(dialog, Boolean.TRUE, dialog.getItemTitle(R.string.weather_unit_metric), null, null, null, false, 60);
        ListDialogHost.Defaults.addItemWithCheck$default(dialog, Boolean.FALSE, dialog.getItemTitle(R.string.weather_unit_imperial), null, null, null, false, 60);
        // The flag is read once into a local so removeItem and the listener get the same value.
        boolean imperial = this.imperial;
        dialog.removeItem(imperial);
        dialog.forEachSelected(false, new WeatherUnitsListener(imperial, this.callback));
        return Unit.INSTANCE;
    }
}
