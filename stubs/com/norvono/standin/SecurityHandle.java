/*
 * Stand-in: part of the stand-in for the Security EJB server (see SecurityServer), not the real
 * server's code.
 */
package com.norvono.standin;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

/**
 * The stand-in server's Handle: a Serializable value that holds an object's IOR and the name of
 * its remote interface, and gives the reference back, narrowed to that interface, through an ORB
 * of its own.
 */
public class SecurityHandle implements Handle {

    private static final long serialVersionUID = 1L;

    private static ORB orb;

    private final String ior;
    private final String remoteInterface;

    SecurityHandle(String ior, String remoteInterface) {
        this.ior = ior;
        this.remoteInterface = remoteInterface;
    }

    public EJBObject getEJBObject() throws RemoteException {
        try {
            return (EJBObject) PortableRemoteObject.narrow(orb().string_to_object(ior), Class.forName(remoteInterface));
        } catch (ClassNotFoundException e) {
            throw new RemoteException("remote interface not found", e);
        }
    }

    private static synchronized ORB orb() {
        if (orb == null) {
            orb = ORB.init(new String[0], null);
        }
        return orb;
    }
}
