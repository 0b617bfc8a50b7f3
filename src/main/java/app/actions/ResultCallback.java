/*
 * Abstract callback; subclasses implement onResult for a UnitResult and CallbackContext.
 */
package app.actions;

public abstract class ResultCallback<T, R> {

    public abstract void onResult(UnitResult result, CallbackContext context);

}
