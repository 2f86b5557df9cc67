// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import oracle.jbo.Key;

/** A row of a view object: its entity's attributes read and write the entity; the others live on the row. */
public class ViewRowImpl extends RowImpl {
    ViewObjectImpl vo;
    EntityImpl entity;
    Object[] values;

    AttributeDefImpl[] attributeDefs() {
        return vo.def.attrs;
    }

    public EntityImpl getEntity(int index) {
        return entity;
    }

    private boolean inEntity(AttributeDefImpl a) {
        return entity != null && AttributeDefImpl.indexOf(entity.def.attrs, a.name) >= 0;
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl a = vo.def.attrs[index];
        if (a.isAccessor()) {
            return a.access(this, vo.txn);
        }
        return inEntity(a) ? entity.getAttribute(a.name) : values[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl a = vo.def.attrs[index];
        if (inEntity(a)) {
            entity.setAttribute(a.name, value);
        } else {
            values[index] = value;
        }
    }

    public Key getKey() {
        return entity != null ? entity.getKey() : AttributeDefImpl.keyOf(vo.def.attrs, values);
    }

    public void remove() {
        if (entity != null) {
            entity.remove();
        }
        vo.removeRow(this);
    }
}
