/*
 * A Unit subtype whose private constructor allows no outside instances.
 */
package app.actions;

import common.Unit;

public final class NoValue extends Unit {
    private NoValue() {
    }
}
