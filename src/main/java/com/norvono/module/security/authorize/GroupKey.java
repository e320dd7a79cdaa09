package com.norvono.module.security.authorize;

import java.io.Serializable;

/**
 * Identifies one group of the Security server. Keys are values: two keys with the same id are
 * equal, so a key read back from the server finds its group in a Set or a Map.
 */
public class GroupKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long id;

    public GroupKey(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public boolean equals(Object other) {
        return other instanceof GroupKey && ((GroupKey) other).id == id;
    }

    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    public String toString() {
        return "group#" + id;
    }
}
