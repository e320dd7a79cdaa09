package com.norvono.core.time;

import java.io.Serializable;
import java.util.Date;

/**
 * A span of time from a start to an end. A null start or end leaves that side open. The start
 * belongs to the range and the end does not, so a range that ends now no longer contains now.
 */
public class TemporalRange implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Date start;
    private final Date end;

    public TemporalRange(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    /**
     * Whether the given moment lies in this range.
     */
    public boolean contains(Date moment) {
        return (start == null || !moment.before(start)) && (end == null || moment.before(end));
    }

    /**
     * Whether this range and the other one share at least one moment.
     */
    public boolean overlaps(TemporalRange other) {
        return (start == null || other.end == null || start.before(other.end))
                && (other.start == null || end == null || other.start.before(end));
    }

    public boolean equals(Object other) {
        if (!(other instanceof TemporalRange)) {
            return false;
        }
        TemporalRange range = (TemporalRange) other;
        return same(start, range.start) && same(end, range.end);
    }

    private static boolean same(Date one, Date two) {
        return one == null ? two == null : one.equals(two);
    }

    public int hashCode() {
        return (start == null ? 0 : start.hashCode()) * 31 + (end == null ? 0 : end.hashCode());
    }

    public String toString() {
        return "[" + (start == null ? "open" : String.valueOf(start)) + ", "
                + (end == null ? "open" : String.valueOf(end)) + ")";
    }
}
