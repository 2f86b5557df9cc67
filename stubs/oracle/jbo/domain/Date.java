// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.domain;

/** A value of a DATE column. */
public class Date {
    private final java.sql.Timestamp value;

    public Date(java.sql.Timestamp value) {
        this.value = value;
    }

    public java.sql.Timestamp timestampValue() {
        return value;
    }

    public String toString() {
        return value.toString();
    }
}
