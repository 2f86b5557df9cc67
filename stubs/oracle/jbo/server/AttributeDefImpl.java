// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Timestamp;

import org.w3c.dom.Element;

/**
 * An attribute of an entity or view object definition, read from its XML element: its index is its position,
 * its column follows from its name (UsrIdCreateDt is USR_ID_CREATE_DT). An accessor attribute reaches the rows of
 * an entity (Entity) or a view object (ViewObject) whose attributes or bind variables take the values of this
 * row's attributes (Bind="Destination=Source ...").
 */
public class AttributeDefImpl {
    final String name;
    final int index;
    final String column;
    final boolean primaryKey;
    final boolean retrievedOnInsert;
    private final String type;
    private final String entity;
    private final String viewObject;
    private final boolean single;
    private final List<String> destinations = new ArrayList<>();
    private final List<String> sources = new ArrayList<>();

    AttributeDefImpl(Element e, int index) {
        this.name = e.getAttribute("Name");
        this.index = index;
        this.column = name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
        this.primaryKey = Boolean.parseBoolean(e.getAttribute("PrimaryKey"));
        this.retrievedOnInsert = Boolean.parseBoolean(e.getAttribute("RetrievedOnInsert"));
        this.type = e.getAttribute("Type");
        this.entity = e.getAttribute("Entity");
        this.viewObject = e.getAttribute("ViewObject");
        this.single = Boolean.parseBoolean(e.getAttribute("Single"));
        for (String pair : e.getAttribute("Bind").split(" ")) {
            if (!pair.isEmpty()) {
                destinations.add(pair.substring(0, pair.indexOf('=')));
                sources.add(pair.substring(pair.indexOf('=') + 1));
            }
        }
    }

    static AttributeDefImpl[] list(Element definition) {
        List<Element> elements = Xml.children(definition, "Attribute", "ViewAttribute", "AccessorAttribute");
        AttributeDefImpl[] attrs = new AttributeDefImpl[elements.size()];
        for (int i = 0; i < attrs.length; i++) {
            attrs[i] = new AttributeDefImpl(elements.get(i), i);
        }
        return attrs;
    }

    static int indexOf(AttributeDefImpl[] attrs, String name) {
        for (AttributeDefImpl a : attrs) {
            if (a.name.equals(name)) {
                return a.index;
            }
        }
        return -1;
    }

    static Key keyOf(AttributeDefImpl[] attrs, Object[] values) {
        List<Object> key = new ArrayList<>();
        for (AttributeDefImpl a : attrs) {
            if (a.primaryKey) {
                key.add(values[a.index]);
            }
        }
        return new Key(key.toArray());
    }

    boolean isAccessor() {
        return !entity.isEmpty() || !viewObject.isEmpty();
    }

    /** A column's value as this attribute's Java type. */
    Object fromJdbc(Object value) {
        if (value == null) {
            return null;
        }
        switch (type) {
        case "java.lang.Long":
            return ((Number) value).longValue();
        case "oracle.jbo.domain.Date":
            return new Date((java.sql.Timestamp) value);
        case "oracle.jbo.domain.Timestamp":
            return new Timestamp((java.sql.Timestamp) value);
        default:
            return value;
        }
    }

    static Object toJdbc(Object value) {
        return value instanceof Date ? ((Date) value).timestampValue() : value;
    }

    /** The rows this accessor attribute reaches from the row source. */
    Object access(Row source, DBTransaction txn) {
        Object[] values = new Object[sources.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = source.getAttribute(sources.get(i));
        }
        if (!entity.isEmpty()) {
            List<Row> rows = EntityDefImpl.findDefObject(entity).find(txn, destinations, values);
            if (single) {
                return rows.isEmpty() ? null : rows.get(0);
            }
            return new ViewRowSetImpl(rows);
        }
        ViewObjectImpl vo = ViewDefImpl.findDefObject(viewObject).createInstance(name, txn);
        for (int i = 0; i < values.length; i++) {
            vo.setNamedWhereClauseParam(destinations.get(i), values[i]);
        }
        vo.executeQuery();
        return vo;
    }
}
