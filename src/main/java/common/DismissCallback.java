/*
 * A no-argument Action whose result type is NoResult.
 */
package common;

public interface DismissCallback extends Action<NoResult> {
}
