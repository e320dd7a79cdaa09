package com.norvono.module.security.authorize;

import com.norvono.core.time.TemporalRange;

import java.io.Serializable;

/**
 * What the Security server holds of one group: its key, its name and the range of time in which
 * it is valid. The key is null in data handed to createGroup, which the server gives a new key.
 */
public class GroupData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final GroupKey key;
    private final String name;
    private final TemporalRange range;

    public GroupData(GroupKey key, String name, TemporalRange range) {
        this.key = key;
        this.name = name;
        this.range = range;
    }

    public GroupKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public TemporalRange getRange() {
        return range;
    }

    public String toString() {
        return key + " " + name + " " + range;
    }
}
