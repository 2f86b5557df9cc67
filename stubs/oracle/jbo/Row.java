// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo;

public interface Row {
    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    Key getKey();

    void remove();
}
