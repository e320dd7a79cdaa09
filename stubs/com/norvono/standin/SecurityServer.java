/*
 * Stand-in for the Security EJB server: it hosts the two remote objects that the library's stubs
 * reach, over one in-memory store, so that the stubs and the example can run. It is not the real
 * server and ships in no jar.
 */
package com.norvono.standin;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;

/**
 * Starts the stand-in server. An ORB listens on the host and port of the system properties
 * security.host (127.0.0.1 by default) and security.port (0, any free port, by default). The home
 * and both servants are exported with the ORB's default dynamic ties. The IORs of the users object
 * (authenticator) and the groups object (authorizer) go to the properties file named on the
 * command line, under the names each object is published under. One line is printed when ready,
 * and the server runs until stopped.
 */
public class SecurityServer {

    public static final String AUTHENTICATOR = "authenticator";
    public static final String AUTHORIZER = "authorizer";

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        settings.setProperty("com.sun.corba.ee.ORBServerHost", System.getProperty("security.host", "127.0.0.1"));
        settings.setProperty("com.sun.corba.ee.ORBServerPort", System.getProperty("security.port", "0"));
        ORB orb = ORB.init(args, settings);

        SecurityStore store = new SecurityStore();
        EJBHome home = (EJBHome) export(orb, new SecurityHomeBean());
        Properties iors = new Properties();
        iors.setProperty(AUTHENTICATOR, orb.object_to_string((org.omg.CORBA.Object) export(orb, new AuthenticatorBean(store, home, AUTHENTICATOR))));
        iors.setProperty(AUTHORIZER, orb.object_to_string((org.omg.CORBA.Object) export(orb, new AuthorizerBean(store, home, AUTHORIZER))));
        OutputStream out = new FileOutputStream(args[0]);
        try {
            iors.store(out, "Security server stand-in");
        } finally {
            out.close();
        }
        System.out.println("Security server stand-in ready, IORs in " + args[0]);
        orb.run();
    }

    /**
     * Exports the servant with a dynamic tie connected to the ORB, and returns its stub.
     */
    public static Remote export(ORB orb, Remote servant) throws RemoteException {
        PortableRemoteObject.exportObject(servant);
        Util.getTie(servant).orb(orb);
        return PortableRemoteObject.toStub(servant);
    }
}
