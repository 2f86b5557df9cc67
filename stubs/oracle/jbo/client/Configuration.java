// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.client;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.Xml;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Creates root application modules from the configurations in the module's common/bc4j.xcfg: each
 * AppModuleConfig names its JDBC URL; with DeployPlatform LOCAL the caller gets the module itself, with any
 * other the module's client proxy (ClientProxyName of the module's definition).
 */
public class Configuration {
    public static ApplicationModule createRootApplicationModule(String amDef, String config) {
        String path = amDef.substring(0, amDef.lastIndexOf('.')).replace('.', '/');
        NodeList configs = Xml.load(path + "/common/bc4j.xcfg").getElementsByTagName("AppModuleConfig");
        for (int i = 0; i < configs.getLength(); i++) {
            Element c = (Element) configs.item(i);
            if (c.getAttribute("name").equals(config)) {
                ApplicationModuleImpl am = ApplicationModuleImpl.createRootApplicationModule(amDef, c.getAttribute("JDBCURL"));
                if ("LOCAL".equals(c.getAttribute("DeployPlatform"))) {
                    return am;
                }
                String proxyName = Xml.definition(amDef).getAttribute("ClientProxyName");
                oracle.jbo.client.remote.ApplicationModuleImpl client =
                    (oracle.jbo.client.remote.ApplicationModuleImpl) Xml.newInstance(proxyName, null);
                client.setServerModule(am);
                return client;
            }
        }
        throw new JboException("No configuration " + config + " for " + amDef);
    }

    public static void releaseRootApplicationModule(ApplicationModule am, boolean remove) {
        am.remove();
    }
}
