package app.actions;

import java.util.HashMap;

public final class FloatAttributeStore {
    /**
     * Maps each key to its named attributes. An attribute's value is the first element of its
     * array.
     */
    public final HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    /**
     * Find the value of the given attribute.
     * Returns {@link Float#NaN NaN} if the given attribute is not set.
     *
     * @param id   The key whose attributes are stored.
     * @param name The name of the attribute.
     * @return The value of the given attribute, or {@link Float#NaN NaN} if the attribute is not set.
     */
    public final float getValue(Object id, String name) {
        if (!this.values.containsKey(id)) {
            return Float.NaN;
        }
        HashMap<String, float[]> arrayMap = this.values.get(id);
        // A null map, missing name, null array or empty array all yield NaN. Extra elements are
        // ignored.
        return (arrayMap == null || !arrayMap.containsKey(name) || arrayMap.get(name) == null || arrayMap.get(name).length <= 0) ? Float.NaN : arrayMap.get(name)[0];
    }
}
