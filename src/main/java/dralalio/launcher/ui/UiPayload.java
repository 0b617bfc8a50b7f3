/*
 * Has no state or behaviour of its own.
 */
package dralalio.launcher.ui;

public class UiPayload {
}
