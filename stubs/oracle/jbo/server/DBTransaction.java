// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.JboException;
import oracle.jbo.Transaction;

/** A module's database transaction: its JDBC connection, its entities and the changes pending in them. */
public class DBTransaction implements Transaction {
    final List<EntityImpl> pending = new ArrayList<>();
    final Map<String, EntityImpl> cache = new HashMap<>();
    private final ApplicationModuleImpl am;
    private final Connection conn;

    DBTransaction(ApplicationModuleImpl am, String jdbcUrl) {
        this.am = am;
        this.conn = connect(jdbcUrl);
    }

    private static Connection connect(String jdbcUrl) {
        try {
            Connection conn = DriverManager.getConnection(jdbcUrl);
            conn.setAutoCommit(false);
            return conn;
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** Runs one statement; returns its rows, or for a change the keys the database generated. */
    ResultSet run(String sql, List<Object> args) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        ps.closeOnCompletion();
        for (int i = 0; i < args.size(); i++) {
            ps.setObject(i + 1, AttributeDefImpl.toJdbc(args.get(i)));
        }
        return ps.execute() ? ps.getResultSet() : ps.getGeneratedKeys();
    }

    /** Posts every pending entity through its doDML and commits; on failure nothing is committed. */
    public void commit() {
        try {
            for (EntityImpl e : pending) {
                int operation = e.state == EntityImpl.STATUS_NEW ? EntityImpl.DML_INSERT
                                : e.state == EntityImpl.STATUS_DELETED ? EntityImpl.DML_DELETE : EntityImpl.DML_UPDATE;
                e.doDML(operation, new TransactionEvent());
            }
            conn.commit();
        } catch (RuntimeException | SQLException e) {
            rollbackConnection();
            throw e instanceof RuntimeException ? (RuntimeException) e : new JboException(e);
        }
        for (EntityImpl e : pending) {
            String key = e.def.name + e.getKey();
            if (e.state == EntityImpl.STATUS_DELETED) {
                cache.remove(key);
                e.state = EntityImpl.STATUS_DEAD;
            } else {
                cache.put(key, e);
                e.state = EntityImpl.STATUS_UNMODIFIED;
            }
        }
        pending.clear();
    }

    /** Drops the pending changes; the module's view objects hear of it before and after. */
    public void rollback() {
        TransactionEvent event = new TransactionEvent();
        for (ViewObjectImpl vo : am.viewObjects.values()) {
            vo.beforeRollback(event);
        }
        pending.clear();
        cache.clear();
        rollbackConnection();
        for (ViewObjectImpl vo : am.viewObjects.values()) {
            vo.afterRollback(event);
        }
    }

    private void rollbackConnection() {
        try {
            conn.rollback();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    void close() {
        try {
            conn.close();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
