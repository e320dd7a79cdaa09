package com.norvono.module.security;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

import com.norvono.core.security.UserContext;
import com.norvono.module.security.authenticate.ejb.RemoteAuthenticator;
import com.norvono.module.security.authenticate.ejb._RemoteAuthenticator_Stub;
import com.norvono.module.security.authorize.ejb.RemoteAuthorizer;
import com.norvono.module.security.authorize.ejb._RemoteAuthorizer_Stub;
import com.norvono.standin.AuthenticatorBean;
import com.norvono.standin.AuthorizerBean;
import com.norvono.standin.SecurityHomeBean;
import com.norvono.standin.SecurityServer;
import com.norvono.standin.SecurityStore;

/**
 * The stand-in server's objects, exported in a server ORB of the test JVM (the ORB's default
 * dynamic mode), and the project's stubs joined to them the way static narrow does it: through a
 * second, client ORB for the remote path, through the server ORB itself, which allows the local
 * optimization, for the local path. Each fixture has a store and a home of its own.
 */
class SecurityFixture {

    static final UserContext CONTEXT = new TestContext("tester");

    private static ORB serverOrb;
    private static ORB clientOrb;

    final SecurityStore store = new SecurityStore();
    final EJBHome home;

    /**
     * A Serializable UserContext, as a caller hands in.
     */
    static class TestContext implements UserContext, Serializable {
        private static final long serialVersionUID = 1L;
        private final String user;

        TestContext(String user) {
            this.user = user;
        }

        public String getUserName() {
            return user;
        }
    }

    SecurityFixture() throws Exception {
        synchronized (SecurityFixture.class) {
            if (serverOrb == null) {
                Properties settings = new Properties();
                settings.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
                settings.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
                serverOrb = ORB.init(new String[0], settings);
                clientOrb = ORB.init(new String[0], null);
            }
        }
        home = (EJBHome) SecurityServer.export(serverOrb, new SecurityHomeBean());
    }

    /**
     * The authenticator stub, on the remote path, to a new users object over this fixture's store.
     */
    RemoteAuthenticator users() throws Exception {
        return (RemoteAuthenticator) join(new _RemoteAuthenticator_Stub(), export(new AuthenticatorBean(store, home, "authenticator")), false);
    }

    /**
     * The authorizer stub, on the remote path, to a new groups object over this fixture's store.
     */
    RemoteAuthorizer groups() throws Exception {
        return (RemoteAuthorizer) join(new _RemoteAuthorizer_Stub(), export(new AuthorizerBean(store, home, "authorizer")), false);
    }

    /**
     * Exports the servant in the server ORB and returns its IOR.
     */
    String export(Remote servant) throws Exception {
        return serverOrb.object_to_string((org.omg.CORBA.Object) SecurityServer.export(serverOrb, servant));
    }

    /**
     * Joins the stub to the object of the IOR, on the local or the remote path.
     */
    static Stub join(Stub stub, String ior, boolean local) throws Exception {
        ObjectImpl reference = (ObjectImpl) (local ? serverOrb : clientOrb).string_to_object(ior);
        stub._set_delegate(reference._get_delegate());
        if (Util.isLocal(stub) != local) {
            throw new IllegalStateException("the stub is not on the " + (local ? "local" : "remote") + " path");
        }
        return stub;
    }

    static Set set(Object[] elements) {
        return new HashSet(Arrays.asList(elements));
    }

    static Date year(int year) {
        return new GregorianCalendar(year, 0, 1).getTime();
    }
}
