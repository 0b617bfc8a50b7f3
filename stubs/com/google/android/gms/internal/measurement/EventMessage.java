/*
 * Stand-in for the measurement event message of Play services (not served here): a timestamp and
 * a name, with a shared default instance and copies made by clone().
 */
package com.google.android.gms.internal.measurement;

public final class EventMessage implements Cloneable {
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    private long timestamp;
    private String name = "";

    /** The default instance. */
    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Sets the timestamp. */
    public static void setTimestamp(EventMessage message, long timestamp) {
        message.timestamp = timestamp;
    }

    /** Sets the name. */
    public static void setName(EventMessage message, String name) {
        message.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }

    @Override
    public EventMessage clone() {
        try {
            return (EventMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
