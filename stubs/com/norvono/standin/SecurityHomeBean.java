/*
 * Stand-in: part of the stand-in for the Security EJB server (see SecurityServer), not the real
 * server's code.
 */
package com.norvono.standin;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * The stand-in server's one home, which both objects give from getEJBHome. No caller uses its
 * own methods, so each of them refuses.
 */
public class SecurityHomeBean implements SecurityHome {

    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw refused();
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        throw refused();
    }

    public void remove(Handle handle) throws RemoteException {
        throw refused();
    }

    public void remove(Object primaryKey) throws RemoteException {
        throw refused();
    }

    private static RemoteException refused() {
        return new RemoteException("not offered by the Security server stand-in");
    }
}
