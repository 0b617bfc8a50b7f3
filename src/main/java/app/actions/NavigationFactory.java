/*
 * Produces a new NavigationController around a Controller resolved from the Container passed to
 * invoke. Three class keys are resolved before construction.
 */
package app.actions;

public final class NavigationFactory extends BaseFactory implements Function2 {

    public static final NavigationFactory INSTANCE = new NavigationFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Container container = (Container) p0;
        Parameters parameters = (Parameters) p1;
        // Lookups run in this order: route, controller, registry. Only the Controller is passed to
        // the NavigationController constructor.
        Navigation.Route route = (Navigation.Route) container.resolve(null, ClassKeys.keyOf(Navigation.Route.class), null);
        Controller controller = (Controller) container.resolve(null, ClassKeys.keyOf(Controller.class), null);
        RouteRegistry routeRegistry = (RouteRegistry) container.resolve(null, ClassKeys.keyOf(RouteRegistry.class), null);
        return new NavigationController(controller);
    }

    public NavigationFactory() {
        super(2);
    }
}
