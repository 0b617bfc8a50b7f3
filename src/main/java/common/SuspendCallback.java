/*
 * A Continuation type under another name that adds no members.
 */
package common;

public interface SuspendCallback<T> extends Continuation<T> {
}
