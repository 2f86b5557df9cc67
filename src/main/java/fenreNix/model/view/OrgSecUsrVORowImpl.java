package fenreNix.model.view;

import fenreNix.model.entity.OrgSecUsrEOImpl;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * View row over the OrgSecUsrEO entity usage. It has calculated attributes, two values read from
 * the page flow scope, and several view link accessors.
 */
public class OrgSecUsrVORowImpl extends ViewRowImpl {

    /**
     * Entity usage index passed to getEntity in getOrgSecUsrEO.
     */
    public static final int ENTITY_ORGSECUSREO = 0;

    /**
     * Indexes follow AttributesEnum order from 0, so UsrCldId is 0 and LovOrg1 is 12, thirteen
     * attributes in all.
     */
    public static final int USRCLDID = AttributesEnum.UsrCldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int USRORGID = AttributesEnum.UsrOrgId.index();
    public static final int USRID = AttributesEnum.UsrId.index();
    public static final int USRORGTRANS = AttributesEnum.UsrOrgTrans.index();
    public static final int CURCLDID = AttributesEnum.CurCldId.index();
    public static final int CURHOID = AttributesEnum.CurHoId.index();
    public static final int USRORGDISP = AttributesEnum.usrOrgDisp.index();
    public static final int WAREHOUSE = AttributesEnum.Warehouse.index();
    public static final int WHSECUSR = AttributesEnum.WhSecUsr.index();
    public static final int WHSECUSR1 = AttributesEnum.WhSecUsr1.index();
    public static final int USERDOC = AttributesEnum.UserDoc.index();
    public static final int LOVORG1 = AttributesEnum.LovOrg1.index();

    /**
     * This is the default constructor (do not remove).
     */
    public OrgSecUsrVORowImpl() {
    }

    /**
     * Gets OrgSecUsrEO entity object.
     *
     * @return the OrgSecUsrEO
     */
    public OrgSecUsrEOImpl getOrgSecUsrEO() {
        return (OrgSecUsrEOImpl) getEntity(ENTITY_ORGSECUSREO);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrCldId.
     *
     * @return the UsrCldId
     */
    public String getUsrCldId() {
        return (String) getAttributeInternal(USRCLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrCldId.
     *
     * @param value value to set the UsrCldId
     */
    public void setUsrCldId(String value) {
        setAttributeInternal(USRCLDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SlocId.
     *
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SlocId.
     *
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrOrgId.
     *
     * @return the UsrOrgId
     */
    public String getUsrOrgId() {
        return (String) getAttributeInternal(USRORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrOrgId.
     *
     * @param value value to set the UsrOrgId
     */
    public void setUsrOrgId(String value) {
        setAttributeInternal(USRORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrId.
     *
     * @return the UsrId
     */
    public Integer getUsrId() {
        return (Integer) getAttributeInternal(USRID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrId.
     *
     * @param value value to set the UsrId
     */
    public void setUsrId(Integer value) {
        setAttributeInternal(USRID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrOrgTrans.
     *
     * @return the UsrOrgTrans
     */
    public String getUsrOrgTrans() {
        String flag = null;
        // The stored value wins when present. Otherwise the result falls back to UsrOrgId, and it
        // is null when both are null.
        if (getAttributeInternal(USRORGTRANS) != null) {
            return (String) getAttributeInternal(USRORGTRANS);
        } else {
            if (getUsrOrgId() != null)
                flag = getUsrOrgId();
        }
        return flag;
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrOrgTrans.
     *
     * @param value value to set the UsrOrgTrans
     */
    public void setUsrOrgTrans(String value) {
        setAttributeInternal(USRORGTRANS, value);
    }


    /**
     * Resolved from the page flow scope on every call rather than read from the CURCLDID slot. A
     * value passed to setCurCldId is therefore not what this returns.
     */
    public String getCurCldId() {
        // Returned when resolvEl throws. That includes calls outside a JSF request and an
        // expression that evaluates to null.
        String cldId = "0000";
        try {
            cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cldId;
    }

    public void setCurCldId(String value) {
        setAttributeInternal(CURCLDID, value);
    }


    /**
     * Same pattern as getCurCldId, but reading GLBL_HO_ORG_ID from the page flow scope on each
     * call.
     */
    public String getCurHoId() {
        // Returned whenever resolvEl throws.
        String hoId = "01";
        try {
            hoId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hoId;
    }


    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute CurHoId.
     *
     * @param value value to set the CurHoId
     */
    public void setCurHoId(String value) {
        setAttributeInternal(CURHOID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute usrOrgDisp.
     *
     * @return the usrOrgDisp
     */
    public String getusrOrgDisp() {
        return (String) getAttributeInternal(USRORGDISP);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute usrOrgDisp.
     *
     * @param value value to set the usrOrgDisp
     */
    public void setusrOrgDisp(String value) {
        setAttributeInternal(USRORGDISP, value);
    }

    /**
     * Gets the associated <code>RowIterator</code> using master-detail link Warehouse.
     */
    public RowIterator getWarehouse() {
        return (RowIterator) getAttributeInternal(WAREHOUSE);
    }

    /**
     * Gets the associated <code>RowIterator</code> using master-detail link WhSecUsr.
     */
    public RowIterator getWhSecUsr() {
        return (RowIterator) getAttributeInternal(WHSECUSR);
    }

    /**
     * Gets the associated <code>RowIterator</code> using master-detail link WhSecUsr1.
     */
    public RowIterator getWhSecUsr1() {
        return (RowIterator) getAttributeInternal(WHSECUSR1);
    }

    /**
     * Gets the associated <code>RowIterator</code> using master-detail link UserDoc.
     */
    public RowIterator getUserDoc() {
        return (RowIterator) getAttributeInternal(USERDOC);
    }

    /**
     * Gets the associated <code>RowSet</code> using master-detail link LovOrg1.
     */
    public RowSet getLovOrg1() {
        // Unlike the other link accessors, this one is cast to RowSet.
        return (RowSet) getAttributeInternal(LOVORG1);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Indexes 0 to 12 dispatch through the enum, so framework reads of CurCldId and CurHoId
        // also perform the page flow scope lookup.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Writes to indexes 0 to 12 go through the enum's put, which casts the value to the
        // attribute's declared type.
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
         * Declaration order sets each attribute's index. Inserting or moving a constant renumbers
         * every constant after it, along with the static index fields.
         */
        UsrCldId {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getUsrCldId();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setUsrCldId((String) value);
            }
        },
        SlocId {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setSlocId((Integer) value);
            }
        },
        UsrOrgId {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getUsrOrgId();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setUsrOrgId((String) value);
            }
        },
        UsrId {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getUsrId();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setUsrId((Integer) value);
            }
        },
        UsrOrgTrans {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getUsrOrgTrans();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setUsrOrgTrans((String) value);
            }
        },
        CurCldId {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getCurCldId();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setCurCldId((String) value);
            }
        },
        CurHoId {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getCurHoId();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setCurHoId((String) value);
            }
        },
        usrOrgDisp {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getusrOrgDisp();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setusrOrgDisp((String) value);
            }
        },
        Warehouse {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getWarehouse();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                // Link accessors have no public setter, so put stores the value straight into the
                // attribute slot.
                obj.setAttributeInternal(AttributesEnum.Warehouse.index(), value);
            }
        },
        WhSecUsr {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getWhSecUsr();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setAttributeInternal(AttributesEnum.WhSecUsr.index(), value);
            }
        },
        WhSecUsr1 {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getWhSecUsr1();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setAttributeInternal(AttributesEnum.WhSecUsr1.index(), value);
            }
        },
        UserDoc {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getUserDoc();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setAttributeInternal(AttributesEnum.UserDoc.index(), value);
            }
        },
        LovOrg1 {
            public Object get(OrgSecUsrVORowImpl obj) {
                return obj.getLovOrg1();
            }

            public void put(OrgSecUsrVORowImpl obj, Object value) {
                obj.setAttributeInternal(AttributesEnum.LovOrg1.index(), value);
            }
        };

        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(OrgSecUsrVORowImpl object);

        public abstract void put(OrgSecUsrVORowImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // One past the last index: 0 + 13 = 13.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            // values() clones the array on every call, so the first copy is cached.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Evaluates an EL expression against the current FacesContext and returns the result as a
     * string.
     */
    public String resolvEl(String data) {
        // FacesContext.getCurrentInstance returns null when no JSF request is active on this
        // thread, and the next line then throws NullPointerException.
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        // Expected type Object leaves the result unconverted; the string form comes from toString
        // below.
        ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
        // A null result makes toString throw NullPointerException. getCurCldId and getCurHoId
        // catch it and return their fallback.
        String Message = valueExp.getValue(elContext).toString();
        return Message;

    }
}
