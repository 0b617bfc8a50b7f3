package app.actions;

import com.google.android.gms.internal.measurement.GlS7AlPf6V;

public final class MeasurementEventBuilder extends MessageBuilderBase implements EventBuilderInterface {
    public MeasurementEventBuilder() {
        super(GlS7AlPf6V.KqpVEmHByQKNCIfqyKupE6yauP());
    }

    public final void setTimestamp(long timestamp) {
        // Runs before each write to message; keep this order in any new setter.
        ensureMutable();
        GlS7AlPf6V.XZ64Fa0JRkJfztDLMl((GlS7AlPf6V) message, timestamp);
    }

    public final void setName(String name) {
        ensureMutable();
        GlS7AlPf6V.Gv0uihFPUpGq3GclqWDSH((GlS7AlPf6V) message, name);
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public MeasurementEventBuilder(int i) {
        super(GlS7AlPf6V.KqpVEmHByQKNCIfqyKupE6yauP());
    }
}
