// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * A view object definition: its query (SQLQuery, with :Name bind variables), its entity if it is entity-based,
 * its classes and its attributes, from its XML. An attribute of an entity-based view object that its entity
 * has lives in the entity; any other lives on the row (transient); in a query-only one it is a column.
 */
public class ViewDefImpl {
    private static final Map<String, ViewDefImpl> defs = new HashMap<>();

    final String sql;
    final EntityDefImpl entity;
    final AttributeDefImpl[] attrs;
    private final String componentClass;
    private final String rowClass;

    private ViewDefImpl(String name) {
        Element e = Xml.definition(name);
        this.sql = Xml.children(e, "SQLQuery").get(0).getTextContent().trim();
        this.entity = e.hasAttribute("Entity") ? EntityDefImpl.findDefObject(e.getAttribute("Entity")) : null;
        this.componentClass = e.getAttribute("ComponentClass");
        this.rowClass = e.getAttribute("RowClass");
        this.attrs = AttributeDefImpl.list(e);
    }

    static synchronized ViewDefImpl findDefObject(String name) {
        return defs.computeIfAbsent(name, ViewDefImpl::new);
    }

    ViewObjectImpl createInstance(String name, DBTransaction txn) {
        ViewObjectImpl vo = (ViewObjectImpl) Xml.newInstance(componentClass, ViewObjectImpl.class);
        vo.def = this;
        vo.name = name;
        vo.txn = txn;
        return vo;
    }

    ViewRowImpl createRow(ViewObjectImpl vo) {
        ViewRowImpl row = (ViewRowImpl) Xml.newInstance(rowClass, ViewRowImpl.class);
        row.vo = vo;
        row.values = new Object[attrs.length];
        return row;
    }
}
