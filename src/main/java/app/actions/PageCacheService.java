/*
 * Holds the context and five collaborators it is built with as public final fields fixed at
 * construction; it has no behaviour of its own.
 */
package app.actions;

import android.content.Context;

public class PageCacheService {
    public final Context context;
    public final Settings settings;
    public final Preferences preferences;
    public final Logger logger;
    public final Network network;
    public final Analytics analytics;

    public PageCacheService(Context context, Settings settings, Preferences preferences, Logger logger, Network network, Analytics analytics) {
        this.context = context;
        this.settings = settings;
        this.preferences = preferences;
        this.logger = logger;
        this.network = network;
        this.analytics = analytics;
    }
}
