package app.actions;

/**
 * Receives the segments of a path.
 */
public interface PathSink {
    void lineTo(float x, float y);
}
