package app.actions;

import java.util.HashMap;
import java.util.Map;

/**
 * Owns a toggle: its key and the state it is stored in.
 */
public class ToggleOwner {
    public final State state = new State();
    public final Object toggleKey;

    public ToggleOwner(Object toggleKey) {
        this.toggleKey = toggleKey;
    }

    public static class State {
        public final Map<Object, Boolean> values = new HashMap<>();

        public void set(Object key, boolean value) {
            values.put(key, value);
        }
    }
}
