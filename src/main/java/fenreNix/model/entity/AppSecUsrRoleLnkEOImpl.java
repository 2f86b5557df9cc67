package fenreNix.model.entity;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;

/**
 * Entity row linking a user to a role. Each attribute is reached by a fixed slot index taken from
 * AttributesEnum, and create() stamps the creating user, modifying user and UsrRoleCldId from
 * page-flow scope.
 */
public class AppSecUsrRoleLnkEOImpl extends EntityImpl {
    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
    public enum AttributesEnum {
        /**
         * Slot index is firstIndex plus the constant's position, so SlocId is 0 and AppSecUsr is
         * 9. Reordering or inserting a constant shifts the index of every constant after it, and
         * with it the slots those constants read and write.
         */
        SlocId {
            public Object get(AppSecUsrRoleLnkEOImpl obj) {return obj.getSlocId();}
            public void put(AppSecUsrRoleLnkEOImpl obj, Object value) { obj.setSlocId((Integer)value); }
        }
        ,
        UsrRoleId {
            public Object get(AppSecUsrRoleLnkEOImpl obj) {return obj.getUsrRoleId();}
            public void put(AppSecUsrRoleLnkEOImpl obj, Object value) { obj.setUsrRoleId((Integer)value); }
        }
        ,
        UsrId {
            public Object get(AppSecUsrRoleLnkEOImpl obj) {return obj.getUsrId();}
            public void put(AppSecUsrRoleLnkEOImpl obj, Object value) { obj.setUsrId((Integer)value); }
        }
        ,
        UsrIdCreate {
            public Object get(AppSecUsrRoleLnkEOImpl obj) {return obj.getUsrIdCreate();}
            public void put(AppSecUsrRoleLnkEOImpl obj, Object value) { obj.setUsrIdCreate((Integer)value); }
        }
        ,
        UsrIdCreateDt {
            public Object get(AppSecUsrRoleLnkEOImpl obj) {return obj.getUsrIdCreateDt();}
            // These Date attributes have no public setter in this class, so put writes the slot
            // directly through setAttributeInternal.
            public void put(AppSecUsrRoleLnkEOImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        ,
        UsrIdMod {
            public Object get(AppSecUsrRoleLnkEOImpl obj) {return obj.getUsrIdMod();}
            public void put(AppSecUsrRoleLnkEOImpl obj, Object value) { obj.setUsrIdMod((Integer)value); }
        }
        ,
        UsrIdModDt {
            public Object get(AppSecUsrRoleLnkEOImpl obj) {return obj.getUsrIdModDt();}
            public void put(AppSecUsrRoleLnkEOImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        ,
        UsrRoleCldId {
            public Object get(AppSecUsrRoleLnkEOImpl obj) {return obj.getUsrRoleCldId();}
            public void put(AppSecUsrRoleLnkEOImpl obj, Object value) { obj.setUsrRoleCldId((String)value); }
        }
        ,
        UsrOrgId {
            public Object get(AppSecUsrRoleLnkEOImpl obj) {return obj.getUsrOrgId();}
            public void put(AppSecUsrRoleLnkEOImpl obj, Object value) { obj.setUsrOrgId((String)value); }
        }
        ,
        AppSecUsr {
            public Object get(AppSecUsrRoleLnkEOImpl obj) {return obj.getAppSecUsr();}
            public void put(AppSecUsrRoleLnkEOImpl obj, Object value) { obj.setAppSecUsr((AppSecUsrEOImpl)value); }
        }
        ;
        /**
         * Caches values() so each dispatch reuses one array instead of getting a new copy from
         * values() per call.
         */
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(AppSecUsrRoleLnkEOImpl object);
        public abstract void put(AppSecUsrRoleLnkEOImpl object, Object value);

        public int index() {
            // Example: with firstIndex 0, UsrIdCreate at position 3 gets index 3.
            return firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // One past the last slot: 0 plus 10 constants gives 10, so valid indices are 0 to 9.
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
     * These constants are fixed when the class initialises, from the enum order, and are the slots
     * every getter and setter below uses.
     */
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int USRROLEID = AttributesEnum.UsrRoleId.index();
    public static final int USRID = AttributesEnum.UsrId.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int USRROLECLDID = AttributesEnum.UsrRoleCldId.index();
    public static final int USRORGID = AttributesEnum.UsrOrgId.index();
    public static final int APPSECUSR = AttributesEnum.AppSecUsr.index();

    /**
     * This is the default constructor (do not remove).
     */
    public AppSecUsrRoleLnkEOImpl() {
    }

    /**
     * Retrieves the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("fenreNix.model.entity.AppSecUsrRoleLnkEO");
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
     * Gets the attribute value for UsrRoleId, using the alias name UsrRoleId.
     * @return the UsrRoleId
     */
    public Integer getUsrRoleId() {
        return (Integer)getAttributeInternal(USRROLEID);
    }

    /**
     * Sets &lt;code&gt;value&lt;/code&gt; as attribute value for UsrRoleId.
     * @param value value to set the UsrRoleId
     */
    public void setUsrRoleId(Integer value) {
        // The value is printed before the write, and any exception from the write is printed and
        // then rethrown, so the caller still sees the failure.
        System.out.println("Role Id "+value);
        try{
        setAttributeInternal(USRROLEID, value);
        }catch(Exception e){
            e.printStackTrace();
            throw e;
            }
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
     * Gets the attribute value for UsrIdCreate, using the alias name UsrIdCreate.
     * @return the UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets &lt;code&gt;value&lt;/code&gt; as attribute value for UsrIdCreate.
     * @param value value to set the UsrIdCreate
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for UsrIdCreateDt, using the alias name UsrIdCreateDt.
     * @return the UsrIdCreateDt
     */
    public Date getUsrIdCreateDt() {
        return (Date)getAttributeInternal(USRIDCREATEDT);
    }


    /**
     * Gets the attribute value for UsrIdMod, using the alias name UsrIdMod.
     * @return the UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets &lt;code&gt;value&lt;/code&gt; as attribute value for UsrIdMod.
     * @param value value to set the UsrIdMod
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for UsrIdModDt, using the alias name UsrIdModDt.
     * @return the UsrIdModDt
     */
    public Date getUsrIdModDt() {
        return (Date)getAttributeInternal(USRIDMODDT);
    }


    /**
     * Gets the attribute value for UsrRoleCldId, using the alias name UsrRoleCldId.
     * @return the UsrRoleCldId
     */
    public String getUsrRoleCldId() {
        return (String)getAttributeInternal(USRROLECLDID);
    }

    /**
     * Sets &lt;code&gt;value&lt;/code&gt; as attribute value for UsrRoleCldId.
     * @param value value to set the UsrRoleCldId
     */
    public void setUsrRoleCldId(String value) {
        setAttributeInternal(USRROLECLDID, value);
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
        // Same pattern as setUsrRoleId: print, write, and on an exception print the stack trace
        // and rethrow it unchanged.
        System.out.println("Curent Org "+value);
        try{
        setAttributeInternal(USRORGID, value);
        }catch(Exception e){
            e.printStackTrace();
            throw e;
            }
    }

    /**
     * getAttrInvokeAccessor: generated method. DO NOT MODIFY.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Only indices in [firstIndex, count) go to the enum's get, for example 3 to UsrIdCreate;
        // any other index is left to the superclass.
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
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        // Same range rule as the getter. A handled index returns at once so the superclass setter
        // is not also run.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Gets the association accessor for <code>AppSecUsrEO</code>.
     */
    public AppSecUsrEOImpl getAppSecUsr() {
        return (AppSecUsrEOImpl)getAttributeInternal(APPSECUSR);
    }

    /**
     * Sets &lt;code&gt;value&lt;/code&gt; as the association accessor for <code>AppSecUsrEO</code>.
     */
    public void setAppSecUsr(AppSecUsrEOImpl value) {
        setAttributeInternal(APPSECUSR, value);
    }

    /**
     * @param slocId key constituent
     * @param usrRoleId key constituent
     * @param usrId key constituent
     * @param usrRoleCldId key constituent
     * @param usrOrgId key constituent
     *
     */
    public static Key createPrimaryKey(Integer slocId, Integer usrRoleId, Integer usrId, String usrRoleCldId,
                                       String usrOrgId) {
        // Key values are positional: slocId, usrRoleId, usrId, usrRoleCldId, usrOrgId. Callers
        // must pass them in this order.
        return new Key(new Object[] { slocId, usrRoleId, usrId, usrRoleCldId, usrOrgId });
    }


    /**
     * @param attributeList attribute list
     */
    protected void create(AttributeList attributeList)
    {
        // The superclass create runs first, and the three values below are set on the row after
        // it.
        super.create(attributeList);
        // Both the creating and modifying user come from the same page-flow value. A value that is
        // not a decimal integer string makes parseInt throw NumberFormatException, and the row is
        // not stamped.
        this.setUsrIdCreate(Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}")));
        this.setUsrIdMod(Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}")));
        // UsrRoleCldId is taken as the resolved string as is, with no parsing.
        String cldid=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
        System.out.println("cldid---->"+cldid);
        this.setUsrRoleCldId(cldid);
        }
        // Returns the data provider of the named data control
        public Object resolvElDC(String data) {
          FacesContext fc = FacesContext.getCurrentInstance();
          Application app = fc.getApplication();
          ExpressionFactory elFactory = app.getExpressionFactory();
          ELContext elContext = fc.getELContext();
          // For "AppUsersAMDataControl" the expression built is
          // #{data.AppUsersAMDataControl.dataProvider}. The raw value is returned, which may be
          // null.
          ValueExpression valueExp = elFactory.createValueExpression(elContext, "#{data." + data + ".dataProvider}", Object.class);
          return (valueExp.getValue(elContext));
          }

        // Evaluates an EL expression and returns its value as a string
        public String resolvEl(String data) {
          // Works only inside a JSF request, because FacesContext.getCurrentInstance() returns
          // null elsewhere and the next line then throws NullPointerException.
          FacesContext fc = FacesContext.getCurrentInstance();
          Application app = fc.getApplication();
          ExpressionFactory elFactory = app.getExpressionFactory();
          ELContext elContext = fc.getELContext();
          ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
          // A null result from the expression throws NullPointerException on toString, so a
          // missing page-flow value fails here rather than returning null.
          String Message = valueExp.getValue(elContext).toString();
          return (Message);
          }
}
