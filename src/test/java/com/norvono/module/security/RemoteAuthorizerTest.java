/*
 * Tests each RemoteAuthorizer operation, and the EJBObject calls, against the groups object of a
 * new SecurityFixture per test, with the shared CONTEXT as caller. Most tests create groups
 * through create, change them and read them back. The privilege tests compare whole maps that
 * privileges builds from name and value pairs. A group's privileges hold a Boolean for each name:
 * true once granted, false once denied. The exact-map comparisons rely on each fixture holding
 * only what the test creates.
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
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.norvono.core.time.TemporalRange;
import com.norvono.module.security.authorize.GroupData;
import com.norvono.module.security.authorize.GroupKey;
import com.norvono.module.security.authorize.ejb.RemoteAuthorizer;

/**
 * Each call of RemoteAuthorizer, through _RemoteAuthorizer_Stub on the remote path.
 */
public class RemoteAuthorizerTest {

    private SecurityFixture fixture;
    private RemoteAuthorizer groups;

    @Before
    public void setUp() throws Exception {
        fixture = new SecurityFixture();
        groups = fixture.groups();
    }

    private GroupKey create(String name, TemporalRange range) throws Exception {
        return groups.createGroup(CONTEXT, new GroupData(null, name, range));
    }

    /**
     * Builds a HashMap from alternating keys and values, so {"read", TRUE, "write", FALSE} gives
     * {read=true, write=false}. The array needs an even length, or the last i + 1 runs past its
     * end. Keys may be any objects, as the GroupKey keys in the last privilege test show.
     */
    private static Map privileges(Object[] namesAndValues) {
        Map privileges = new HashMap();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            privileges.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return privileges;
    }

    @Test
    public void createGroupGivesEachGroupItsOwnKey() throws Exception {
        GroupKey admins = create("admins", null);
        GroupKey staff = create("staff", null);
        assertFalse(admins.equals(staff));
        assertEquals("admins", groups.loadGroup(CONTEXT, admins).getName());
        assertEquals("staff", groups.loadGroup(CONTEXT, staff).getName());
    }

    @Test
    public void loadGroupAndCheckGroupByKey() throws Exception {
        GroupKey admins = create("admins", new TemporalRange(year(2000), null));
        // The range ended at the start of 2001, so old still loads but checkGroup reports it
        // inactive.
        GroupKey old = create("old", new TemporalRange(year(2000), year(2001)));
        GroupData loaded = groups.loadGroup(CONTEXT, admins);
        assertEquals(admins, loaded.getKey());
        assertEquals(new TemporalRange(year(2000), null), loaded.getRange());
        // An unknown key gives null.
        assertNull(groups.loadGroup(CONTEXT, new GroupKey(99)));
        assertTrue(groups.checkGroup(CONTEXT, admins));
        assertFalse(groups.checkGroup(CONTEXT, old));
        assertFalse(groups.checkGroup(CONTEXT, new GroupKey(99)));
    }

    @Test
    public void updateGroupReplacesNameAndRange() throws Exception {
        GroupKey staff = create("staff", null);
        TemporalRange range = new TemporalRange(year(2010), null);
        assertTrue(groups.updateGroup(CONTEXT, new GroupData(staff, "employees", range)));
        assertEquals("employees", groups.loadGroup(CONTEXT, staff).getName());
        assertEquals(range, groups.loadGroup(CONTEXT, staff).getRange());
        // Updating with the same name and range again reports false, since nothing changes.
        assertFalse(groups.updateGroup(CONTEXT, new GroupData(staff, "employees", range)));
        // An update of an unknown key reports false.
        assertFalse(groups.updateGroup(CONTEXT, new GroupData(new GroupKey(99), "none", range)));
    }

    @Test
    public void retireGroupEndsTheGroupNow() throws Exception {
        GroupKey guests = create("guests", null);
        assertTrue(groups.retireGroup(CONTEXT, guests));
        assertFalse(groups.checkGroup(CONTEXT, guests));
        // Retiring closes the open range with an end; the group can still be loaded.
        assertTrue(groups.loadGroup(CONTEXT, guests).getRange().getEnd() != null);
        assertFalse(groups.retireGroup(CONTEXT, guests));
    }

    @Test
    public void deleteGroupRemovesItWithItsPrivileges() throws Exception {
        GroupKey guests = create("guests", null);
        groups.grantPrivilege(CONTEXT, guests, "read");
        assertTrue(groups.deleteGroup(CONTEXT, guests));
        assertNull(groups.loadGroup(CONTEXT, guests));
        // The deleted group's privileges go with it, and since it was the only group the whole
        // result is empty.
        assertTrue(groups.loadAllPrivileges(CONTEXT).isEmpty());
        assertFalse(groups.deleteGroup(CONTEXT, guests));
    }

    @Test
    public void findAndLoadActiveGroups() throws Exception {
        GroupKey admins = create("admins", null);
        // A group whose range ended in 2001 is not active, so only admins is found below.
        create("old", new TemporalRange(year(2000), year(2001)));
        assertEquals(admins, groups.findActiveGroup(CONTEXT, "admins"));
        assertNull(groups.findActiveGroup(CONTEXT, "old"));
        assertEquals(admins, groups.loadActiveGroup(CONTEXT, "admins").getKey());
        assertNull(groups.loadActiveGroup(CONTEXT, "old"));
        assertEquals(Collections.singleton(admins), groups.findActiveGroups(CONTEXT));
        Map active = groups.loadActiveGroups(CONTEXT);
        assertEquals(Collections.singleton(admins), active.keySet());
        assertEquals("admins", ((GroupData) active.get(admins)).getName());
    }

    @Test
    public void findAndLoadGroupsByNameWithAndWithoutRange() throws Exception {
        GroupKey early = create("team", new TemporalRange(year(2001), year(2002)));
        GroupKey late = create("team", new TemporalRange(year(2010), null));
        create("other", null);
        TemporalRange range = new TemporalRange(year(2000), year(2005));
        assertEquals(set(new Object[] { early, late }), groups.findGroupsByName(CONTEXT, "team"));
        // A worked case: range [2000, 2005) overlaps early's [2001, 2002), but late begins in
        // 2010, after the range ends, so only early matches.
        assertEquals(Collections.singleton(early), groups.findGroupsByName(CONTEXT, "team", range));
        assertEquals(set(new Object[] { early, late }), groups.loadGroupsByName(CONTEXT, "team").keySet());
        Map inRange = groups.loadGroupsByName(CONTEXT, "team", range);
        assertEquals(Collections.singleton(early), inRange.keySet());
        assertEquals("team", ((GroupData) inRange.get(early)).getName());
    }

    @Test
    public void grantOneOrASetOfPrivileges() throws Exception {
        GroupKey admins = create("admins", null);
        assertTrue(groups.grantPrivilege(CONTEXT, admins, "read"));
        // Granting a privilege that is already granted reports false.
        assertFalse(groups.grantPrivilege(CONTEXT, admins, "read"));
        // Reports true even though read is already granted, because write is new.
        assertTrue(groups.grantPrivileges(CONTEXT, admins, set(new Object[] { "read", "write" })));
        // An unknown group gets no privileges and reports false.
        assertFalse(groups.grantPrivilege(CONTEXT, new GroupKey(99), "read"));
        assertEquals(privileges(new Object[] { "read", Boolean.TRUE, "write", Boolean.TRUE }), groups.loadPrivileges(CONTEXT, admins));
    }

    @Test
    public void denyOneASetOrAllPrivileges() throws Exception {
        GroupKey admins = create("admins", null);
        groups.grantPrivileges(CONTEXT, admins, set(new Object[] { "read", "write", "audit" }));
        assertTrue(groups.denyPrivilege(CONTEXT, admins, "audit"));
        assertFalse(groups.denyPrivilege(CONTEXT, admins, "audit"));
        // delete was never granted, yet denying it records it as false, as the map below shows.
        assertTrue(groups.denyPrivileges(CONTEXT, admins, set(new Object[] { "write", "delete" })));
        assertEquals(privileges(new Object[] { "read", Boolean.TRUE, "write", Boolean.FALSE, "audit", Boolean.FALSE, "delete", Boolean.FALSE }),
                groups.loadPrivileges(CONTEXT, admins));
        // Turns every recorded privilege of admins to false, read included; the second call finds
        // nothing to change and reports false.
        assertTrue(groups.denyAllPrivilege(CONTEXT, admins));
        assertFalse(groups.denyAllPrivilege(CONTEXT, admins));
        assertEquals(privileges(new Object[] { "read", Boolean.FALSE, "write", Boolean.FALSE, "audit", Boolean.FALSE, "delete", Boolean.FALSE }),
                groups.loadPrivileges(CONTEXT, admins));
    }

    @Test
    public void loadAGroupsPrivilegesAndAllPrivileges() throws Exception {
        GroupKey admins = create("admins", null);
        GroupKey guests = create("guests", null);
        groups.grantPrivilege(CONTEXT, admins, "write");
        groups.denyPrivilege(CONTEXT, admins, "audit");
        Map adminsPrivileges = privileges(new Object[] { "write", Boolean.TRUE, "audit", Boolean.FALSE });
        assertEquals(adminsPrivileges, groups.loadPrivileges(CONTEXT, admins));
        // A known group with no privileges gives an empty map, while an unknown key gives null.
        assertTrue(groups.loadPrivileges(CONTEXT, guests).isEmpty());
        assertNull(groups.loadPrivileges(CONTEXT, new GroupKey(99)));
        // guests appears with an empty map; new HashMap() equals any empty Map, whatever class the
        // result uses.
        assertEquals(privileges(new Object[] { admins, adminsPrivileges, guests, new HashMap() }), groups.loadAllPrivileges(CONTEXT));
    }

    /**
     * getEJBHome is in StaticStubModeTest: an ORB in dynamic mode cannot make the EJBHome stub.
     */
    @Test
    public void ejbObjectCalls() throws Exception {
        // The object got back through the handle must be identical to this stub, and the users
        // object must not be.
        assertTrue(groups.isIdentical(groups.getHandle().getEJBObject()));
        assertFalse(groups.isIdentical(fixture.users()));
        assertEquals("authorizer", groups.getPrimaryKey());
        // After remove, any call through the stub is expected to throw NoSuchObjectException, and
        // fail marks a call that went through.
        groups.remove();
        try {
            groups.findActiveGroups(CONTEXT);
            fail("a call on a removed object");
        } catch (NoSuchObjectException expected) {
        }
    }
}
