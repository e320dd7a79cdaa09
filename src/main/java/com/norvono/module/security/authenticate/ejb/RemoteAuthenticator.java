package com.norvono.module.security.authenticate.ejb;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;

import com.norvono.core.security.UserContext;
import com.norvono.core.time.TemporalRange;
import com.norvono.module.security.authenticate.UserData;
import com.norvono.module.security.authenticate.UserKey;
import com.norvono.module.security.authorize.GroupKey;

/**
 * Remote interface of the Security server's users: create, load, update, retire and delete them,
 * find them by name or time range, and enrol them in groups. A caller reaches it through
 * _RemoteAuthenticator_Stub. Sets hold UserKeys; Maps go from UserKey to UserData, except
 * loadGroups, which goes from GroupKey to GroupData.
 */
public interface RemoteAuthenticator extends EJBObject {

    boolean checkUser(UserContext context, UserKey key) throws RemoteException;

    UserKey createUser(UserContext context, UserData data) throws RemoteException;

    boolean deleteUser(UserContext context, UserKey key) throws RemoteException;

    boolean enrollUser(UserContext context, GroupKey group, UserKey user) throws RemoteException;

    boolean enrollUsers(UserContext context, GroupKey group, Set users) throws RemoteException;

    boolean expelUser(UserContext context, GroupKey group, UserKey user) throws RemoteException;

    boolean expelUsers(UserContext context, GroupKey group, Set users) throws RemoteException;

    UserKey findActiveUser(UserContext context, String name) throws RemoteException;

    Set findActiveUsers(UserContext context) throws RemoteException;

    Set findUsersByName(UserContext context, String name) throws RemoteException;

    Set findUsersByName(UserContext context, String name, TemporalRange range) throws RemoteException;

    UserData loadActiveUser(UserContext context, String name) throws RemoteException;

    Map loadActiveUsers(UserContext context) throws RemoteException;

    Map loadGroups(UserContext context, UserKey user) throws RemoteException;

    UserData loadUser(UserContext context, UserKey key) throws RemoteException;

    Map loadUsersByName(UserContext context, String name) throws RemoteException;

    Map loadUsersByName(UserContext context, String name, TemporalRange range) throws RemoteException;

    boolean retireUser(UserContext context, UserKey key) throws RemoteException;

    boolean updateUser(UserContext context, UserData data) throws RemoteException;
}
