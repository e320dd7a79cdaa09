/*
 * Tests each RemoteAuthenticator operation, and the EJBObject calls, against the users object that
 * a SecurityFixture hands out, with the shared CONTEXT as caller. setUp builds a new fixture
 * before every test. The tests that compare whole sets and maps rely on that fixture holding only
 * the users and groups the test itself creates. Ranges are built from SecurityFixture.year, so a
 * user whose range ended in 2001 is one that is no longer active.
 */
package com.norvono.module.security;

import static com.norvono.module.security.SecurityFixture.CONTEXT;
import static com.norvono.module.security.SecurityFixture.set;
import static com.norvono.module.security.SecurityFixture.year;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.NoSuchObjectException;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.norvono.core.time.TemporalRange;
import com.norvono.module.security.authenticate.UserData;
import com.norvono.module.security.authenticate.UserKey;
import com.norvono.module.security.authenticate.ejb.RemoteAuthenticator;
import com.norvono.module.security.authorize.GroupData;
import com.norvono.module.security.authorize.GroupKey;
import com.norvono.module.security.authorize.ejb.RemoteAuthorizer;

/**
 * Each call of RemoteAuthenticator, through _RemoteAuthenticator_Stub on the remote path.
 */
public class RemoteAuthenticatorTest {

    /**
     * Kept so that a test can ask it for the groups object as well.
     */
    private SecurityFixture fixture;
    private RemoteAuthenticator users;

    /**
     * Runs before every test, so each test starts from a fixture of its own.
     */
    @Before
    public void setUp() throws Exception {
        fixture = new SecurityFixture();
        users = fixture.users();
    }

    /**
     * Hands a null key to createUser, which returns the key the server assigns.
     */
    private UserKey create(String name, TemporalRange range) throws Exception {
        return users.createUser(CONTEXT, new UserData(null, name, range));
    }

    @Test
    public void createUserGivesEachUserItsOwnKey() throws Exception {
        UserKey ann = create("ann", null);
        UserKey bob = create("bob", null);
        assertFalse(ann.equals(bob));
        assertEquals("ann", users.loadUser(CONTEXT, ann).getName());
        assertEquals("bob", users.loadUser(CONTEXT, bob).getName());
    }

    @Test
    public void loadUserAndCheckUserByKey() throws Exception {
        UserKey ann = create("ann", new TemporalRange(year(2000), null));
        // old's range ends at the start of 2001, so it lies wholly in the past: loadUser still
        // finds it, but checkUser reports it inactive.
        UserKey old = create("old", new TemporalRange(year(2000), year(2001)));
        UserData loaded = users.loadUser(CONTEXT, ann);
        assertEquals(ann, loaded.getKey());
        assertEquals(new TemporalRange(year(2000), null), loaded.getRange());
        // An unknown key loads as null rather than throwing.
        assertNull(users.loadUser(CONTEXT, new UserKey(99)));
        assertTrue(users.checkUser(CONTEXT, ann));
        assertFalse(users.checkUser(CONTEXT, old));
        assertFalse(users.checkUser(CONTEXT, new UserKey(99)));
    }

    @Test
    public void updateUserReplacesNameAndRange() throws Exception {
        UserKey bob = create("bob", null);
        TemporalRange range = new TemporalRange(year(2010), null);
        assertTrue(users.updateUser(CONTEXT, new UserData(bob, "robert", range)));
        assertEquals("robert", users.loadUser(CONTEXT, bob).getName());
        assertEquals(range, users.loadUser(CONTEXT, bob).getRange());
        // Updating with the name and range the user already has reports false, so true means
        // something changed.
        assertFalse(users.updateUser(CONTEXT, new UserData(bob, "robert", range)));
        assertFalse(users.updateUser(CONTEXT, new UserData(new UserKey(99), "nobody", range)));
        // A user may be created without a name, and giving it one later counts as a change.
        UserKey nameless = create(null, null);
        assertTrue(users.updateUser(CONTEXT, new UserData(nameless, "named", range)));
    }

    @Test
    public void retireUserEndsTheUserNow() throws Exception {
        UserKey bob = create("bob", null);
        assertTrue(users.retireUser(CONTEXT, bob));
        assertFalse(users.checkUser(CONTEXT, bob));
        // Retiring sets an end on a range that was open, since create was given null; the user can
        // still be loaded afterwards.
        assertTrue(users.loadUser(CONTEXT, bob).getRange().getEnd() != null);
        // A second retire on a user that has already ended reports false.
        assertFalse(users.retireUser(CONTEXT, bob));
    }

    @Test
    public void deleteUserRemovesIt() throws Exception {
        UserKey bob = create("bob", null);
        assertTrue(users.deleteUser(CONTEXT, bob));
        assertNull(users.loadUser(CONTEXT, bob));
        // The second delete finds nothing and reports false.
        assertFalse(users.deleteUser(CONTEXT, bob));
    }

    @Test
    public void findAndLoadActiveUsers() throws Exception {
        UserKey ann = create("ann", null);
        create("old", new TemporalRange(year(2000), year(2001)));
        assertEquals(ann, users.findActiveUser(CONTEXT, "ann"));
        assertNull(users.findActiveUser(CONTEXT, "old"));
        // A null name matches no active user.
        assertNull(users.findActiveUser(CONTEXT, null));
        assertEquals(ann, users.loadActiveUser(CONTEXT, "ann").getKey());
        assertNull(users.loadActiveUser(CONTEXT, "old"));
        // old is excluded, so ann is the only active user.
        assertEquals(Collections.singleton(ann), users.findActiveUsers(CONTEXT));
        Map active = users.loadActiveUsers(CONTEXT);
        assertEquals(Collections.singleton(ann), active.keySet());
        assertEquals("ann", ((UserData) active.get(ann)).getName());
    }

    @Test
    public void findAndLoadUsersByNameWithAndWithoutRange() throws Exception {
        UserKey early = create("dan", new TemporalRange(year(2001), year(2002)));
        UserKey late = create("dan", new TemporalRange(year(2010), null));
        create("eve", null);
        TemporalRange range = new TemporalRange(year(2000), year(2005));
        assertEquals(set(new Object[] { early, late }), users.findUsersByName(CONTEXT, "dan"));
        // A worked case that matches TemporalRange.overlaps: range [2000, 2005) and early [2001,
        // 2002) share 2001, while late starts in 2010, which is not before 2005, so only early is
        // found.
        assertEquals(Collections.singleton(early), users.findUsersByName(CONTEXT, "dan", range));
        assertEquals(set(new Object[] { early, late }), users.loadUsersByName(CONTEXT, "dan").keySet());
        Map inRange = users.loadUsersByName(CONTEXT, "dan", range);
        assertEquals(Collections.singleton(early), inRange.keySet());
        assertEquals("dan", ((UserData) inRange.get(early)).getName());
    }

    @Test
    public void enrollAndExpelUsersInGroups() throws Exception {
        // The groups come from the same fixture, so the group keys made here are known to the
        // users object.
        RemoteAuthorizer groups = fixture.groups();
        GroupKey admins = groups.createGroup(CONTEXT, new GroupData(null, "admins", null));
        GroupKey staff = groups.createGroup(CONTEXT, new GroupData(null, "staff", null));
        UserKey ann = create("ann", null);
        UserKey bob = create("bob", null);
        assertTrue(users.enrollUser(CONTEXT, admins, ann));
        assertFalse(users.enrollUser(CONTEXT, admins, ann));
        // The keys in the set compare by id, so ann here is the user enrolled in admins just
        // above.
        assertTrue(users.enrollUsers(CONTEXT, staff, set(new Object[] { ann, bob })));
        Map annsGroups = users.loadGroups(CONTEXT, ann);
        // loadGroups maps GroupKey to GroupData, unlike the user maps elsewhere.
        assertEquals(set(new Object[] { admins, staff }), annsGroups.keySet());
        assertEquals("staff", ((GroupData) annsGroups.get(staff)).getName());
        assertTrue(users.expelUser(CONTEXT, admins, ann));
        assertFalse(users.expelUser(CONTEXT, admins, ann));
        // After this neither user is in any group, which the two empty maps below check.
        assertTrue(users.expelUsers(CONTEXT, staff, set(new Object[] { ann, bob })));
        assertTrue(users.loadGroups(CONTEXT, ann).isEmpty());
        assertTrue(users.loadGroups(CONTEXT, bob).isEmpty());
    }

    /**
     * getEJBHome is in StaticStubModeTest: an ORB in dynamic mode cannot make the EJBHome stub.
     */
    @Test
    public void ejbObjectCalls() throws Exception {
        RemoteAuthorizer groups = fixture.groups();
        // The object got back through the handle must be identical to this stub, and the groups
        // object must not be.
        assertTrue(users.isIdentical(users.getHandle().getEJBObject()));
        assertFalse(users.isIdentical(groups));
        assertEquals("authenticator", users.getPrimaryKey());
        // The stub is kept after remove. Any call through it is expected to throw
        // NoSuchObjectException, and fail marks a call that went through.
        users.remove();
        try {
            users.findActiveUsers(CONTEXT);
            fail("a call on a removed object");
        } catch (NoSuchObjectException expected) {
        }
    }
}
