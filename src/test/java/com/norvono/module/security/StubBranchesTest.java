/*
 * Checks three branches of the generated stubs, each test on a new SecurityFixture and so on a
 * store and home of its own. Servant subclasses keep what they were handed and what they gave
 * back, so a test can compare those objects by identity with its own and see whether the local
 * path copied them. Their remove always throws, so a RemoveException can be followed back to the
 * caller on the remote and the local path. The last test hands in a context that is not
 * Serializable and then reads the fixture's store to see that nothing was created.
 */
package com.norvono.module.security;

import static com.norvono.module.security.SecurityFixture.CONTEXT;
import static com.norvono.module.security.SecurityFixture.join;
import static com.norvono.module.security.SecurityFixture.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;

import org.junit.Before;
import org.junit.Test;

import com.norvono.core.security.UserContext;
import com.norvono.module.security.authenticate.UserData;
import com.norvono.module.security.authenticate.UserKey;
import com.norvono.module.security.authenticate.ejb.RemoteAuthenticator;
import com.norvono.module.security.authenticate.ejb._RemoteAuthenticator_Stub;
import com.norvono.module.security.authorize.GroupData;
import com.norvono.module.security.authorize.GroupKey;
import com.norvono.module.security.authorize.ejb.RemoteAuthorizer;
import com.norvono.module.security.authorize.ejb._RemoteAuthorizer_Stub;
import com.norvono.standin.AuthenticatorBean;
import com.norvono.standin.AuthorizerBean;

/**
 * The branches every call rests on, on both stubs: the local path and its copies, RemoveException
 * on both paths, and a context that is not Serializable.
 */
public class StubBranchesTest {

    /**
     * Made anew before each test, so records one test creates are never seen by another.
     */
    private SecurityFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new SecurityFixture();
    }

    /**
     * A users object that keeps what updateUser and loadUser were handed and gave back, and
     * refuses to be removed.
     */
    static class KeepingAuthenticator extends AuthenticatorBean {
        /**
         * Set on the servant side; the tests compare them with assertNotSame, so they must be the
         * very objects the servant got or returned.
         */
        Object context;
        Object argument;
        Object result;

        KeepingAuthenticator(SecurityFixture fixture) {
            super(fixture.store, fixture.home, "authenticator");
        }

        /**
         * Keeps the references before delegating, so they are the objects the stub delivered to
         * the servant.
         */
        public boolean updateUser(UserContext context, UserData data) {
            this.context = context;
            argument = data;
            return super.updateUser(context, data);
        }

        public UserData loadUser(UserContext context, UserKey key) {
            UserData data = super.loadUser(context, key);
            result = data;
            return data;
        }

        /**
         * The message "kept" is what assertRemoveRefused checks, which tells this exception apart
         * from any other RemoveException.
         */
        public void remove() throws RemoveException {
            throw new RemoveException("kept");
        }
    }

    /**
     * A groups object that keeps what grantPrivileges and loadPrivileges were handed and gave
     * back, and refuses to be removed.
     */
    static class KeepingAuthorizer extends AuthorizerBean {
        /**
         * Same use as in KeepingAuthenticator: the objects the servant saw, held for identity
         * checks.
         */
        Object context;
        Object argument;
        Object result;

        KeepingAuthorizer(SecurityFixture fixture) {
            super(fixture.store, fixture.home, "authorizer");
        }

        public boolean grantPrivileges(UserContext context, GroupKey key, Set privileges) {
            this.context = context;
            argument = privileges;
            return super.grantPrivileges(context, key, privileges);
        }

        public Map loadPrivileges(UserContext context, GroupKey key) {
            Map privileges = super.loadPrivileges(context, key);
            result = privileges;
            return privileges;
        }

        public void remove() throws RemoveException {
            throw new RemoveException("kept");
        }
    }

    @Test
    public void localPathHandsTheServantCopiesAndTheCallerCopies() throws Exception {
        // Exported here rather than through fixture.users(), so the test holds the servant the
        // stub will call.
        KeepingAuthenticator userServant = new KeepingAuthenticator(fixture);
        // join with true goes through the server ORB and throws IllegalStateException if the stub
        // is not on the local path, so the identity checks below are known to test the local path.
        RemoteAuthenticator users = (RemoteAuthenticator) join(new _RemoteAuthenticator_Stub(), fixture.export(userServant), true);
        UserKey ann = users.createUser(CONTEXT, new UserData(null, "ann", null));
        UserData renamed = new UserData(ann, "anna", null);
        assertTrue(users.updateUser(CONTEXT, renamed));
        // CONTEXT is a Serializable TestContext; a different object here means the local path
        // copied the context instead of passing it through.
        assertNotSame(CONTEXT, userServant.context);
        assertNotSame(renamed, userServant.argument);
        UserData loaded = users.loadUser(CONTEXT, ann);
        assertEquals("anna", loaded.getName());
        // The servant's result and the caller's result differ, so the return value was copied back
        // as well.
        assertNotSame(userServant.result, loaded);

        KeepingAuthorizer groupServant = new KeepingAuthorizer(fixture);
        RemoteAuthorizer groups = (RemoteAuthorizer) join(new _RemoteAuthorizer_Stub(), fixture.export(groupServant), true);
        GroupKey admins = groups.createGroup(CONTEXT, new GroupData(null, "admins", null));
        // grantPrivileges stores Boolean.TRUE for each privilege in the set, so "read" must map to
        // TRUE when loaded below.
        Set privileges = set(new Object[] { "read" });
        assertTrue(groups.grantPrivileges(CONTEXT, admins, privileges));
        assertNotSame(CONTEXT, groupServant.context);
        assertNotSame(privileges, groupServant.argument);
        Map loadedPrivileges = groups.loadPrivileges(CONTEXT, admins);
        assertEquals(Boolean.TRUE, loadedPrivileges.get("read"));
        assertNotSame(groupServant.result, loadedPrivileges);
    }

    @Test
    public void removeExceptionComesBackAsItselfOnBothPaths() throws Exception {
        // One servant of each kind is exported once; its IOR is then joined once per path, so both
        // paths reach the same refusing servant.
        String users = fixture.export(new KeepingAuthenticator(fixture));
        String groups = fixture.export(new KeepingAuthorizer(fixture));
        assertRemoveRefused(join(new _RemoteAuthenticator_Stub(), users, false));
        assertRemoveRefused(join(new _RemoteAuthenticator_Stub(), users, true));
        assertRemoveRefused(join(new _RemoteAuthorizer_Stub(), groups, false));
        assertRemoveRefused(join(new _RemoteAuthorizer_Stub(), groups, true));
    }

    /**
     * Only RemoveException is caught: any other exception escapes and fails the test, and a remove
     * that returns reaches fail.
     */
    private static void assertRemoveRefused(Stub stub) throws Exception {
        try {
            ((EJBObject) stub).remove();
            fail("remove was not refused");
        } catch (RemoveException expected) {
            // The message proves that the servant's exception came back, not one raised along the
            // way.
            assertEquals("kept", expected.getMessage());
        }
    }

    @Test
    public void contextThatIsNotSerializableFailsBeforeAnythingIsSent() throws Exception {
        // Implements UserContext only, not Serializable.
        UserContext notSerializable = new UserContext() {
            public String getUserName() {
                return "nobody";
            }
        };
        // Both objects are on the remote path and share this fixture's new store.
        RemoteAuthenticator users = fixture.users();
        RemoteAuthorizer groups = fixture.groups();
        // Only ClassCastException is accepted; a call that returns, or any other exception, fails
        // the test.
        try {
            users.createUser(notSerializable, new UserData(null, "ann", null));
            fail("the context was sent");
        } catch (ClassCastException expected) {
        }
        try {
            groups.createGroup(notSerializable, new GroupData(null, "admins", null));
            fail("the context was sent");
        } catch (ClassCastException expected) {
        }
        // The store is new to this fixture, so empty active sets mean neither create call added an
        // active record.
        assertTrue(users.findActiveUsers(CONTEXT).isEmpty());
        assertTrue(groups.findActiveGroups(CONTEXT).isEmpty());
    }
}
