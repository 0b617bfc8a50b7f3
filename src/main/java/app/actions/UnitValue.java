/*
 * A Unit subclass that code outside it cannot instantiate, because its constructor is private.
 */
package app.actions;

import common.Unit;

public final class UnitValue extends Unit {
    private UnitValue() {
    }
}
