/*
 * Builds an EventMessage, starting from its default instance. The timestamp and name setters each
 * call ensureMutable before changing the wrapped message.
 */
package app.actions;

import com.google.android.gms.internal.measurement.EventMessage;

public final class MeasurementEventBuilder extends MessageBuilderBase implements EventBuilderInterface {
    public MeasurementEventBuilder() {
        super(EventMessage.getDefaultInstance());
    }

    public final void setTimestamp(long timestamp) {
        ensureMutable();
        EventMessage.setTimestamp((EventMessage) message, timestamp);
    }

    public final void setName(String name) {
        ensureMutable();
        EventMessage.setName((EventMessage) message, name);
    }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public MeasurementEventBuilder(int i) {
        super(EventMessage.getDefaultInstance());
    }
}
