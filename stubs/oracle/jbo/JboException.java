// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo;

public class JboException extends RuntimeException {
    public JboException(String message) {
        super(message);
    }

    public JboException(Throwable cause) {
        super(cause);
    }
}
