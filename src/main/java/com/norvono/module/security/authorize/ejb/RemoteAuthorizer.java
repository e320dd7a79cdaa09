package com.norvono.module.security.authorize.ejb;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;

import com.norvono.core.security.UserContext;
import com.norvono.core.time.TemporalRange;
import com.norvono.module.security.authorize.GroupData;
import com.norvono.module.security.authorize.GroupKey;

/**
 * Remote interface of the Security server's groups and their privileges. A caller reaches it
 * through _RemoteAuthorizer_Stub. Sets hold GroupKeys, or privilege names where a privilege call
 * takes them; Maps go from GroupKey to GroupData, from a privilege name to Boolean (granted or
 * denied), or, for loadAllPrivileges, from GroupKey to such a privilege Map.
 */
public interface RemoteAuthorizer extends EJBObject {

    boolean checkGroup(UserContext context, GroupKey key) throws RemoteException;

    GroupKey createGroup(UserContext context, GroupData data) throws RemoteException;

    boolean deleteGroup(UserContext context, GroupKey key) throws RemoteException;

    boolean denyAllPrivilege(UserContext context, GroupKey key) throws RemoteException;

    boolean denyPrivilege(UserContext context, GroupKey key, String privilege) throws RemoteException;

    boolean denyPrivileges(UserContext context, GroupKey key, Set privileges) throws RemoteException;

    GroupKey findActiveGroup(UserContext context, String name) throws RemoteException;

    Set findActiveGroups(UserContext context) throws RemoteException;

    Set findGroupsByName(UserContext context, String name) throws RemoteException;

    Set findGroupsByName(UserContext context, String name, TemporalRange range) throws RemoteException;

    boolean grantPrivilege(UserContext context, GroupKey key, String privilege) throws RemoteException;

    boolean grantPrivileges(UserContext context, GroupKey key, Set privileges) throws RemoteException;

    GroupData loadActiveGroup(UserContext context, String name) throws RemoteException;

    Map loadActiveGroups(UserContext context) throws RemoteException;

    Map loadAllPrivileges(UserContext context) throws RemoteException;

    GroupData loadGroup(UserContext context, GroupKey key) throws RemoteException;

    Map loadGroupsByName(UserContext context, String name) throws RemoteException;

    Map loadGroupsByName(UserContext context, String name, TemporalRange range) throws RemoteException;

    Map loadPrivileges(UserContext context, GroupKey key) throws RemoteException;

    boolean retireGroup(UserContext context, GroupKey key) throws RemoteException;

    boolean updateGroup(UserContext context, GroupData data) throws RemoteException;
}
