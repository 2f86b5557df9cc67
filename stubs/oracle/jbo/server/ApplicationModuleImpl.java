// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;

import org.w3c.dom.Element;

/** An application module: the view object instances of its definition (ViewUsage) and its transaction. */
public class ApplicationModuleImpl implements ApplicationModule {
    final Map<String, ViewObjectImpl> viewObjects = new LinkedHashMap<>();
    private DBTransaction transaction;

    /** The root module of definition amDef (ComponentClass), on its own connection to jdbcUrl. */
    public static ApplicationModuleImpl createRootApplicationModule(String amDef, String jdbcUrl) {
        Element e = Xml.definition(amDef);
        ApplicationModuleImpl am =
            (ApplicationModuleImpl) Xml.newInstance(e.getAttribute("ComponentClass"), ApplicationModuleImpl.class);
        am.transaction = new DBTransaction(am, jdbcUrl);
        for (Element usage : Xml.children(e, "ViewUsage")) {
            String name = usage.getAttribute("Name");
            ViewDefImpl def = ViewDefImpl.findDefObject(usage.getAttribute("ViewObjectName"));
            am.viewObjects.put(name, def.createInstance(name, am.transaction));
        }
        return am;
    }

    public ViewObject findViewObject(String name) {
        return viewObjects.get(name);
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void remove() {
        transaction.close();
    }
}
