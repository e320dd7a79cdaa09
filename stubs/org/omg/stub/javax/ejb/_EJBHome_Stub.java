/*
 * Stand-in for the client-side stub of javax.ejb.EJBHome, which an EJB server's client runtime
 * supplies and no served package holds. An ORB in static stub mode reads the home that
 * getEJBHome returns with this class. It is not that runtime's code.
 */
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Stub;

/**
 * Client stub for EJBHome. It carries the home's reference; no caller uses the home's own
 * methods, so each of them refuses.
 */
public class _EJBHome_Stub extends Stub implements EJBHome {

    private static final String[] _type_ids = {
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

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
        return new RemoteException("not offered by the EJBHome stub stand-in");
    }
}
