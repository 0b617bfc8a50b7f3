/*
 * Declares a nested UserFilter interface that has no methods.
 */
package app.actions;

public final class UserRestrictions {
    public interface UserFilter {
    }
}
