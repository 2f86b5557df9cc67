/*
 * Exercises AppUsersAMImpl as Configuration builds it from the AppUsersAMLocal configuration, with
 * the faces request set up by AppUsersAMSample.setUpHost. Each test gets its own module and page
 * flow scope from start. It inserts rows through the helpers, which mostly commit at once, then
 * checks attribute defaults taken from the scope, accessors, lists of values and the module's
 * service methods. The current row of AppSecUsr1 serves as the current user, so the last user()
 * call decides whose links and profile later steps see. Expectations such as warehouses W001 and
 * W002, orgs 01 to 03 and the role names rely on rows the database already holds.
 */
package fenreNix.model.module;

import fenreNix.model.entity.AppSecUsrCld1EOImpl;
import fenreNix.model.entity.AppSecUsrEOImpl;
import fenreNix.model.entity.AppSecUsrGrpLnkEOImpl;
import fenreNix.model.entity.OrgSecUsrEOImpl;
import fenreNix.model.module.client.AppUsersAMClient;
import fenreNix.model.view.AppSecUsrMailIdVORowImpl;
import fenreNix.model.view.AppSecUsrRoleLnkVORowImpl;
import fenreNix.model.view.AppSecUsrVOImpl;
import fenreNix.model.view.LovAppSecUsrImpl;
import fenreNix.model.view.LovOrgImpl;
import fenreNix.model.view.LovOrgRowImpl;
import fenreNix.model.view.OrgSecUsrVORowImpl;
import fenreNix.model.view.OrgVOImpl;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;
import oracle.jbo.server.ViewRowImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** What the module does as Configuration creates it, with the host set up as the sample client does. */
public class AppUsersAMTest {
    /**
     * Also used to create the second local module and the remote client, so all three are built
     * from one definition.
     */
    private static final String AM_DEF = "fenreNix.model.module.AppUsersAM";

    private AppUsersAMImpl am;
    private Map<String, Object> pageFlowScope;

    /**
     * Runs before each test, so no module or scope carries over between tests; tests change
     * pageFlowScope after this to steer the defaults of rows they create later.
     */
    @Before
    public void start() {
        am = (AppUsersAMImpl)Configuration.createRootApplicationModule(AM_DEF, "AppUsersAMLocal");
        pageFlowScope = AppUsersAMSample.setUpHost(am);
    }

    /**
     * Releasing removes the module, which closes its transaction's connection; rows already
     * committed stay.
     */
    @After
    public void release() {
        Configuration.releaseRootApplicationModule(am, true);
    }

    /**
     * Takes attribute names and values in alternating pairs, so an odd count fails on
     * namesAndValues[i + 1]. Defaults taken from the page flow scope are set while the row is
     * created, before any pair is applied, so a pair can override them.
     */
    private Row insert(String viewObject, Object... namesAndValues) {
        ViewObject vo = am.findViewObject(viewObject);
        Row row = vo.createRow();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.setAttribute((String)namesAndValues[i], namesAndValues[i + 1]);
        }
        vo.insertRow(row);
        return row;
    }

    /** A committed user, the current row of AppSecUsr1. */
    private Row user(String name) {
        // Committing here is what fills UsrId: before the commit it reads null, after it a value
        // (see the creator test).
        Row user = insert("AppSecUsr1", "UsrName", name);
        am.getTransaction().commit();
        return user;
    }

    /**
     * Only the org is given; cloud, sloc and user come from the defaults, the user being the
     * current row of AppSecUsr1.
     */
    private Row orgLink(String org) {
        Row link = insert("OrgSecUsr3", "UsrOrgId", org);
        am.getTransaction().commit();
        return link;
    }

    private void warehouseLink(Row orgLink, String warehouse) {
        // UsrOrgId and UsrId are copied from the org link so that link's WhSecUsr accessors find
        // the new row; cloud 0000 and sloc 1 match the scope that setUpHost builds.
        insert("WhSecUsr1", "UsrCldId", "0000", "SlocId", 1, "UsrOrgId", orgLink.getAttribute("UsrOrgId"), "UsrId",
               orgLink.getAttribute("UsrId"), "WhId", warehouse);
        am.getTransaction().commit();
    }

    /**
     * Walks from first() while next() returns a row, so it moves the iterator's current row and
     * leaves it past the end.
     */
    private static List<Object> values(RowIterator rows, String attribute) {
        List<Object> values = new ArrayList<>();
        for (Row row = rows.first(); row != null; row = rows.next()) {
            values.add(row.getAttribute(attribute));
        }
        return values;
    }

    /**
     * System.out is restored in the finally block so a failing action does not leave later output
     * captured; the autoflushing stream makes sure every println has reached the buffer before it
     * is read.
     */
    private static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    // The model

    @Test
    public void searchesUsersByNameInAnyCaseLoggingEachRowFetched() {
        user("Smith");
        user("Jones");
        AppSecUsrVOImpl users = am.getAppSecUsr1();
        // The bind matches part of a name in any case: "MIT" finds Smith but not Jones. A null
        // bind then lifts the filter.
        users.setBind_usr_name("MIT");
        String log = printed(users::executeQuery);
        assertEquals(List.of("Smith"), values(users, "UsrName"));
        assertTrue(log, log.contains("Row fetched with key: Key[1, 1], for VO: AppSecUsr1 row count: 1"));
        users.setBind_usr_name(null);
        users.executeQuery();
        assertEquals(List.of("Smith", "Jones"), values(users, "UsrName"));
    }

    @Test
    public void createsUserWithCreatorAndSlocOfThePageFlowScopeAndReadsBackItsId() {
        // Given as the string "7", the creator still reads back as the number 7, so the default
        // converts the scope value.
        pageFlowScope.put("GLBL_APP_USR", "7");
        pageFlowScope.put("GLBL_APP_SERV_LOC", 2);
        Row user = insert("AppSecUsr1", "UsrName", "Smith");
        assertEquals(7, user.getAttribute("UsrIdCreate"));
        assertEquals(2, user.getAttribute("SlocId"));
        // The id is read back only on commit; two commits give two different ids.
        assertNull(user.getAttribute("UsrId"));
        am.getTransaction().commit();
        assertNotNull(user.getAttribute("UsrId"));
        assertNotEquals(user.getAttribute("UsrId"), user("Jones").getAttribute("UsrId"));
    }

    @Test
    public void addsMailIdsToUser() {
        Row user = user("Smith");
        Row mail = insert("AppSecUsrMailId1", "SlocId", 1, "UsrId", user.getAttribute("UsrId"), "UsrMailId",
                          "smith@example.com");
        am.getTransaction().commit();
        assertEquals("smith@example.com", ((AppSecUsrMailIdVORowImpl)mail).getAppSecUsrMailIdEO().getUsrMailId());
        AppSecUsrEOImpl entity = (AppSecUsrEOImpl)((ViewRowImpl)user).getEntity(0);
        assertEquals(List.of("smith@example.com"), values(entity.getAppSecUsrMailId(), "UsrMailId"));
    }

    @Test
    public void groupLinkTakesGlobalsFromTheModuleThroughTheDataControl() {
        Row user = user("Smith");
        // Changed after Smith was created, so only rows created from now on take creator 5.
        pageFlowScope.put("GLBL_APP_USR", 5);
        Row link = insert("AppSecUsrGrpLnk1", "UsrGrpId", 10, "UsrId", user.getAttribute("UsrId"));
        assertEquals(5, link.getAttribute("UsrIdCreate"));
        assertEquals(1, link.getAttribute("SlocId"));
        am.getTransaction().commit();
        AppSecUsrGrpLnkEOImpl entity = (AppSecUsrGrpLnkEOImpl)((ViewRowImpl)link).getEntity(0);
        assertSame(((ViewRowImpl)user).getEntity(0), entity.getAppSecUsr());
        assertEquals(List.of(10), values(entity.getAppSecUsr().getAppSecUsrGrpLnk(), "UsrGrpId"));
    }

    @Test
    public void roleLinkTakesCreatorModifierAndCloudAndReachesRolesAndOrgRoles() {
        Row user = user("Smith");
        Row link = insert("AppSecUsrRoleLnk1", "SlocId", 1, "UsrId", user.getAttribute("UsrId"), "UsrRoleId", 2,
                          "UsrOrgId", "02");
        assertEquals(1, link.getAttribute("UsrIdCreate"));
        assertEquals(1, link.getAttribute("UsrIdMod"));
        assertEquals("0000", link.getAttribute("UsrRoleCldId"));
        am.getTransaction().commit();
        AppSecUsrRoleLnkVORowImpl row = (AppSecUsrRoleLnkVORowImpl)link;
        assertEquals(List.of("Administrator", "Clerk"), values(row.getAppSecUsrRoleVO(), "RoleNm"));
        assertEquals(List.of(2), values(row.getOrgUsrRoleVO1(), "UsrRoleId"));
        AppSecUsrEOImpl entity = (AppSecUsrEOImpl)((ViewRowImpl)user).getEntity(0);
        assertEquals(List.of("02"), values(entity.getAppSecUsrRoleLnk(), "UsrOrgId"));
        // A second root module has its own transaction and connection, so its delete commits apart
        // from this one; the first row it queries is taken to be the link this test committed.
        ApplicationModule other = Configuration.createRootApplicationModule(AM_DEF, "AppUsersAMLocal");
        ViewObject otherLinks = other.findViewObject("AppSecUsrRoleLnk1");
        otherLinks.executeQuery();
        otherLinks.first().remove();
        other.getTransaction().commit();
        Configuration.releaseRootApplicationModule(other, true);
        // Each entry is an attribute, the value tried and the value expected to remain; setting
        // either attribute on the deleted link must throw JboException and leave the old value.
        for (Object[] change : new Object[][] { { "UsrRoleId", 1, 2 }, { "UsrOrgId", "03", "02" } }) {
            try {
                link.setAttribute((String)change[0], change[1]);
                fail(change[0] + " set on a link another user deleted");
            } catch (JboException e) {
                assertEquals(change[2], link.getAttribute((String)change[0]));
            }
        }
    }

    @Test
    public void cloudProfileTakesCloudAndSlocThroughADFContextAndReachesOrgLinks() {
        Row user = user("Smith");
        pageFlowScope.put("GLBL_APP_CLD_ID", "0001");
        // The user's UsrId reads back as an Integer while the profile's UsrId is set as a Long, so
        // it is widened first.
        Long id = Long.valueOf((Integer)user.getAttribute("UsrId"));
        Row profile = insert("AppSecUsrCld1", "UsrId", id, "UsrPrfId", 3);
        assertEquals("0001", profile.getAttribute("UsrCldId"));
        assertEquals(1, profile.getAttribute("SlocId"));
        Row link = orgLink("01");
        AppSecUsrCld1EOImpl entity = (AppSecUsrCld1EOImpl)((ViewRowImpl)profile).getEntity(0);
        assertEquals(List.of("01"), values(entity.getOrgSecUsr(), "UsrOrgId"));
        assertSame(entity, ((OrgSecUsrVORowImpl)link).getOrgSecUsrEO().getAppSecUsrCld1());
    }

    @Test
    public void orgLinkTakesCloudSlocAndCurrentUser() {
        Row user = user("Smith");
        // Set before the link is created, so the link's cloud and the current cloud and head
        // office reflect these values.
        pageFlowScope.put("GLBL_APP_CLD_ID", "0001");
        pageFlowScope.put("GLBL_HO_ORG_ID", "04");
        OrgSecUsrVORowImpl link = (OrgSecUsrVORowImpl)insert("OrgSecUsr3");
        assertEquals("0001", link.getUsrCldId());
        assertEquals(1, (int)link.getSlocId());
        assertEquals(user.getAttribute("UsrId"), link.getUsrId());
        assertEquals("0001", link.getCurCldId());
        assertEquals("04", link.getCurHoId());
    }

    @Test
    public void orgLinkFallsBackToDefaultCloudAndHeadOfficeWithoutScopeValues() {
        user("Smith");
        OrgSecUsrVORowImpl link = (OrgSecUsrVORowImpl)insert("OrgSecUsr3");
        // The fallbacks asserted below equal the values setUpHost puts in, so this holds whether
        // the getters read the scope when called or kept what it held at creation.
        pageFlowScope.remove("GLBL_APP_CLD_ID");
        pageFlowScope.remove("GLBL_HO_ORG_ID");
        assertEquals("0000", link.getCurCldId());
        assertEquals("01", link.getCurHoId());
    }

    @Test
    public void orgLinkShowsItsOrgUntilAnotherIsChosen() {
        user("Smith");
        OrgSecUsrVORowImpl link = (OrgSecUsrVORowImpl)insert("OrgSecUsr3");
        // UsrOrgTrans starts null, follows UsrOrgId once that is set, and a direct set then
        // overrides it.
        assertNull(link.getUsrOrgTrans());
        link.setUsrOrgId("02");
        assertEquals("02", link.getUsrOrgTrans());
        link.setUsrOrgTrans("03");
        assertEquals("03", link.getUsrOrgTrans());
    }

    @Test
    public void orgLinkReachesWarehousesWarehouseLinksAndOrgList() {
        user("Smith");
        OrgSecUsrVORowImpl link = (OrgSecUsrVORowImpl)orgLink("02");
        warehouseLink(link, "W002");
        // Warehouse lists every warehouse of org 02, while the WhSecUsr accessors list only the
        // user's links, here just W002.
        assertEquals(List.of("W001", "W002"), values(link.getWarehouse(), "WhId"));
        assertEquals(List.of("W002"), values(link.getWhSecUsr(), "WhId"));
        assertEquals(List.of("W002"), values(link.getWhSecUsr1(), "WhId"));
        OrgSecUsrEOImpl entity = link.getOrgSecUsrEO();
        assertEquals(List.of("W002"), values(entity.getWhSecUsr(), "WhId"));
        assertEquals(List.of("W002"), values(entity.getWhSecUsr1(), "WhId"));
        assertEquals(0, link.getUserDoc().getRowCount());
        assertEquals(List.of("01", "02", "03"), values(link.getLovOrg1(), "OrgId"));
    }

    @Test
    public void listsUsersBySlocIdUserIdAndName() {
        user("Smith");
        Object jones = user("Jones").getAttribute("UsrId");
        LovAppSecUsrImpl lov = (LovAppSecUsrImpl)am.findViewObject("LovAppSecUsr1");
        lov.setbindSlocId(1);
        // Lower-case "smi" finds Smith, so this name bind also ignores case.
        lov.setusrNameBind("smi");
        lov.executeQuery();
        assertEquals(List.of("Smith"), values(lov, "UsrName"));
        lov.setusrNameBind(null);
        lov.setbindUserId((Integer)jones);
        lov.executeQuery();
        assertEquals(List.of("Jones"), values(lov, "UsrName"));
        // Both users were created in sloc 1, so sloc 2 leaves no rows.
        lov.setbindSlocId(2);
        lov.executeQuery();
        assertEquals(0, lov.getRowCount());
    }

    @Test
    public void listsOrgsOfCloudSlocAndHeadOffice() {
        LovOrgImpl lov = am.getLovOrg1();
        lov.setBindCld("0000");
        lov.setBindSloc(1);
        lov.setBindOrg("04");
        lov.executeQuery();
        // Only org 04 of cloud 0000 and sloc 1 is expected, a head office of type 1.
        LovOrgRowImpl org = (LovOrgRowImpl)lov.first();
        assertEquals(1, lov.getRowCount());
        assertEquals("Second Head Office", org.getOrgDesc());
        assertEquals(1, (int)org.getOrgType());
        OrgVOImpl orgs = (OrgVOImpl)am.findViewObject("OrgVO1");
        orgs.setBindCldId("0001");
        orgs.setBindHoOrg("01");
        orgs.executeQuery();
        assertEquals(List.of("Head Office of cloud 0001"), values(orgs, "OrgDesc"));
    }

    @Test
    public void rollbackUndoesPendingChangesAndTellsTheUsersViewObject() {
        Row user = user("Smith");
        // Both the rename of a committed row and a row never committed are pending; after the
        // rollback a requery shows only Smith under its old name.
        user.setAttribute("UsrName", "Changed");
        insert("AppSecUsr1", "UsrName", "Pending");
        String log = printed(() -> am.getTransaction().rollback());
        assertTrue(log, log.contains("in before roll back"));
        assertTrue(log, log.contains("In after role back"));
        am.getAppSecUsr1().executeQuery();
        assertEquals(List.of("Smith"), values(am.getAppSecUsr1(), "UsrName"));
    }

    // The module's service

    @Test
    public void validateRoleRefusesARoleTheUserHoldsInThatOrg() {
        Row user = user("Smith");
        insert("AppSecUsrRoleLnk1", "SlocId", 1, "UsrId", user.getAttribute("UsrId"), "UsrRoleId", 2, "UsrOrgId", "02");
        am.getTransaction().commit();
        // With Smith current and holding role 2 in org 02, that pair gives "N"; another role or
        // org gives "Y".
        assertEquals("N", am.validateRole(2, "02", "A"));
        assertEquals("Y", am.validateRole(1, "02", "A"));
        assertEquals("Y", am.validateRole(2, "03", "A"));
        // Jones becomes the current row, and Jones holds no role, so the same pair now gives "Y".
        user("Jones");
        assertEquals("Y", am.validateRole(2, "02", "A"));
    }

    @Test
    public void assignOrgListsTheOrgsOfTheCurrentCloudUnderTheHeadOffice() {
        user("Smith");
        // The org link's current cloud and head office, 0000 and 01 from the scope, are what the
        // expected list depends on.
        insert("OrgSecUsr3");
        am.assignOrg();
        assertEquals(List.of("01", "02", "03"), values(am.getLovOrg1(), "OrgId"));
        assertEquals(List.of("0000", "0000", "0000"), values(am.getLovOrg1(), "OrgCldId"));
    }

    @Test
    public void filterOrgSecUserShowsTheCurrentUsersOrgs() {
        user("Smith");
        orgLink("01");
        Object jones = user("Jones").getAttribute("UsrId");
        orgLink("02");
        orgLink("03");
        // Jones, created last, is current, so only the two links made after user("Jones") remain.
        am.filterOrgSecUSer();
        assertEquals(List.of("02", "03"), values(am.getOrgSecUsr3(), "UsrOrgId"));
        assertEquals(List.of(jones, jones), values(am.getOrgSecUsr3(), "UsrId"));
    }

    @Test
    public void toEditProfileMakesTheCurrentUsersProfileCurrent() {
        Integer smith = (Integer)user("Smith").getAttribute("UsrId");
        Integer jones = (Integer)user("Jones").getAttribute("UsrId");
        insert("AppSecUsrCld1", "UsrId", Long.valueOf(smith), "UsrPrfId", 1);
        insert("AppSecUsrCld1", "UsrId", Long.valueOf(jones), "UsrPrfId", 2);
        am.getTransaction().commit();
        // Jones is current, so only Jones's profile, with UsrPrfId 2, stays and becomes the
        // current row.
        am.toEditProfile();
        assertEquals(1, am.getAppSecUsrCld1().getRowCount());
        assertEquals(2, am.getAppSecUsrCld1().getCurrentRow().getAttribute("UsrPrfId"));
    }

    @Test
    public void warehousesOfTheOrgNarrowByNameAndComeBack() {
        user("Smith");
        orgLink("02");
        // Runs after orgLink("02"), so the list holds that org's warehouses.
        am.fiterWarehouse();
        assertEquals(List.of("W001", "W002"), values(am.getWarehouse1(), "WhId"));
        // A lower-case part of a name narrows the list; null brings back both warehouses.
        am.warehouseSerch("spare");
        assertEquals(List.of("Spare Parts Store"), values(am.getWarehouse1(), "WhNm"));
        am.warehouseSerch(null);
        assertEquals(2, am.getWarehouse1().getRowCount());
    }

    @Test
    public void deleteWarehouseRemovesEveryWarehouseLinkOfTheUserOrg() {
        user("Smith");
        OrgSecUsrVORowImpl link = (OrgSecUsrVORowImpl)orgLink("02");
        warehouseLink(link, "W001");
        warehouseLink(link, "W002");
        // Both links of the user's org 02 go, not only the current one; the commit makes the
        // removal visible to the accessor.
        am.deleteWarehouse();
        am.getTransaction().commit();
        assertEquals(0, link.getWhSecUsr().getRowCount());
    }

    @Test
    public void deleteCurrentWarehouseRemovesOnlyTheCurrentLink() {
        user("Smith");
        OrgSecUsrVORowImpl link = (OrgSecUsrVORowImpl)orgLink("02");
        warehouseLink(link, "W001");
        warehouseLink(link, "W002");
        // After the query next() moves to the first link, W001, which becomes current.
        am.getWhSecUsr1().executeQuery();
        am.getWhSecUsr1().next();
        am.deleteCurrentWarehouse();
        // The rollback leaves W001 gone, so the test expects deleteCurrentWarehouse to commit the
        // removal itself.
        am.getTransaction().rollback();
        assertEquals(List.of("W002"), values(link.getWhSecUsr(), "WhId"));
    }

    @Test
    public void remoteClientReachesTheModule() {
        // This configuration's DeployPlatform is not LOCAL, so Configuration returns the class
        // named by ClientProxyName and the cast below holds; the client is released in finally
        // because start did not create it.
        ApplicationModule client = Configuration.createRootApplicationModule(AM_DEF, "AppUsersAMRemote");
        try {
            ((AppUsersAMClient)client).assignOrg();
            // findViewObject on the client goes to the module behind it, so this reads the list
            // that assignOrg filled there.
            assertEquals(List.of("01", "02", "03"), values(client.findViewObject("LovOrg1"), "OrgId"));
        } finally {
            Configuration.releaseRootApplicationModule(client, true);
        }
    }
}
