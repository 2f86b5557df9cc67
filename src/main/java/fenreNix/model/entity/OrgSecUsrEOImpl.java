package fenreNix.model.entity;

import fenreNix.model.module.AppUsersAMImpl;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Entity row for an org-level user record. Its create() pulls its location, UsrCldId and user id
 * from the AppUsersAM application module before the superclass create runs.
 */
public class OrgSecUsrEOImpl extends EntityImpl {

    /**
     * These three overrides only delegate, so behaviour for remove, lock and DML is the
     * superclass's.
     */
    @Override
    public void remove() {
        super.remove();
    }

    @Override
    public void lock() {
        super.lock();
    }


    @Override
    protected void doDML(int operation, TransactionEvent e) {
        super.doDML(operation, e);
    }
    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
    public enum AttributesEnum {
        /**
         * Slot indices follow declaration order: UsrCldId 0, SlocId 1, UsrOrgId 2, UsrId 3,
         * AppSecUsrCld1 4, WhSecUsr 5, WhSecUsr1 6, so count() is 7.
         */
        UsrCldId {
            public Object get(OrgSecUsrEOImpl obj) {
                return obj.getUsrCldId();
            }

            public void put(OrgSecUsrEOImpl obj, Object value) {
                obj.setUsrCldId((String)value);
            }
        }
        ,
        SlocId {
            public Object get(OrgSecUsrEOImpl obj) {
                return obj.getSlocId();
            }

            public void put(OrgSecUsrEOImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        }
        ,
        UsrOrgId {
            public Object get(OrgSecUsrEOImpl obj) {
                return obj.getUsrOrgId();
            }

            public void put(OrgSecUsrEOImpl obj, Object value) {
                obj.setUsrOrgId((String)value);
            }
        }
        ,
        UsrId {
            public Object get(OrgSecUsrEOImpl obj) {
                return obj.getUsrId();
            }

            public void put(OrgSecUsrEOImpl obj, Object value) {
                obj.setUsrId((Integer)value);
            }
        }
        ,
        AppSecUsrCld1 {
            public Object get(OrgSecUsrEOImpl obj) {
                return obj.getAppSecUsrCld1();
            }

            public void put(OrgSecUsrEOImpl obj, Object value) {
                obj.setAppSecUsrCld1((AppSecUsrCld1EOImpl)value);
            }
        }
        ,
        WhSecUsr {
            public Object get(OrgSecUsrEOImpl obj) {
                return obj.getWhSecUsr();
            }

            public void put(OrgSecUsrEOImpl obj, Object value) {
                // WhSecUsr and WhSecUsr1 are view-accessor row iterators with only getters here,
                // so put writes the slot directly.
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        WhSecUsr1 {
            public Object get(OrgSecUsrEOImpl obj) {
                return obj.getWhSecUsr1();
            }

            public void put(OrgSecUsrEOImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        };

        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(OrgSecUsrEOImpl object);

        public abstract void put(OrgSecUsrEOImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Fixed at class initialisation from the enum order. Reordering the enum changes every slot
     * these constants point to.
     */
    public static final int USRCLDID = AttributesEnum.UsrCldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int USRORGID = AttributesEnum.UsrOrgId.index();
    public static final int USRID = AttributesEnum.UsrId.index();
    public static final int APPSECUSRCLD1 = AttributesEnum.AppSecUsrCld1.index();
    public static final int WHSECUSR = AttributesEnum.WhSecUsr.index();
    public static final int WHSECUSR1 = AttributesEnum.WhSecUsr1.index();

    /**
     * This is the default constructor (do not remove).
     */
    public OrgSecUsrEOImpl() {
    }

    /**
     * Retrieves the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("fenreNix.model.entity.OrgSecUsrEO");
    }

    /**
     * Gets the attribute value for UsrCldId, using the alias name UsrCldId.
     * @return the UsrCldId
     */
    public String getUsrCldId() {
        return (String)getAttributeInternal(USRCLDID);
    }

    /**
     * Sets &lt;code&gt;value&lt;/code&gt; as attribute value for UsrCldId.
     * @param value value to set the UsrCldId
     */
    public void setUsrCldId(String value) {
        setAttributeInternal(USRCLDID, value);
    }

    /**
     * Gets the attribute value for SlocId, using the alias name SlocId.
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Sets &lt;code&gt;value&lt;/code&gt; as attribute value for SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for UsrOrgId, using the alias name UsrOrgId.
     * @return the UsrOrgId
     */
    public String getUsrOrgId() {
        return (String)getAttributeInternal(USRORGID);
    }

    /**
     * Sets &lt;code&gt;value&lt;/code&gt; as attribute value for UsrOrgId.
     * @param value value to set the UsrOrgId
     */
    public void setUsrOrgId(String value) {
        setAttributeInternal(USRORGID, value);
    }

    /**
     * Gets the attribute value for UsrId, using the alias name UsrId.
     * @return the UsrId
     */
    public Integer getUsrId() {
        return (Integer)getAttributeInternal(USRID);
    }

    /**
     * Sets &lt;code&gt;value&lt;/code&gt; as attribute value for UsrId.
     * @param value value to set the UsrId
     */
    public void setUsrId(Integer value) {
        setAttributeInternal(USRID, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. DO NOT MODIFY.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Indices 0 to 6 go to the enum; anything outside that range is handled by the superclass.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. DO NOT MODIFY.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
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
     * Gets the association accessor for <code>AppSecUsrCld1EO</code>.
     */
    public AppSecUsrCld1EOImpl getAppSecUsrCld1() {
        return (AppSecUsrCld1EOImpl)getAttributeInternal(APPSECUSRCLD1);
    }

    /**
     * Sets &lt;code&gt;value&lt;/code&gt; as the association accessor for <code>AppSecUsrCld1EO</code>.
     */
    public void setAppSecUsrCld1(AppSecUsrCld1EOImpl value) {
        setAttributeInternal(APPSECUSRCLD1, value);
    }

    /**
     * Gets the view accessor <code>RowIterator</code> for the <code>WhSecUsr</code> attribute.
     */
    public RowIterator getWhSecUsr() {
        return (RowIterator)getAttributeInternal(WHSECUSR);
    }

    /**
     * Gets the view accessor <code>RowIterator</code> for the <code>WhSecUsr1</code> attribute.
     */
    public RowIterator getWhSecUsr1() {
        return (RowIterator)getAttributeInternal(WHSECUSR1);
    }

    /**
     * @param usrCldId key constituent
     * @param slocId key constituent
     * @param usrOrgId key constituent
     * @param usrId key constituent
     *
     */
    public static Key createPrimaryKey(String usrCldId, Integer slocId, String usrOrgId, 
                                       Integer usrId) {
        // Key order is usrCldId, slocId, usrOrgId, usrId. Callers must match this order.
        return new Key(new Object[] { usrCldId, slocId, usrOrgId, usrId });
    }

  /**
     * @param attributeList attribute list
     */
  protected void create(AttributeList attributeList)
     {
 // The data control's provider is cast to AppUsersAMImpl. A null provider makes the calls on am
 // below throw NullPointerException, and a different type fails the cast.
 AppUsersAMImpl am=(AppUsersAMImpl)resolvElDC("AppUsersAMDataControl");
       // SlocId, UsrCldId and UsrId are all set before super.create runs, unlike
       // AppSecUsrRoleLnkEOImpl, which calls super.create first.
       this.setSlocId(am.getGLBL_APP_SERV_LOC());
      this.setUsrCldId(am.getGLBL_APP_CLD_ID());
      ViewObjectImpl userVo=  am.getAppSecUsr1();
      am.getOrgSecUsr3();
      // The user id is read from the AppSecUsr1 current row. With no current row getCurrentRow()
      // is null and this throws. A stored 42 goes through "42" and comes back as 42.
      Integer userId= Integer.parseInt(userVo.getCurrentRow().getAttribute("UsrId").toString());
      this.setUsrId(userId);
      System.out.println("user id in eo impl"+userId);
         System.out.println(  "Increating orgsecUser...................................");
         // The superclass create runs last, after the key attributes are in place.
         super.create(attributeList);
         }
    // Evaluates an EL expression and returns its value as a string
    public String resolvEl(String data) {
            FacesContext fc = FacesContext.getCurrentInstance();
            Application app = fc.getApplication();
            ExpressionFactory elFactory = app.getExpressionFactory();
            ELContext elContext = fc.getELContext();
            ValueExpression valueExp =
                elFactory.createValueExpression(elContext, data, Object.class);
            // A null expression result throws NullPointerException here instead of returning null.
            String Message = valueExp.getValue(elContext).toString();
            return (Message);
        }
    // Returns the data provider of the named data control
    public Object resolvElDC(String data) {
            FacesContext fc = FacesContext.getCurrentInstance();
            Application app = fc.getApplication();
            ExpressionFactory elFactory = app.getExpressionFactory();
            ELContext elContext = fc.getELContext();
            ValueExpression valueExp =
                elFactory.createValueExpression(elContext,
                                                "#{data." + data + ".dataProvider}",
                                                Object.class);
            return (valueExp.getValue(elContext));
        }
}
