/*
 * Extends Unit; its private constructor stops other classes from creating instances.
 */
package common;

public final class NoResult extends Unit {
    private NoResult() {
    }
}
