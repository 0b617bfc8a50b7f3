/*
 * Declares Continuation as a Kotlin Continuation with no members of its own.
 */
package app.actions;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
