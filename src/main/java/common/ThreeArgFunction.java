/*
 * Function3 under another name; it declares no members of its own.
 */
package common;

public interface ThreeArgFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
