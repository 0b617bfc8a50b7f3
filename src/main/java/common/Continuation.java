/*
 * Declares a Kotlin coroutine Continuation under this package's own interface name.
 */
package common;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
