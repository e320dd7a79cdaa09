/*
 * Stand-in: part of the stand-in for the Security EJB server (see SecurityServer), not the real
 * server's code.
 */
package com.norvono.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Util;

/**
 * What both servants of the stand-in server do as EJBObjects: give the server's one home, a
 * Handle, the name they are published under as primary key, tell whether a reference is to them,
 * and unexport themselves on remove. Also turns store records into keys and data.
 */
public abstract class SecurityBean implements EJBObject {

    private final EJBHome home;
    private final String name;
    private final Class remoteInterface;

    protected SecurityBean(EJBHome home, String name, Class remoteInterface) {
        this.home = home;
        this.name = name;
        this.remoteInterface = remoteInterface;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Handle getHandle() throws RemoteException {
        return new SecurityHandle(Util.getTie(this).orb().object_to_string(reference()), remoteInterface.getName());
    }

    public Object getPrimaryKey() {
        return name;
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return ((org.omg.CORBA.Object) other)._is_equivalent(reference());
    }

    public void remove() throws RemoteException, RemoveException {
        PortableRemoteObject.unexportObject(this);
    }

    private org.omg.CORBA.Object reference() throws RemoteException {
        return (org.omg.CORBA.Object) PortableRemoteObject.toStub(this);
    }

    /**
     * The record's data, or null for no record.
     */
    static Object data(RecordTable.Record record) {
        return record == null ? null : record.data();
    }

    /**
     * A Set of the records' keys.
     */
    static Set keys(Collection records) {
        Set keys = new HashSet();
        for (Iterator each = records.iterator(); each.hasNext();) {
            keys.add(((RecordTable.Record) each.next()).key());
        }
        return keys;
    }

    /**
     * A Map from each record's key to its data.
     */
    static Map datas(Collection records) {
        Map datas = new HashMap();
        for (Iterator each = records.iterator(); each.hasNext();) {
            RecordTable.Record record = (RecordTable.Record) each.next();
            datas.put(record.key(), record.data());
        }
        return datas;
    }
}
