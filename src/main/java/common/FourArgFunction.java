package common;

import kotlin.jvm.functions.Function4;

/**
 * A function of four arguments.
 */
public interface FourArgFunction<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
