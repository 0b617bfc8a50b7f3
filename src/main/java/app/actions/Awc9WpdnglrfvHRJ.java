package app.actions;

import common.ValueTransform;

/**
 * A function of one argument under another name.
 */
public interface Awc9WpdnglrfvHRJ extends ValueTransform {
    Object lLkOJ0iIldDbNzHtmnvzI0mhLOa(Object p1);

    @Override
    default Object invoke(Object p1) {
        return lLkOJ0iIldDbNzHtmnvzI0mhLOa(p1);
    }
}
