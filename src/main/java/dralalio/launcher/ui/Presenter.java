/*
 * Declares no fields or methods; only the default constructor exists.
 */
package dralalio.launcher.ui;

public class Presenter {
}
