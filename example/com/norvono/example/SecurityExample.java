/*
 * Connects to a Security server from the IORs in a properties file, then calls each
 * RemoteAuthenticator and RemoteAuthorizer operation once, in a fixed order, and prints every
 * result as "label: value". The calls build on one another. The keys that createGroup and
 * createUser return are reused by the later calls, and the user calls at the end enrol users in
 * the groups made at the start. Both remote objects are removed near the end. The calls made after
 * that are expected to fail with NoSuchObjectException before the ORB is destroyed.
 */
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
 * Runs every call of the library once against a Security server, as an EJB 2 client would: with
 * static stubs, so that narrow hands back _RemoteAuthenticator_Stub and _RemoteAuthorizer_Stub.
 * Takes the file with the server's IORs (authenticator, authorizer) and prints each result.
 */
public class SecurityExample {

    /**
     * The example's own UserContext: the name of the user on whose behalf it calls.
     */
    static class ExampleContext implements UserContext, Serializable {
        /**
         * Fixed, so the version number written with the context does not change when the class is
         * recompiled with other members.
         */
        private static final long serialVersionUID = 1L;
        /**
         * The only state of the context; getUserName hands it back as it was given, null included.
         */
        final String user;

        ExampleContext(String user) {
            this.user = user;
        }

        public String getUserName() {
            return user;
        }
    }

    /**
     * args[0] must name a properties file with the keys authenticator and authorizer. Without an
     * argument the run ends at once with ArrayIndexOutOfBoundsException, and any remote failure
     * other than the two caught after remove ends it as well.
     */
    public static void main(String[] args) throws Exception {
        // Set before ORB.init and the narrow calls so that they see it; the stub class names
        // printed just below show which kind of stub the run got.
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        Properties iors = new Properties();
        InputStream in = new FileInputStream(args[0]);
        // The finally closes the file even when load throws.
        try {
            iors.load(in);
        } finally {
            in.close();
        }
        // No arguments and null properties, so the ORB is configured only from system properties
        // such as the one set above.
        ORB orb = ORB.init(new String[0], null);
        // string_to_object turns the IOR text into a reference, and narrow checks it against the
        // interface, throwing ClassCastException when the object is not a RemoteAuthenticator.
        RemoteAuthenticator users = (RemoteAuthenticator) PortableRemoteObject.narrow(
                orb.string_to_object(iors.getProperty("authenticator")), RemoteAuthenticator.class);
        RemoteAuthorizer groups = (RemoteAuthorizer) PortableRemoteObject.narrow(
                orb.string_to_object(iors.getProperty("authorizer")), RemoteAuthorizer.class);
        show("users through", users.getClass().getName());
        show("groups through", groups.getClass().getName());
        // The stubs cast the context to Serializable, which ExampleContext is, so the call reaches
        // the server.
        UserContext context = new ExampleContext("example");
        show("calling as", context.getUserName());
        // 24 * 60 * 60 is 86,400 as an int, and the final 1000L makes the product the long
        // 86,400,000 ms, one day after now.
        Date tomorrow = new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);

        // Groups first, so that users can be enrolled in them.
        GroupKey admins = groups.createGroup(context, new GroupData(null, "admins", null));
        // Each key is one the server hands out, and only these variables tie the later calls to
        // these groups.
        GroupKey staff = groups.createGroup(context, new GroupData(null, "staff", null));
        GroupKey guests = groups.createGroup(context, new GroupData(null, "guests", null));
        show("createGroup admins, staff, guests", admins + ", " + staff + ", " + guests);
        show("loadGroup admins", groups.loadGroup(context, admins));
        show("checkGroup admins", groups.checkGroup(context, admins));
        // group#99 was not handed out above; RemoteAuthorizerTest expects checkGroup to report
        // false for such a key.
        show("checkGroup unknown group#99", groups.checkGroup(context, new GroupKey(99)));
        // The key stays staff while the name becomes employees, which is why later labels say
        // employees but pass staff.
        show("updateGroup staff as employees", groups.updateGroup(context, new GroupData(staff, "employees", null)));
        show("loadGroup staff", groups.loadGroup(context, staff));
        // Retiring gives guests an end at the time of the call, so the checkGroup after it asks
        // about a group whose range has ended.
        show("retireGroup guests", groups.retireGroup(context, guests));
        show("checkGroup guests", groups.checkGroup(context, guests));
        show("findActiveGroup admins", groups.findActiveGroup(context, "admins"));
        show("loadActiveGroup employees", groups.loadActiveGroup(context, "employees"));
        show("findActiveGroups", groups.findActiveGroups(context));
        show("loadActiveGroups", groups.loadActiveGroups(context));
        show("findGroupsByName guests", groups.findGroupsByName(context, "guests"));
        show("loadGroupsByName guests", groups.loadGroupsByName(context, "guests"));
        // Starts tomorrow, inclusive, and has an open end; guests, retired today, ended before it
        // begins.
        TemporalRange fromTomorrow = new TemporalRange(tomorrow, null);
        show("findGroupsByName guests from tomorrow", groups.findGroupsByName(context, "guests", fromTomorrow));
        show("loadGroupsByName admins from tomorrow", groups.loadGroupsByName(context, "admins", fromTomorrow));
        // Deletes a group that is already retired, so the loadGroup that follows asks for a key
        // that no longer has a group.
        show("deleteGroup guests", groups.deleteGroup(context, guests));
        show("loadGroup guests", groups.loadGroup(context, guests));
        show("grantPrivilege admins read", groups.grantPrivilege(context, admins, "read"));
        // Privilege names travel in a Set built by set, so a name given twice would be sent once.
        show("grantPrivileges admins write, audit", groups.grantPrivileges(context, admins, set(new Object[] { "write", "audit" })));
        show("grantPrivileges employees read", groups.grantPrivileges(context, staff, set(new Object[] { "read" })));
        show("denyPrivilege admins audit", groups.denyPrivilege(context, admins, "audit"));
        show("denyPrivileges employees write", groups.denyPrivileges(context, staff, set(new Object[] { "write" })));
        show("loadPrivileges admins", groups.loadPrivileges(context, admins));
        // The loadPrivileges before and after this call show what denying all does to the
        // privileges admins already holds.
        show("denyAllPrivilege admins", groups.denyAllPrivilege(context, admins));
        show("loadPrivileges admins", groups.loadPrivileges(context, admins));
        show("loadAllPrivileges", groups.loadAllPrivileges(context));

        UserKey ann = users.createUser(context, new UserData(null, "ann", null));
        UserKey bob = users.createUser(context, new UserData(null, "bob", null));
        UserKey carl = users.createUser(context, new UserData(null, "carl", null));
        show("createUser ann, bob, carl", ann + ", " + bob + ", " + carl);
        show("loadUser ann", users.loadUser(context, ann));
        show("checkUser ann", users.checkUser(context, ann));
        show("checkUser unknown user#99", users.checkUser(context, new UserKey(99)));
        show("loadUser unknown user#99", users.loadUser(context, new UserKey(99)));
        // bob keeps his key under the new name, so the name lookups below ask for robert, not bob.
        show("updateUser bob as robert", users.updateUser(context, new UserData(bob, "robert", null)));
        show("loadUser bob", users.loadUser(context, bob));
        show("retireUser bob", users.retireUser(context, bob));
        show("checkUser bob", users.checkUser(context, bob));
        // A second retire of the same user shows how a user whose range has already ended is
        // treated.
        show("retireUser bob again", users.retireUser(context, bob));
        show("deleteUser carl", users.deleteUser(context, carl));
        show("loadUser carl", users.loadUser(context, carl));
        show("findActiveUser ann", users.findActiveUser(context, "ann"));
        show("loadActiveUser ann", users.loadActiveUser(context, "ann"));
        // robert is bob, renamed and retired above, so the name exists but its range is no longer
        // open.
        show("findActiveUser robert, who is retired", users.findActiveUser(context, "robert"));
        show("findActiveUsers", users.findActiveUsers(context));
        show("loadActiveUsers", users.loadActiveUsers(context));
        show("findUsersByName robert", users.findUsersByName(context, "robert"));
        show("loadUsersByName robert", users.loadUsersByName(context, "robert"));
        show("findUsersByName robert from tomorrow", users.findUsersByName(context, "robert", fromTomorrow));
        show("loadUsersByName ann from tomorrow", users.loadUsersByName(context, "ann", fromTomorrow));
        show("enrollUser ann in admins", users.enrollUser(context, admins, ann));
        // Enrols the same user twice in one group; RemoteAuthenticatorTest expects false the
        // second time.
        show("enrollUser ann in admins again", users.enrollUser(context, admins, ann));
        // The set holds UserKeys, which compare by id, so ann here is the same user enrolled in
        // admins above.
        show("enrollUsers ann, bob in employees", users.enrollUsers(context, staff, set(new Object[] { ann, bob })));
        show("loadGroups ann", users.loadGroups(context, ann));
        show("expelUser ann from admins", users.expelUser(context, admins, ann));
        show("expelUsers ann, bob from employees", users.expelUsers(context, staff, set(new Object[] { ann, bob })));
        show("loadGroups ann", users.loadGroups(context, ann));

        // Each object is passed with the other as the object it is not, so the identity and home
        // checks each have a case that differs.
        showEjbObject("users", users, groups);
        showEjbObject("groups", groups, users);
        // The two stubs stay in use after remove, so the try blocks below can show what a call on
        // a removed object does.
        users.remove();
        groups.remove();
        show("users remove", "done");
        show("groups remove", "done");
        // Only NoSuchObjectException is caught. If the call succeeds nothing is printed, and any
        // other exception ends main before orb.destroy.
        try {
            users.checkUser(context, ann);
        } catch (NoSuchObjectException e) {
            show("checkUser after remove", e.getClass().getName());
        }
        try {
            groups.checkGroup(context, admins);
        } catch (NoSuchObjectException e) {
            show("checkGroup after remove", e.getClass().getName());
        }
        // Last step, after every remote call, since no reference from this ORB is used afterwards.
        orb.destroy();
    }

    /**
     * The EJBObject calls on one object; the other one stands for an object that is not it.
     */
    private static void showEjbObject(String label, EJBObject object, EJBObject other) throws Exception {
        // The cast to org.omg.CORBA.Object gives access to _is_equivalent below; a home that is
        // not a CORBA object throws ClassCastException here.
        org.omg.CORBA.Object home = (org.omg.CORBA.Object) object.getEJBHome();
        show(label + " getEJBHome", home.getClass().getName());
        // _is_equivalent is true when the ORB can tell that both references denote the same
        // object, here the home of this object and the home of the other.
        show(label + " same home as the other object", Boolean.valueOf(home._is_equivalent((org.omg.CORBA.Object) other.getEJBHome())));
        // A round trip through a Handle: the handle gives back an EJBObject, whose class is
        // printed and which is then compared with the object itself.
        EJBObject fromHandle = object.getHandle().getEJBObject();
        show(label + " getHandle, then getEJBObject", fromHandle.getClass().getName());
        show(label + " isIdentical to the handle's object", Boolean.valueOf(object.isIdentical(fromHandle)));
        show(label + " isIdentical to the other object", Boolean.valueOf(object.isIdentical(other)));
        // The tests expect the String authenticator or authorizer here.
        show(label + " getPrimaryKey", object.getPrimaryKey());
    }

    /**
     * A raw HashSet of the array's elements; equal elements collapse, so {"read", "read"} gives a
     * set of one.
     */
    private static Set set(Object[] elements) {
        return new HashSet(Arrays.asList(elements));
    }

    /**
     * String concatenation prints a null result as "null", so a missing value still gives a line.
     */
    private static void show(String label, Object result) {
        System.out.println(label + ": " + result);
    }

    /**
     * Boolean results of the remote calls pick this overload and are boxed, so they print through
     * the Object version.
     */
    private static void show(String label, boolean result) {
        show(label, Boolean.valueOf(result));
    }
}
