package app.actions;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps entries by key.
 */
public class DataSource {
    public final Map<Object, Object> entries = new HashMap<>();

    public Object find(Object key) {
        return entries.get(key);
    }

    /**
     * Stores payload under its key; it completes at once and gives the payload back.
     */
    public Object save(UserRef payload, Continuation continuation) {
        entries.put(payload.key, payload);
        return payload;
    }
}
