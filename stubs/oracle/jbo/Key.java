// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo;

import java.util.Arrays;

public class Key {
    private final Object[] values;

    public Key(Object[] values) {
        this.values = values;
    }

    public String toString() {
        return "Key" + Arrays.toString(values);
    }
}
