/*
 * Stand-in: part of the stand-in for the Security EJB server (see SecurityServer), not the real
 * server's code.
 */
package com.norvono.standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import com.norvono.core.time.TemporalRange;
import com.norvono.module.security.authenticate.UserData;
import com.norvono.module.security.authenticate.UserKey;
import com.norvono.module.security.authorize.GroupData;
import com.norvono.module.security.authorize.GroupKey;

/**
 * The stand-in server's records of one kind, users or groups, by id. A record is active while its
 * range contains now. Thread-safe: every method locks the table.
 */
class RecordTable {

    /**
     * One user or group: its id, name and the range in which it is valid. A change replaces the
     * record, so a record read from the table never changes under its reader.
     */
    class Record {
        final long id;
        final String name;
        final TemporalRange range;

        Record(long id, String name, TemporalRange range) {
            this.id = id;
            this.name = name;
            this.range = range;
        }

        /**
         * A new UserKey or GroupKey for this record, as its table holds users or groups.
         */
        Object key() {
            return users ? (Object) new UserKey(id) : new GroupKey(id);
        }

        /**
         * A new UserData or GroupData of this record.
         */
        Object data() {
            return users ? (Object) new UserData((UserKey) key(), name, range) : new GroupData((GroupKey) key(), name, range);
        }

        boolean isActive(Date now) {
            return range.contains(now);
        }
    }

    /**
     * What active() hands byName for any name. No caller's name is this very String, so a null
     * name finds only the records that have none.
     */
    private static final String ANY_NAME = new String("any name");

    private final boolean users;
    private final Map records = new TreeMap();
    private long lastId;

    RecordTable(boolean users) {
        this.users = users;
    }

    /**
     * Stores a new record under the next id and returns that id. A null range means from now on,
     * open-ended.
     */
    synchronized long create(String name, TemporalRange range) {
        lastId++;
        records.put(Long.valueOf(lastId), new Record(lastId, name, orFromNow(range)));
        return lastId;
    }

    private static TemporalRange orFromNow(TemporalRange range) {
        return range != null ? range : new TemporalRange(new Date(), null);
    }

    /**
     * The record with this id, or null.
     */
    synchronized Record get(long id) {
        return (Record) records.get(Long.valueOf(id));
    }

    synchronized boolean isActive(long id) {
        Record record = get(id);
        return record != null && record.isActive(new Date());
    }

    /**
     * Replaces name and range. False for an unknown id, or when both are what they were.
     */
    synchronized boolean update(long id, String name, TemporalRange range) {
        Record record = get(id);
        range = orFromNow(range);
        if (record == null || (Objects.equals(record.name, name) && record.range.equals(range))) {
            return false;
        }
        records.put(Long.valueOf(id), new Record(id, name, range));
        return true;
    }

    /**
     * Ends an active record's range now. False for an unknown or inactive id.
     */
    synchronized boolean retire(long id) {
        Record record = get(id);
        Date now = new Date();
        if (record == null || !record.isActive(now)) {
            return false;
        }
        records.put(Long.valueOf(id), new Record(id, record.name, new TemporalRange(record.range.getStart(), now)));
        return true;
    }

    synchronized boolean remove(long id) {
        return records.remove(Long.valueOf(id)) != null;
    }

    /**
     * The first active record with this name, or null.
     */
    synchronized Record findActive(String name) {
        Iterator found = byName(name, null, true).iterator();
        return found.hasNext() ? (Record) found.next() : null;
    }

    synchronized Collection active() {
        return byName(ANY_NAME, null, true);
    }

    /**
     * The records with this name (any name for ANY_NAME), active or not; with a range, only
     * those whose range overlaps it; with onlyActive, only those active now.
     */
    synchronized Collection byName(String name, TemporalRange range, boolean onlyActive) {
        Date now = new Date();
        List found = new ArrayList();
        for (Iterator all = records.values().iterator(); all.hasNext();) {
            Record record = (Record) all.next();
            if ((name == ANY_NAME || Objects.equals(name, record.name)) && (range == null || record.range.overlaps(range))
                    && (!onlyActive || record.isActive(now))) {
                found.add(record);
            }
        }
        return found;
    }
}
