package common;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments.
 */
public interface Action<R> extends Function0<R> {
}
