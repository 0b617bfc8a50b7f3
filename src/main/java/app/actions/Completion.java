/*
 * Declares Completion as a Kotlin Continuation with no members of its own.
 */
package app.actions;

public interface Completion<T> extends kotlin.coroutines.Continuation<T> {
}
