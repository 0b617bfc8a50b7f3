/*
 * Stand-in for the measurement event message of Play services (not served here): a timestamp and
 * a name, with a shared default instance and copies made by clone().
 */
package com.google.android.gms.internal.measurement;

public final class GlS7AlPf6V implements Cloneable {
    private static final GlS7AlPf6V DEFAULT_INSTANCE = new GlS7AlPf6V();

    private long timestamp;
    private String name = "";

    /** The default instance. */
    public static GlS7AlPf6V KqpVEmHByQKNCIfqyKupE6yauP() {
        return DEFAULT_INSTANCE;
    }

    /** Sets the timestamp. */
    public static void XZ64Fa0JRkJfztDLMl(GlS7AlPf6V message, long timestamp) {
        message.timestamp = timestamp;
    }

    /** Sets the name. */
    public static void Gv0uihFPUpGq3GclqWDSH(GlS7AlPf6V message, String name) {
        message.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }

    @Override
    public GlS7AlPf6V clone() {
        try {
            return (GlS7AlPf6V) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
