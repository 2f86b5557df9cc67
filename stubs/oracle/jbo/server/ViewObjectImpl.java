// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.VariableValueManager;
import oracle.jbo.ViewObject;

/** A view object instance: its definition's query run with its own bind variable values. */
public class ViewObjectImpl extends ViewRowSetImpl implements ViewObject {
    private static final Pattern BIND_VARIABLE = Pattern.compile(":(\\w+)");

    ViewDefImpl def;
    String name;
    DBTransaction txn;
    private final VariableValueManager variables = new VariableValueManager();

    public String getName() {
        return name;
    }

    public VariableValueManager ensureVariableManager() {
        return variables;
    }

    public Object getNamedWhereClauseParam(String name) {
        return variables.getVariableValue(name);
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        variables.setVariableValue(name, value);
    }

    /** Runs the query; each row is built by createRowFromResultSet. Rows of removed entities are left out. */
    public void executeQuery() {
        rows.clear();
        current = -1;
        List<Object> args = new ArrayList<>();
        Matcher m = BIND_VARIABLE.matcher(def.sql);
        StringBuffer sql = new StringBuffer();
        while (m.find()) {
            args.add(variables.getVariableValue(m.group(1)));
            m.appendReplacement(sql, "?");
        }
        m.appendTail(sql);
        try {
            ResultSet rs = txn.run(sql.toString(), args);
            while (rs.next()) {
                ViewRowImpl row = createRowFromResultSet(null, rs);
                if (row.entity == null || row.entity.state != EntityImpl.STATUS_DELETED) {
                    rows.add(row);
                }
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        ViewRowImpl row = def.createRow(this);
        try {
            if (def.entity != null) {
                row.entity = def.entity.load(txn, resultSet);
            } else {
                for (AttributeDefImpl a : def.attrs) {
                    if (!a.isAccessor()) {
                        row.values[a.index] = a.fromJdbc(resultSet.getObject(a.column));
                    }
                }
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        return row;
    }

    /** A new row with a new entity, whose own defaulting has run; insertRow puts it in the row set. */
    public Row createRow() {
        ViewRowImpl row = def.createRow(this);
        row.entity = def.entity.createInstance(txn);
        return row;
    }

    /** Puts the row after the current row and makes it current. */
    public void insertRow(Row row) {
        rows.add(++current, row);
    }

    public void beforeRollback(TransactionEvent e) {
    }

    public void afterRollback(TransactionEvent e) {
    }
}
