package com.norvono.module.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.rmi.PortableRemoteObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

import com.norvono.module.security.authenticate.ejb.RemoteAuthenticator;
import com.norvono.module.security.authenticate.ejb._RemoteAuthenticator_Stub;
import com.norvono.module.security.authorize.ejb.RemoteAuthorizer;
import com.norvono.module.security.authorize.ejb._RemoteAuthorizer_Stub;
import com.norvono.standin.SecurityServer;

/**
 * The stubs as an EJB 2 client joins them: this test's JVM runs its ORB with static stubs (the
 * pom gives it a surefire execution of its own), and the stand-in server runs in a second JVM on
 * 127.0.0.1. Here getEJBHome runs on the remote path: an ORB in dynamic mode cannot make a stub
 * for EJBHome itself, so the other tests leave it out.
 */
public class StaticStubModeTest {

    private static Process server;
    private static ORB orb;
    private static final Properties iors = new Properties();

    @BeforeClass
    public static void startServer() throws Exception {
        File file = File.createTempFile("security-iors", ".properties");
        file.deleteOnExit();
        server = new ProcessBuilder(new String[] { new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), SecurityServer.class.getName(), file.getPath() })
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String ready = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue("the server did not start", ready != null && ready.indexOf("ready") >= 0);
        InputStream in = new FileInputStream(file);
        try {
            iors.load(in);
        } finally {
            in.close();
        }
        orb = ORB.init(new String[0], null);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (orb != null) {
            orb.destroy();
        }
        server.destroy();
        server.waitFor();
    }

    @Test
    public void narrowGivesTheProjectStubsAndBothGiveTheServersOneHome() throws Exception {
        Object users = PortableRemoteObject.narrow(orb.string_to_object(iors.getProperty(SecurityServer.AUTHENTICATOR)), RemoteAuthenticator.class);
        Object groups = PortableRemoteObject.narrow(orb.string_to_object(iors.getProperty(SecurityServer.AUTHORIZER)), RemoteAuthorizer.class);
        assertEquals(_RemoteAuthenticator_Stub.class, users.getClass());
        assertEquals(_RemoteAuthorizer_Stub.class, groups.getClass());
        org.omg.CORBA.Object home = (org.omg.CORBA.Object) ((RemoteAuthenticator) users).getEJBHome();
        assertTrue(home._is_equivalent((org.omg.CORBA.Object) ((RemoteAuthorizer) groups).getEJBHome()));
    }
}
