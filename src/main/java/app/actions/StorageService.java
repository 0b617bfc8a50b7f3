/*
 * Bundles the Context, Cache and Stats it is built with into public final fields.
 */
package app.actions;

import android.content.Context;

public class StorageService {
    public final Context context;
    public final Cache cache;
    public final Stats stats;

    public StorageService(Context context, Cache cache, Stats stats) {
        this.context = context;
        this.cache = cache;
        this.stats = stats;
    }
}
