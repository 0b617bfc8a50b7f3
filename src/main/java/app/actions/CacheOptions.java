package app.actions;

/**
 * Options of a cache store.
 */
public interface CacheOptions {
}
