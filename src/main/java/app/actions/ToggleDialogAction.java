/*
 * Four-argument callback that ignores all its arguments. It sets the owner's toggle key to false
 * in the owner's state and returns UnitResult.INSTANCE.
 */
package app.actions;

public final class ToggleDialogAction extends BaseFactory implements QuadFunction {
    public final ToggleOwner owner;

    @Override
    public final Object invoke(Object dialog, Object view, Object viewHolder, Object bundle) {
        this.owner.state.set(this.owner.toggleKey, false);
        return UnitResult.INSTANCE;
    }

    public ToggleDialogAction(ToggleOwner owner) {
        super(4);
        this.owner = owner;
    }
}
