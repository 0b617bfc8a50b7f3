/*
 * Immutable holder for the coroutine scope (stored as activity), the settings, the database, the
 * shared preferences and the event reporter. The constructor stores each argument unchanged in a
 * public final field, so callers pass one object instead of five.
 */
package app.actions;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class SettingsDependencies {

    public final CoroutineScope2 activity;
    public final Settings settings;
    public final Database database;
    public final SharedPreferences preferences;
    public final EventReporter eventLogger;

    public SettingsDependencies(
            CoroutineScope2 activity,
            Settings settings,
            Database database,
            SharedPreferences preferences,
            EventReporter eventLogger) {
        this.activity = activity;
        this.settings = settings;
        this.database = database;
        this.preferences = preferences;
        this.eventLogger = eventLogger;
    }
}
