// Stand-in for the Oracle ADF runtime (oracle.adf.share), written for fenreNix; not Oracle code.
package oracle.adf.share;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.faces.context.FacesContext;

/** The ADF context of the current request: here, that of the current faces context. */
public class ADFContext {
    public static ADFContext getCurrent() {
        return new ADFContext();
    }

    public ELContext getELContext() {
        return FacesContext.getCurrentInstance().getELContext();
    }

    public ExpressionFactory getExpressionFactory() {
        return FacesContext.getCurrentInstance().getApplication().getExpressionFactory();
    }
}
