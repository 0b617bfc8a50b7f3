/*
 * Holds the layout it was built with as a final field.
 */
package app.actions;

public class LayoutEngine {
    public final Layout layout;

    public LayoutEngine(Layout layout) {
        this.layout = layout;
    }
}
