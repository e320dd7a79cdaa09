/*
 * Stand-in: part of the stand-in for the Security EJB server (see SecurityServer), not the real
 * server's code.
 */
package com.norvono.standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.norvono.core.time.TemporalRange;

/**
 * The one in-memory store that both servants of the stand-in server share: the users, the groups,
 * which users are members of which group, and each group's privileges (a Map from privilege name
 * to Boolean, TRUE granted, FALSE denied). Ids are Longs; the servants turn them into keys.
 * Methods that touch more than one table lock the store, then the table.
 */
public class SecurityStore {

    final RecordTable users = new RecordTable(true);
    final RecordTable groups = new RecordTable(false);

    /** Group id to the Set of its members' user ids. */
    private final Map members = new HashMap();
    /** Group id to its privilege Map. */
    private final Map privileges = new HashMap();

    synchronized long createGroup(String name, TemporalRange range) {
        long id = groups.create(name, range);
        members.put(Long.valueOf(id), new HashSet());
        privileges.put(Long.valueOf(id), new HashMap());
        return id;
    }

    /**
     * Removes a user with its memberships.
     */
    synchronized boolean deleteUser(long user) {
        if (!users.remove(user)) {
            return false;
        }
        for (Iterator sets = members.values().iterator(); sets.hasNext();) {
            ((Set) sets.next()).remove(Long.valueOf(user));
        }
        return true;
    }

    /**
     * Removes a group with its memberships and privileges.
     */
    synchronized boolean deleteGroup(long group) {
        members.remove(Long.valueOf(group));
        privileges.remove(Long.valueOf(group));
        return groups.remove(group);
    }

    /**
     * Enrols (or, with enrol false, expels) each existing user of the Set of user ids in the group.
     * False for an unknown group, or when no membership changed.
     */
    synchronized boolean enrol(long group, Collection userIds, boolean enrol) {
        Set enrolled = (Set) members.get(Long.valueOf(group));
        boolean changed = false;
        for (Iterator ids = userIds.iterator(); enrolled != null && ids.hasNext();) {
            Long user = (Long) ids.next();
            if (users.get(user.longValue()) != null) {
                changed |= enrol ? enrolled.add(user) : enrolled.remove(user);
            }
        }
        return changed;
    }

    /**
     * The group records the user is a member of.
     */
    synchronized Collection groupsOf(long user) {
        List found = new ArrayList();
        for (Iterator entries = members.entrySet().iterator(); entries.hasNext();) {
            Map.Entry entry = (Map.Entry) entries.next();
            if (((Set) entry.getValue()).contains(Long.valueOf(user))) {
                found.add(groups.get(((Long) entry.getKey()).longValue()));
            }
        }
        return found;
    }

    /**
     * Sets each named privilege of the group to the value. False for an unknown group, or when no
     * privilege changed.
     */
    synchronized boolean setPrivileges(long group, Collection names, Boolean value) {
        Map granted = (Map) privileges.get(Long.valueOf(group));
        boolean changed = false;
        for (Iterator each = names.iterator(); granted != null && each.hasNext();) {
            changed |= !value.equals(granted.put(each.next(), value));
        }
        return changed;
    }

    /**
     * Sets every privilege the group has to FALSE.
     */
    synchronized boolean denyAllPrivileges(long group) {
        Map granted = (Map) privileges.get(Long.valueOf(group));
        return granted != null && setPrivileges(group, new ArrayList(granted.keySet()), Boolean.FALSE);
    }

    /**
     * A copy of the group's privilege Map, or null for an unknown group.
     */
    synchronized Map privileges(long group) {
        Map granted = (Map) privileges.get(Long.valueOf(group));
        return granted == null ? null : new HashMap(granted);
    }

    /**
     * Group id to a copy of that group's privilege Map, for every group.
     */
    synchronized Map allPrivileges() {
        Map all = new HashMap();
        for (Iterator ids = privileges.keySet().iterator(); ids.hasNext();) {
            Long group = (Long) ids.next();
            all.put(group, privileges(group.longValue()));
        }
        return all;
    }
}
