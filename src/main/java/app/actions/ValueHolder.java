/*
 * Declares a generic interface with type parameter R and no members.
 */
package app.actions;

public interface ValueHolder<R> {


}
