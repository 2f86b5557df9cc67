package fenreNix.model.module;

import fenreNix.model.view.AppSecUsrVOImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockServletContext;

/**
 * Sample client of AppUsersAM: creates the user named by the arguments (name, alias), commits, and searches
 * the users by that name. It plays the host's part as the ADF Faces page would: the page flow scope of the
 * signed-in user (1, service location 1, cloud 0000, head office 01) and the module's data control.
 */
public class AppUsersAMSample {
    /**
     * Needs two arguments: args[0] is the user name and args[1] the alias.
     */
    public static void main(String[] args) {
        String amDef = "fenreNix.model.module.AppUsersAM";
        String config = "AppUsersAMLocal";
        ApplicationModule am = Configuration.createRootApplicationModule(amDef, config);
        // The host must be set up before the first row is created, because a new user takes its
        // creator and service location from the page flow scope.
        setUpHost(am);
        ViewObject users = am.findViewObject("AppSecUsr1");
        Row user = users.createRow();
        user.setAttribute("UsrName", args[0]);
        user.setAttribute("UsrAlias", args[1]);
        users.insertRow(user);
        // Commit before searching: UsrId is set only on commit, and the query reads the database.
        am.getTransaction().commit();
        ((AppSecUsrVOImpl)users).setBind_usr_name(args[0]);
        users.executeQuery();
        while (users.hasNext()) {
            Row found = users.next();
            System.out.println("User " + found.getAttribute("UsrId") + ": " + found.getAttribute("UsrName") + " ("
                               + found.getAttribute("UsrAlias") + "), created by user "
                               + found.getAttribute("UsrIdCreate") + " in service location " + found.getAttribute("SlocId"));
        }
        Configuration.releaseRootApplicationModule(am, true);
    }

    /**
     * Sets up the faces context of a request: #{pageFlowScope.X} and #{data.AppUsersAMDataControl.dataProvider}.
     * @return the page flow scope, for the caller to change
     */
    public static Map<String, Object> setUpHost(ApplicationModule am) {
        MockExternalContext external =
            new MockExternalContext(new MockServletContext(), new MockHttpServletRequest(), new MockHttpServletResponse());
        // Constructing the mock faces context makes it the current instance, which
        // FacesContext.getCurrentInstance and so ADFContext read.
        new MockFacesContext22(external).setApplication(new MockApplication22());
        // A mutable map, so callers can change the scope after setup and the module sees the new
        // values on its next read.
        Map<String, Object> pageFlowScope = new HashMap<>();
        pageFlowScope.put("GLBL_APP_USR", 1);
        pageFlowScope.put("GLBL_APP_SERV_LOC", 1);
        pageFlowScope.put("GLBL_APP_CLD_ID", "0000");
        pageFlowScope.put("GLBL_HO_ORG_ID", "01");
        external.getRequestMap().put("pageFlowScope", pageFlowScope);
        // The group link reaches the module's globals through this path, so it must resolve to the
        // module itself.
        external.getRequestMap().put("data", Collections.singletonMap("AppUsersAMDataControl",
                                                                      Collections.singletonMap("dataProvider", am)));
        return pageFlowScope;
    }
}
