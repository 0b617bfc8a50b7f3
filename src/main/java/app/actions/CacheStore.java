/*
 * Keeps the CacheOptions given at construction in a final public field.
 */
package app.actions;

public class CacheStore {
    public final CacheOptions options;

    public CacheStore(CacheOptions options) {
        this.options = options;
    }
}
