/*
 * Function2 from app.actions under another name, with no added members.
 */
package common;

import app.actions.Function2;

public interface TwoArgFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
