/*
 * Keeps a lazily created shared CacheStore and a pending counter.
 */
package app.actions;

import android.content.Context;

public final class CacheRegistry {
	public static volatile CacheStore instance;
	public static volatile StoreSource cacheStore;
	public static int pendingCount;

	public static void release() {
		// Decrements the counter but stops at zero.
		if (pendingCount > 0) {
			--pendingCount;
		}
	}

	/**
	 * Double-checked locking on the volatile field creates the store once under concurrent first
	 * calls; later calls skip the lock.
	 */
	public static CacheStore getInstance(Context context) {
		Context appContext = context.getApplicationContext();
		CacheStore current = instance;
		if (current == null) {
			synchronized (CacheStore.class) {
				current = instance;
				if (current == null) {
					current = new CacheStore(new CacheOptions() {});
					instance = current;
				}
			}
		}
		return current;
	}

}
