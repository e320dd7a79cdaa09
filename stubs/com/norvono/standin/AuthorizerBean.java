/*
 * Stand-in: part of the stand-in for the Security EJB server (see SecurityServer), not the real
 * server's code.
 */
package com.norvono.standin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBHome;

import com.norvono.core.security.UserContext;
import com.norvono.core.time.TemporalRange;
import com.norvono.module.security.authorize.GroupData;
import com.norvono.module.security.authorize.GroupKey;
import com.norvono.module.security.authorize.ejb.RemoteAuthorizer;

/**
 * The stand-in server's groups object: RemoteAuthorizer over the shared SecurityStore. The
 * context is taken and not checked.
 */
public class AuthorizerBean extends SecurityBean implements RemoteAuthorizer {

    private final SecurityStore store;

    public AuthorizerBean(SecurityStore store, EJBHome home, String name) {
        super(home, name, RemoteAuthorizer.class);
        this.store = store;
    }

    public boolean checkGroup(UserContext context, GroupKey key) {
        return store.groups.isActive(key.getId());
    }

    public GroupKey createGroup(UserContext context, GroupData data) {
        return new GroupKey(store.createGroup(data.getName(), data.getRange()));
    }

    public boolean deleteGroup(UserContext context, GroupKey key) {
        return store.deleteGroup(key.getId());
    }

    public boolean denyAllPrivilege(UserContext context, GroupKey key) {
        return store.denyAllPrivileges(key.getId());
    }

    public boolean denyPrivilege(UserContext context, GroupKey key, String privilege) {
        return denyPrivileges(context, key, Collections.singleton(privilege));
    }

    public boolean denyPrivileges(UserContext context, GroupKey key, Set privileges) {
        return store.setPrivileges(key.getId(), privileges, Boolean.FALSE);
    }

    public GroupKey findActiveGroup(UserContext context, String name) {
        GroupData data = loadActiveGroup(context, name);
        return data == null ? null : data.getKey();
    }

    public Set findActiveGroups(UserContext context) {
        return keys(store.groups.active());
    }

    public Set findGroupsByName(UserContext context, String name) {
        return findGroupsByName(context, name, null);
    }

    public Set findGroupsByName(UserContext context, String name, TemporalRange range) {
        return keys(store.groups.byName(name, range, false));
    }

    public boolean grantPrivilege(UserContext context, GroupKey key, String privilege) {
        return grantPrivileges(context, key, Collections.singleton(privilege));
    }

    public boolean grantPrivileges(UserContext context, GroupKey key, Set privileges) {
        return store.setPrivileges(key.getId(), privileges, Boolean.TRUE);
    }

    public GroupData loadActiveGroup(UserContext context, String name) {
        return (GroupData) data(store.groups.findActive(name));
    }

    public Map loadActiveGroups(UserContext context) {
        return datas(store.groups.active());
    }

    public Map loadAllPrivileges(UserContext context) {
        Map all = new HashMap();
        for (Iterator entries = store.allPrivileges().entrySet().iterator(); entries.hasNext();) {
            Map.Entry entry = (Map.Entry) entries.next();
            all.put(new GroupKey(((Long) entry.getKey()).longValue()), entry.getValue());
        }
        return all;
    }

    public GroupData loadGroup(UserContext context, GroupKey key) {
        return (GroupData) data(store.groups.get(key.getId()));
    }

    public Map loadGroupsByName(UserContext context, String name) {
        return loadGroupsByName(context, name, null);
    }

    public Map loadGroupsByName(UserContext context, String name, TemporalRange range) {
        return datas(store.groups.byName(name, range, false));
    }

    public Map loadPrivileges(UserContext context, GroupKey key) {
        return store.privileges(key.getId());
    }

    public boolean retireGroup(UserContext context, GroupKey key) {
        return store.groups.retire(key.getId());
    }

    public boolean updateGroup(UserContext context, GroupData data) {
        return store.groups.update(data.getKey().getId(), data.getName(), data.getRange());
    }
}
