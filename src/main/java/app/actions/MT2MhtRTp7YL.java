package app.actions;

/**
 * A function of two arguments under another name: a container definition, called with the
 * container and the parameters.
 */
public interface MT2MhtRTp7YL extends Function2 {
    Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return KqpVEmHByQKNCIfqyKupE6yauP(p0, p1);
    }
}
