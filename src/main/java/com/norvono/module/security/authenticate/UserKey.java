package com.norvono.module.security.authenticate;

import java.io.Serializable;

/**
 * Identifies one user of the Security server. Keys are values: two keys with the same id are
 * equal, so a key read back from the server finds its user in a Set or a Map.
 */
public class UserKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long id;

    public UserKey(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public boolean equals(Object other) {
        return other instanceof UserKey && ((UserKey) other).id == id;
    }

    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    public String toString() {
        return "user#" + id;
    }
}
