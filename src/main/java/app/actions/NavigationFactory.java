package app.actions;

import app.actions.MT2MhtRTp7YL;

public final class NavigationFactory extends BaseFactory implements MT2MhtRTp7YL {

    public static final NavigationFactory INSTANCE = new NavigationFactory();

    /**
     * Three lookups run in the order Route, Controller, RouteRegistry; if any of them throws, the
     * call ends before a NavigationController is created.
     */
    @Override
    public Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1) {
        Container $this$factory = (Container) p0;
        Scope2 it = (Scope2) p1;
        Navigation.Route route = (Navigation.Route) $this$factory.resolve(null, ClassKeys.keyOf(Navigation.Route.class), null);
        Controller controller = (Controller) $this$factory.resolve(null, ClassKeys.keyOf(Controller.class), null);
        RouteRegistry routeRegistry = (RouteRegistry) $this$factory.resolve(null, ClassKeys.keyOf(RouteRegistry.class), null);
        return new NavigationController(controller);
    }

    public NavigationFactory() {
        super(2);
    }
}
