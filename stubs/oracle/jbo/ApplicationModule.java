// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo;

public interface ApplicationModule {
    ViewObject findViewObject(String name);

    Transaction getTransaction();

    void remove();
}
