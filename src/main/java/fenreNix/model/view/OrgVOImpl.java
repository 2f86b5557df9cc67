package fenreNix.model.view;

import java.sql.ResultSet;

import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * View object that logs each row it builds from a result set.
 */
public class OrgVOImpl extends ViewObjectImpl {

    /**
     * Counts rows built by this instance across all executions. Nothing here resets it.
     */
    int counter = 0;

    /**
     * This is the default constructor (do not remove).
     */
    public OrgVOImpl() {
    }

    @Override
    protected ViewRowImpl createRowFromResultSet(Object object, ResultSet resultSet) {
        // Incremented before the super call, so a row whose creation throws is still counted.
        counter++;
        ViewRowImpl row = super.createRowFromResultSet(object, resultSet);
        // Printed to standard output once per fetched row.
        System.out.println("Row fetched with key: " + row.getKey() + ", for VO: " + getName() + " row count: " + counter);
        return row;
    }

    /**
     * Returns the bind variable value for BindHoOrg.
     *
     * @return bind variable value for BindHoOrg
     */
    public String getBindHoOrg() {
        return (String) getNamedWhereClauseParam("BindHoOrg");
    }

    /**
     * Sets <code>value</code> for BindHoOrg.
     *
     * @param value value to bind as BindHoOrg
     */
    public void setBindHoOrg(String value) {
        setNamedWhereClauseParam("BindHoOrg", value);
    }

    /**
     * Returns the bind variable value for BindCldId.
     *
     * @return bind variable value for BindCldId
     */
    public String getBindCldId() {
        return (String) getNamedWhereClauseParam("BindCldId");
    }

    /**
     * Sets <code>value</code> for BindCldId.
     *
     * @param value value to bind as BindCldId
     */
    public void setBindCldId(String value) {
        setNamedWhereClauseParam("BindCldId", value);
    }
}
