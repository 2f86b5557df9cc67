// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.domain;

/** A value of a TIMESTAMP column; it is held as a Date is. */
public class Timestamp extends Date {
    public Timestamp(java.sql.Timestamp value) {
        super(value);
    }
}
