/*
 * An empty class with no members beyond the default constructor.
 */
package app.actions;

public class PurchaseUiManager {
}
