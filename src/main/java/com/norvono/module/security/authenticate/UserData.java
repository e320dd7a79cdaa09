package com.norvono.module.security.authenticate;

import com.norvono.core.time.TemporalRange;

import java.io.Serializable;

/**
 * What the Security server holds of one user: its key, its name and the range of time in which
 * it is valid. The key is null in data handed to createUser, which the server gives a new key.
 */
public class UserData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final UserKey key;
    private final String name;
    private final TemporalRange range;

    public UserData(UserKey key, String name, TemporalRange range) {
        this.key = key;
        this.name = name;
        this.range = range;
    }

    public UserKey getKey() {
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
