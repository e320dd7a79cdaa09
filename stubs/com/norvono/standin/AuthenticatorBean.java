/*
 * Stand-in: part of the stand-in for the Security EJB server (see SecurityServer), not the real
 * server's code.
 */
package com.norvono.standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBHome;

import com.norvono.core.security.UserContext;
import com.norvono.core.time.TemporalRange;
import com.norvono.module.security.authenticate.UserData;
import com.norvono.module.security.authenticate.UserKey;
import com.norvono.module.security.authenticate.ejb.RemoteAuthenticator;
import com.norvono.module.security.authorize.GroupKey;

/**
 * The stand-in server's users object: RemoteAuthenticator over the shared SecurityStore. The
 * context is taken and not checked.
 */
public class AuthenticatorBean extends SecurityBean implements RemoteAuthenticator {

    private final SecurityStore store;

    public AuthenticatorBean(SecurityStore store, EJBHome home, String name) {
        super(home, name, RemoteAuthenticator.class);
        this.store = store;
    }

    public boolean checkUser(UserContext context, UserKey key) {
        return store.users.isActive(key.getId());
    }

    public UserKey createUser(UserContext context, UserData data) {
        return new UserKey(store.users.create(data.getName(), data.getRange()));
    }

    public boolean deleteUser(UserContext context, UserKey key) {
        return store.deleteUser(key.getId());
    }

    public boolean enrollUser(UserContext context, GroupKey group, UserKey user) {
        return enrollUsers(context, group, Collections.singleton(user));
    }

    public boolean enrollUsers(UserContext context, GroupKey group, Set users) {
        return store.enrol(group.getId(), ids(users), true);
    }

    public boolean expelUser(UserContext context, GroupKey group, UserKey user) {
        return expelUsers(context, group, Collections.singleton(user));
    }

    public boolean expelUsers(UserContext context, GroupKey group, Set users) {
        return store.enrol(group.getId(), ids(users), false);
    }

    private static Collection ids(Set users) {
        Collection ids = new ArrayList();
        for (Iterator each = users.iterator(); each.hasNext();) {
            ids.add(Long.valueOf(((UserKey) each.next()).getId()));
        }
        return ids;
    }

    public UserKey findActiveUser(UserContext context, String name) {
        UserData data = loadActiveUser(context, name);
        return data == null ? null : data.getKey();
    }

    public Set findActiveUsers(UserContext context) {
        return keys(store.users.active());
    }

    public Set findUsersByName(UserContext context, String name) {
        return findUsersByName(context, name, null);
    }

    public Set findUsersByName(UserContext context, String name, TemporalRange range) {
        return keys(store.users.byName(name, range, false));
    }

    public UserData loadActiveUser(UserContext context, String name) {
        return (UserData) data(store.users.findActive(name));
    }

    public Map loadActiveUsers(UserContext context) {
        return datas(store.users.active());
    }

    public Map loadGroups(UserContext context, UserKey user) {
        return datas(store.groupsOf(user.getId()));
    }

    public UserData loadUser(UserContext context, UserKey key) {
        return (UserData) data(store.users.get(key.getId()));
    }

    public Map loadUsersByName(UserContext context, String name) {
        return loadUsersByName(context, name, null);
    }

    public Map loadUsersByName(UserContext context, String name, TemporalRange range) {
        return datas(store.users.byName(name, range, false));
    }

    public boolean retireUser(UserContext context, UserKey key) {
        return store.users.retire(key.getId());
    }

    public boolean updateUser(UserContext context, UserData data) {
        return store.users.update(data.getKey().getId(), data.getName(), data.getRange());
    }
}
