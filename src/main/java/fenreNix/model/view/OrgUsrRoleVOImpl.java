package fenreNix.model.view;

import oracle.jbo.server.ViewObjectImpl;

/**
 * View object with two named bind variables, UsrIdBindVar and BindUserOrgRole, read and written by
 * name.
 */
public class OrgUsrRoleVOImpl extends ViewObjectImpl {

    /**
     * This is the default constructor (do not remove).
     */
    public OrgUsrRoleVOImpl() {
    }

    /**
     * Returns the bind variable value for UsrIdBindVar.
     *
     * @return bind variable value for UsrIdBindVar
     */
    public Integer getUsrIdBindVar() {
        return (Integer) getNamedWhereClauseParam("UsrIdBindVar");
    }

    /**
     * Sets <code>value</code> for UsrIdBindVar.
     *
     * @param value value to bind as UsrIdBindVar
     */
    public void setUsrIdBindVar(Integer value) {
        // A new value applies on the next query execution; rows already fetched keep their values.
        setNamedWhereClauseParam("UsrIdBindVar", value);
    }

    /**
     * Returns the bind variable value for BindUserOrgRole.
     *
     * @return bind variable value for BindUserOrgRole
     */
    public String getBindUserOrgRole() {
        return (String) getNamedWhereClauseParam("BindUserOrgRole");
    }

    /**
     * Sets <code>value</code> for BindUserOrgRole.
     *
     * @param value value to bind as BindUserOrgRole
     */
    public void setBindUserOrgRole(String value) {
        setNamedWhereClauseParam("BindUserOrgRole", value);
    }
}
