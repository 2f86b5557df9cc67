// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;

/** Rows with a current row; before the first call of next() or first() there is none. */
public class ViewRowSetImpl implements RowIterator {
    final List<Row> rows = new ArrayList<>();
    int current = -1;

    ViewRowSetImpl() {
    }

    ViewRowSetImpl(List<Row> rows) {
        this.rows.addAll(rows);
    }

    public Row first() {
        current = 0;
        return getCurrentRow();
    }

    public Row next() {
        return hasNext() ? rows.get(++current) : null;
    }

    public boolean hasNext() {
        return current + 1 < rows.size();
    }

    public Row getCurrentRow() {
        return current >= 0 && current < rows.size() ? rows.get(current) : null;
    }

    public int getRowCount() {
        return rows.size();
    }

    /** Takes a removed row out; the row before it becomes current, so that next() goes on past it. */
    void removeRow(Row row) {
        int index = rows.indexOf(row);
        rows.remove(index);
        if (index <= current) {
            current--;
        }
    }
}
