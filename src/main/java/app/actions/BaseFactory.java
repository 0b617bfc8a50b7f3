package app.actions;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the function objects here, like a Kotlin lambda: arity is the number of arguments its
 * call takes. The other lambda bases extend it.
 */
public class BaseFactory extends Lambda {
    public BaseFactory(int arity) {
        super(arity);
    }
}
