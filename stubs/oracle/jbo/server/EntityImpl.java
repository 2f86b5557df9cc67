// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;

/** An entity: one row of its definition's table, held in a transaction until commit posts it. */
public class EntityImpl extends RowImpl {
    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;

    static final int STATUS_NEW = 0;
    static final int STATUS_UNMODIFIED = 1;
    static final int STATUS_MODIFIED = 2;
    static final int STATUS_DELETED = 3;
    static final int STATUS_DEAD = 4;

    EntityDefImpl def;
    DBTransaction txn;
    Object[] values;
    int state;

    AttributeDefImpl[] attributeDefs() {
        return def.attrs;
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl a = def.attrs[index];
        return a.isAccessor() ? a.access(this, txn) : values[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        if (state == STATUS_UNMODIFIED) {
            lock();
            state = STATUS_MODIFIED;
            txn.pending.add(this);
        }
        values[index] = value;
    }

    public Key getKey() {
        return AttributeDefImpl.keyOf(def.attrs, values);
    }

    /** Attribute defaulting of a new entity; the row class adds its own. */
    protected void create(AttributeList attributeList) {
    }

    public void remove() {
        if (state == STATUS_NEW) {
            txn.pending.remove(this);
            state = STATUS_DEAD;
            return;
        }
        lock();
        if (state == STATUS_UNMODIFIED) {
            txn.pending.add(this);
        }
        state = STATUS_DELETED;
    }

    /** Locks the entity's row in the database until the transaction ends. */
    public void lock() {
        List<Object> args = new ArrayList<>();
        String where = whereKey(args);
        try {
            // This stub only checks that the row still exists, whereas ADF's lock also compares
            // the row's columns with the entity's values and throws RowInconsistentException when
            // another user has changed them.
            if (!txn.run("SELECT 1 FROM " + def.table + where + " FOR UPDATE", args).next()) {
                throw new JboException("Row " + getKey() + " of " + def.table + " was deleted by another user");
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    private String whereKey(List<Object> args) {
        List<String> conditions = new ArrayList<>();
        for (AttributeDefImpl a : def.attrs) {
            if (a.primaryKey) {
                conditions.add(a.column + " = ?");
                args.add(values[a.index]);
            }
        }
        return " WHERE " + String.join(" AND ", conditions);
    }

    /** Posts the entity: inserts, updates or deletes its row; reads back what the database filled on insert. */
    protected void doDML(int operation, TransactionEvent e) {
        List<String> columns = new ArrayList<>();
        List<Object> args = new ArrayList<>();
        for (AttributeDefImpl a : def.attrs) {
            if (!a.isAccessor() && (operation == DML_INSERT ? values[a.index] != null : !a.primaryKey)) {
                columns.add(a.column);
                args.add(values[a.index]);
            }
        }
        String sql;
        if (operation == DML_INSERT) {
            sql = "INSERT INTO " + def.table + " (" + String.join(", ", columns) + ") VALUES ("
                  + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
        } else if (operation == DML_UPDATE) {
            // Every non-key column is written back here, changed or not, whereas ADF by default
            // updates only the attributes that were changed.
            sql = "UPDATE " + def.table + " SET " + String.join(" = ?, ", columns) + " = ?" + whereKey(args);
        } else {
            args.clear();
            sql = "DELETE FROM " + def.table + whereKey(args);
        }
        try {
            ResultSet generated = txn.run(sql, args);
            if (operation == DML_INSERT && generated.next()) {
                for (AttributeDefImpl a : def.attrs) {
                    if (a.retrievedOnInsert) {
                        values[a.index] = a.fromJdbc(generated.getObject(a.column));
                    }
                }
            }
        } catch (SQLException ex) {
            throw new JboException(ex);
        }
    }
}
