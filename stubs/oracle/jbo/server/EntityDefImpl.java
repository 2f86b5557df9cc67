// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.JboException;
import oracle.jbo.Row;

import org.w3c.dom.Element;

/** An entity definition: its table (DBObjectName), its row class and its attributes, from its XML. */
public class EntityDefImpl {
    private static final Map<String, EntityDefImpl> defs = new HashMap<>();

    final String name;
    final String table;
    final AttributeDefImpl[] attrs;
    private final String rowClass;

    private EntityDefImpl(String name) {
        Element e = Xml.definition(name);
        this.name = name;
        this.table = e.getAttribute("DBObjectName");
        this.rowClass = e.getAttribute("RowClass");
        this.attrs = AttributeDefImpl.list(e);
    }

    public static synchronized EntityDefImpl findDefObject(String name) {
        return defs.computeIfAbsent(name, EntityDefImpl::new);
    }

    private EntityImpl instantiate(DBTransaction txn, Object[] values, int state) {
        EntityImpl e = (EntityImpl) Xml.newInstance(rowClass, EntityImpl.class);
        e.def = this;
        e.txn = txn;
        e.values = values;
        e.state = state;
        return e;
    }

    /** A new entity, pending in the transaction, after its own defaulting has run. */
    EntityImpl createInstance(DBTransaction txn) {
        EntityImpl e = instantiate(txn, new Object[attrs.length], EntityImpl.STATUS_NEW);
        txn.pending.add(e);
        e.create(null);
        return e;
    }

    /** The entity of the current row of rs: the one the transaction holds already, if any. */
    EntityImpl load(DBTransaction txn, ResultSet rs) throws SQLException {
        Object[] values = new Object[attrs.length];
        for (AttributeDefImpl a : attrs) {
            if (!a.isAccessor()) {
                values[a.index] = a.fromJdbc(rs.getObject(a.column));
            }
        }
        return txn.cache.computeIfAbsent(name + AttributeDefImpl.keyOf(attrs, values),
                                         k -> instantiate(txn, values, EntityImpl.STATUS_UNMODIFIED));
    }

    /** The entities whose attributes attrNames hold values, less those removed. */
    List<Row> find(DBTransaction txn, List<String> attrNames, Object[] values) {
        StringBuilder sql = new StringBuilder("SELECT * FROM " + table + " WHERE 1 = 1");
        for (String n : attrNames) {
            sql.append(" AND ").append(attrs[AttributeDefImpl.indexOf(attrs, n)].column).append(" = ?");
        }
        List<Row> rows = new ArrayList<>();
        try {
            ResultSet rs = txn.run(sql.toString(), Arrays.asList(values));
            while (rs.next()) {
                EntityImpl e = load(txn, rs);
                if (e.state != EntityImpl.STATUS_DELETED) {
                    rows.add(e);
                }
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        return rows;
    }
}
