package app.actions;

/**
 * Implementations of this interface provide a way of storing and retrieving key value
 * pairs.
 */
public interface KeyValueStore {

    /**
     * Stores a key-value pair.
     *
     * @param key Storage key referencing value.
     * @param entry The value to be stored.
     */
    void put(String key, StorageEntry entry);

    /**
     * Retrieves a key-value pair from storage.
     *
     * @param key The key reference of value to be retrieved.
     * @return The value retrieved from given key.
     */
    StorageEntry get(String key);

    /**
     * Checks if there is an entry with given key stored.
     *
     * @param key The key reference to check.
     * @return True if there is an value stored under given key, otherwise false.
     */
    boolean contains(String key);
}
