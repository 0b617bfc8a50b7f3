/*
 * A Unit subclass whose private constructor stops any outside instantiation.
 */
package app.actions;

import common.Unit;

public final class UnitResult extends Unit {
    private UnitResult() {
    }
}
