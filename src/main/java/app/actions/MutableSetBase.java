/*
 * A set base whose final size() always delegates to the subclass's getSize.
 */
package app.actions;

import java.util.AbstractSet;

public abstract class MutableSetBase<E> extends AbstractSet<E> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
