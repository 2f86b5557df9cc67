// Stand-in for the Oracle ADF Business Components runtime (oracle.jbo), written for fenreNix; not Oracle code.
package oracle.jbo.server;

import oracle.jbo.JboException;
import oracle.jbo.Row;

/** What entities and view rows share: attributes by name go through the row class's own accessors. */
public abstract class RowImpl implements Row {
    abstract AttributeDefImpl[] attributeDefs();

    protected abstract Object getAttributeInternal(int index);

    protected abstract void setAttributeInternal(int index, Object value);

    private int indexOf(String name) {
        int index = AttributeDefImpl.indexOf(attributeDefs(), name);
        if (index < 0) {
            throw new JboException("No attribute " + name);
        }
        return index;
    }

    public Object getAttribute(String name) {
        int index = indexOf(name);
        try {
            return getAttrInvokeAccessor(index, attributeDefs()[index]);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) {
        int index = indexOf(name);
        try {
            setAttrInvokeAccessor(index, value, attributeDefs()[index]);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }
}
