// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.client.remote;

import java.lang.reflect.InvocationTargetException;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;

/**
 * The client side of a module reached remotely: each call goes to the module behind it. Here the module runs
 * in the same JVM, so a call is a reflective call of the module's method of that name and parameter types.
 */
public class ApplicationModuleImpl implements ApplicationModule {
    private ApplicationModule server;

    /** Ties this client to its module; Configuration does it when it creates the module. */
    public void setServerModule(ApplicationModule server) {
        this.server = server;
    }

    public Object riInvokeExportedMethod(Object client, String methodName, String[] paramTypes, Object[] args) {
        try {
            Class<?>[] types = new Class<?>[paramTypes == null ? 0 : paramTypes.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = Class.forName(paramTypes[i]);
            }
            return server.getClass().getMethod(methodName, types).invoke(server, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                                                            : new JboException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    public ViewObject findViewObject(String name) {
        return server.findViewObject(name);
    }

    public Transaction getTransaction() {
        return server.getTransaction();
    }

    public void remove() {
        server.remove();
    }
}
