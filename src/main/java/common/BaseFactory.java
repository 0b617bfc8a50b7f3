/*
 * Exposes app.actions.BaseFactory in this package, passing the arity straight through.
 */
package common;

public class BaseFactory extends app.actions.BaseFactory {
    public BaseFactory(int arity) {
        super(arity);
    }
}
