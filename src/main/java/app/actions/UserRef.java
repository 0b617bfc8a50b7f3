/*
 * Holds one key object, fixed at construction, in a public final field.
 */
package app.actions;

public class UserRef {
    public final Object key;

    public UserRef(Object key) {
        this.key = key;
    }
}
