package com.norvono.example;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

import com.norvono.core.security.UserContext;
import com.norvono.core.time.TemporalRange;
import com.norvono.module.security.authenticate.UserData;
import com.norvono.module.security.authenticate.UserKey;
import com.norvono.module.security.authenticate.ejb.RemoteAuthenticator;
import com.norvono.module.security.authorize.GroupData;
import com.norvono.module.security.authorize.GroupKey;
import com.norvono.module.security.authorize.ejb.RemoteAuthorizer;

/**
 * Runs every job of the library once against a Security server, as an EJB 2 client would: with
 * static stubs, so that narrow hands back _RemoteAuthenticator_Stub and _RemoteAuthorizer_Stub.
 * Takes the file with the server's IORs (authenticator, authorizer) and prints each result.
 */
public class SecurityExample {

    /**
     * The example's own UserContext: the name of the user on whose behalf it calls.
     */
    static class ExampleContext implements UserContext, Serializable {
        private static final long serialVersionUID = 1L;
        final String user;

        ExampleContext(String user) {
            this.user = user;
        }

        public String getUserName() {
            return user;
        }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        Properties iors = new Properties();
        InputStream in = new FileInputStream(args[0]);
        try {
            iors.load(in);
        } finally {
            in.close();
        }
        ORB orb = ORB.init(new String[0], null);
        RemoteAuthenticator users = (RemoteAuthenticator) PortableRemoteObject.narrow(
                orb.string_to_object(iors.getProperty("authenticator")), RemoteAuthenticator.class);
        RemoteAuthorizer groups = (RemoteAuthorizer) PortableRemoteObject.narrow(
                orb.string_to_object(iors.getProperty("authorizer")), RemoteAuthorizer.class);
        show("users through", users.getClass().getName());
        show("groups through", groups.getClass().getName());
        UserContext context = new ExampleContext("example");
        show("calling as", context.getUserName());
        Date tomorrow = new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);

        // Groups first, so that users can be enrolled in them.
        GroupKey admins = groups.createGroup(context, new GroupData(null, "admins", null));
        GroupKey staff = groups.createGroup(context, new GroupData(null, "staff", null));
        GroupKey guests = groups.createGroup(context, new GroupData(null, "guests", null));
        show("10 createGroup admins, staff, guests", admins + ", " + staff + ", " + guests);
        show("11 loadGroup admins", groups.loadGroup(context, admins));
        show("11 checkGroup admins", groups.checkGroup(context, admins));
        show("11 checkGroup unknown group#99", groups.checkGroup(context, new GroupKey(99)));
        show("12 updateGroup staff as employees", groups.updateGroup(context, new GroupData(staff, "employees", null)));
        show("12 loadGroup staff", groups.loadGroup(context, staff));
        show("13 retireGroup guests", groups.retireGroup(context, guests));
        show("13 checkGroup guests", groups.checkGroup(context, guests));
        show("15 findActiveGroup admins", groups.findActiveGroup(context, "admins"));
        show("15 loadActiveGroup employees", groups.loadActiveGroup(context, "employees"));
        show("15 findActiveGroups", groups.findActiveGroups(context));
        show("15 loadActiveGroups", groups.loadActiveGroups(context));
        show("16 findGroupsByName guests", groups.findGroupsByName(context, "guests"));
        show("16 loadGroupsByName guests", groups.loadGroupsByName(context, "guests"));
        TemporalRange fromTomorrow = new TemporalRange(tomorrow, null);
        show("16 findGroupsByName guests from tomorrow", groups.findGroupsByName(context, "guests", fromTomorrow));
        show("16 loadGroupsByName admins from tomorrow", groups.loadGroupsByName(context, "admins", fromTomorrow));
        show("14 deleteGroup guests", groups.deleteGroup(context, guests));
        show("14 loadGroup guests", groups.loadGroup(context, guests));
        show("17 grantPrivilege admins read", groups.grantPrivilege(context, admins, "read"));
        show("17 grantPrivileges admins write, audit", groups.grantPrivileges(context, admins, set(new Object[] { "write", "audit" })));
        show("17 grantPrivileges employees read", groups.grantPrivileges(context, staff, set(new Object[] { "read" })));
        show("18 denyPrivilege admins audit", groups.denyPrivilege(context, admins, "audit"));
        show("18 denyPrivileges employees write", groups.denyPrivileges(context, staff, set(new Object[] { "write" })));
        show("19 loadPrivileges admins", groups.loadPrivileges(context, admins));
        show("18 denyAllPrivilege admins", groups.denyAllPrivilege(context, admins));
        show("19 loadPrivileges admins", groups.loadPrivileges(context, admins));
        show("19 loadAllPrivileges", groups.loadAllPrivileges(context));

        UserKey ann = users.createUser(context, new UserData(null, "ann", null));
        UserKey bob = users.createUser(context, new UserData(null, "bob", null));
        UserKey carl = users.createUser(context, new UserData(null, "carl", null));
        show("1 createUser ann, bob, carl", ann + ", " + bob + ", " + carl);
        show("2 loadUser ann", users.loadUser(context, ann));
        show("2 checkUser ann", users.checkUser(context, ann));
        show("2 checkUser unknown user#99", users.checkUser(context, new UserKey(99)));
        show("2 loadUser unknown user#99", users.loadUser(context, new UserKey(99)));
        show("3 updateUser bob as robert", users.updateUser(context, new UserData(bob, "robert", null)));
        show("3 loadUser bob", users.loadUser(context, bob));
        show("4 retireUser bob", users.retireUser(context, bob));
        show("4 checkUser bob", users.checkUser(context, bob));
        show("4 retireUser bob again", users.retireUser(context, bob));
        show("5 deleteUser carl", users.deleteUser(context, carl));
        show("5 loadUser carl", users.loadUser(context, carl));
        show("6 findActiveUser ann", users.findActiveUser(context, "ann"));
        show("6 loadActiveUser ann", users.loadActiveUser(context, "ann"));
        show("6 findActiveUser robert, who is retired", users.findActiveUser(context, "robert"));
        show("6 findActiveUsers", users.findActiveUsers(context));
        show("6 loadActiveUsers", users.loadActiveUsers(context));
        show("7 findUsersByName robert", users.findUsersByName(context, "robert"));
        show("7 loadUsersByName robert", users.loadUsersByName(context, "robert"));
        show("7 findUsersByName robert from tomorrow", users.findUsersByName(context, "robert", fromTomorrow));
        show("7 loadUsersByName ann from tomorrow", users.loadUsersByName(context, "ann", fromTomorrow));
        show("8 enrollUser ann in admins", users.enrollUser(context, admins, ann));
        show("8 enrollUser ann in admins again", users.enrollUser(context, admins, ann));
        show("8 enrollUsers ann, bob in employees", users.enrollUsers(context, staff, set(new Object[] { ann, bob })));
        show("8 loadGroups ann", users.loadGroups(context, ann));
        show("8 expelUser ann from admins", users.expelUser(context, admins, ann));
        show("8 expelUsers ann, bob from employees", users.expelUsers(context, staff, set(new Object[] { ann, bob })));
        show("8 loadGroups ann", users.loadGroups(context, ann));

        showEjbObject("9", users, groups);
        showEjbObject("20", groups, users);
        users.remove();
        groups.remove();
        show("9 remove", "done");
        show("20 remove", "done");
        try {
            users.checkUser(context, ann);
        } catch (NoSuchObjectException e) {
            show("9 checkUser after remove", e.getClass().getName());
        }
        try {
            groups.checkGroup(context, admins);
        } catch (NoSuchObjectException e) {
            show("20 checkGroup after remove", e.getClass().getName());
        }
        orb.destroy();
    }

    /**
     * The EJBObject calls on one object; the other one stands for an object that is not it.
     */
    private static void showEjbObject(String job, EJBObject object, EJBObject other) throws Exception {
        org.omg.CORBA.Object home = (org.omg.CORBA.Object) object.getEJBHome();
        show(job + " getEJBHome", home.getClass().getName());
        show(job + " same home as the other object", Boolean.valueOf(home._is_equivalent((org.omg.CORBA.Object) other.getEJBHome())));
        EJBObject fromHandle = object.getHandle().getEJBObject();
        show(job + " getHandle, then getEJBObject", fromHandle.getClass().getName());
        show(job + " isIdentical to the handle's object", Boolean.valueOf(object.isIdentical(fromHandle)));
        show(job + " isIdentical to the other object", Boolean.valueOf(object.isIdentical(other)));
        show(job + " getPrimaryKey", object.getPrimaryKey());
    }

    private static Set set(Object[] elements) {
        return new HashSet(Arrays.asList(elements));
    }

    private static void show(String job, Object result) {
        System.out.println(job + ": " + result);
    }

    private static void show(String job, boolean result) {
        show(job, Boolean.valueOf(result));
    }
}
