// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo;

public interface ViewObject extends RowSet {
    String getName();

    Row createRow();

    void insertRow(Row row);

    void setNamedWhereClauseParam(String name, Object value);
}
