package common;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument.
 */
public interface ValueTransform<P1, R> extends Function1<P1, R> {
}
