/*
 * Holds the controller it was built with, fixed at construction.
 */
package app.actions;

public class NavigationController {
    public final Controller controller;

    public NavigationController(Controller controller) {
        this.controller = controller;
    }
}
