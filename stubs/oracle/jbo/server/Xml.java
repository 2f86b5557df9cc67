// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.JboException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Reads the component definitions: XML files on the class path. */
public final class Xml {
    private Xml() {
    }

    public static Element load(String resource) {
        try (InputStream in = Xml.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new JboException("No definition at " + resource);
            }
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (JboException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    /** The definition of a component by its full name, such as fenreNix.model.entity.AppSecUsrEO. */
    public static Element definition(String name) {
        return load(name.replace('.', '/') + ".xml");
    }

    static List<Element> children(Element parent, String... tags) {
        List<Element> found = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && Arrays.asList(tags).contains(((Element) n).getTagName())) {
                found.add((Element) n);
            }
        }
        return found;
    }

    /** A new object of the named class, or of the default class where no name is given. */
    public static Object newInstance(String className, Class<?> defaultClass) {
        try {
            Class<?> c = className.isEmpty() ? defaultClass : Class.forName(className);
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }
}
