/*
 * Declares a Kotlin coroutine Continuation under this package's own interface name.
 */
package app.actions;

public interface ResumeCallback<T> extends kotlin.coroutines.Continuation<T> {
}
