// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo;

public interface RowIterator {
    Row first();

    Row next();

    boolean hasNext();

    Row getCurrentRow();

    int getRowCount();
}
