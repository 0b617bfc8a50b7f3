/*
 * Immutable value describing a labeled time range with day bounds and time-zone settings. The
 * start and end are shifted by the zone offset when it is built. Equality and hashing use the
 * shifted bounds, so windows built from different raw times can compare equal.
 */
package app.actions;

import java.util.TimeZone;

public class TimeWindow {
    public final long epochMillis;
    public final long localStart;
    public final long localEnd;
    public final String label;
    public final int firstDay;
    public final int lastDay;
    public final int dayCount;
    public final boolean useLocalTime;
    public final int hourOffset;
    public final TimeZone zone;

    public TimeWindow(
        long epochMillis,
        String label,
        long startMillis,
        long endMillis,
        int firstDay,
        int lastDay,
        boolean useLocalTime,
        int hourOffset,
        TimeZone zone) {

        this.epochMillis = epochMillis;
        this.label = label;
        this.firstDay = firstDay;
        this.lastDay = lastDay;
        this.useLocalTime = useLocalTime;
        this.hourOffset = hourOffset;
        this.zone = zone;

        // With useLocalTime set, the zone's offset at each instant is subtracted: for a zone at +1
        // hour, startMillis 7200000 gives localStart 3600000. Otherwise the raw value is kept.
        this.localStart = useLocalTime ? startMillis - zone.getOffset(startMillis) : startMillis;
        this.localEnd = useLocalTime ? endMillis - zone.getOffset(endMillis) : endMillis;

        // A difference, not an inclusive count: firstDay 3 and lastDay 7 give 4.
        this.dayCount = lastDay - firstDay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        
        if (!(other instanceof TimeWindow)) return false;

        TimeWindow that = (TimeWindow) other;

        // epochMillis, firstDay, lastDay and dayCount take no part in equality.
        if (!Predicates.equal(this.label, that.label)) return false;

        if (this.localStart != that.localStart) return false;
        if (this.localEnd != that.localEnd) return false;

        if (this.useLocalTime != that.useLocalTime) return false;
        if (this.hourOffset != that.hourOffset) return false;

        // Zones match by their rules, not their ID, so two IDs with identical offsets compare
        // equal.
        if (!this.zone.hasSameRules(that.zone)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only fields that equals also compares, so equal windows hash alike; 1231 and 1237
        // are the values Boolean.hashCode uses.
        int result = label == null ? 0 : label.hashCode();

        result = 31 * result + (int) (localStart ^ (localStart >>> 32));
        result = 31 * result + (int) (localEnd ^ (localEnd >>> 32));

        result = 31 * result + (useLocalTime ? 1231 : 1237);

        return result;
    }
}
