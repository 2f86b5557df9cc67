package fenreNix.model.view;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * View row with four calculated attributes. Each getter and setter reads or writes the internal
 * attribute slot for that attribute's index.
 */
public class LovOrgRowImpl extends ViewRowImpl {

    /**
     * Indexes come from the order of AttributesEnum, starting at firstIndex 0. OrgCldId is 0,
     * OrgId 1, OrgType 2 and OrgDesc 3.
     */
    public static final int ORGCLDID = AttributesEnum.OrgCldId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int ORGTYPE = AttributesEnum.OrgType.index();
    public static final int ORGDESC = AttributesEnum.OrgDesc.index();

    /**
     * This is the default constructor (do not remove).
     */
    public LovOrgRowImpl() {
    }


    /**
     * Gets the attribute value for the calculated attribute OrgCldId.
     *
     * @return the OrgCldId
     */
    public String getOrgCldId() {
        return (String) getAttributeInternal(ORGCLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OrgCldId.
     *
     * @param value value to set the OrgCldId
     */
    public void setOrgCldId(String value) {
        setAttributeInternal(ORGCLDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrgId.
     *
     * @return the OrgId
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OrgId.
     *
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrgType.
     *
     * @return the OrgType
     */
    public Integer getOrgType() {
        return (Integer) getAttributeInternal(ORGTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OrgType.
     *
     * @param value value to set the OrgType
     */
    public void setOrgType(Integer value) {
        setAttributeInternal(ORGTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrgDesc.
     *
     * @return the OrgDesc
     */
    public String getOrgDesc() {
        return (String) getAttributeInternal(ORGDESC);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OrgDesc.
     *
     * @param value value to set the OrgDesc
     */
    public void setOrgDesc(String value) {
        setAttributeInternal(ORGDESC, value);
    }


    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Only indexes from firstIndex up to count, here 0 to 3, are routed through the enum. Any
        // other index falls back to the superclass.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // Subtracting firstIndex turns the attribute index into the enum ordinal.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. Do not modify.
     */
    public static enum AttributesEnum {
        /**
         * Declaration order sets each attribute's index, so reordering these constants renumbers
         * ORGCLDID through ORGDESC.
         */
        OrgCldId {
            public Object get(LovOrgRowImpl obj) {
                return obj.getOrgCldId();
            }

            public void put(LovOrgRowImpl obj, Object value) {
                // The cast is unchecked, so a value of the wrong type throws ClassCastException
                // here.
                obj.setOrgCldId((String) value);
            }
        },
        OrgId {
            public Object get(LovOrgRowImpl obj) {
                return obj.getOrgId();
            }

            public void put(LovOrgRowImpl obj, Object value) {
                obj.setOrgId((String) value);
            }
        },
        OrgType {
            public Object get(LovOrgRowImpl obj) {
                return obj.getOrgType();
            }

            public void put(LovOrgRowImpl obj, Object value) {
                obj.setOrgType((Integer) value);
            }
        },
        OrgDesc {
            public Object get(LovOrgRowImpl obj) {
                return obj.getOrgDesc();
            }

            public void put(LovOrgRowImpl obj, Object value) {
                obj.setOrgDesc((String) value);
            }
        };

        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(LovOrgRowImpl object);

        public abstract void put(LovOrgRowImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // One past the last index: 0 + 4 = 4.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            // values() returns a new array on every call, so the first result is kept and reused.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
}
