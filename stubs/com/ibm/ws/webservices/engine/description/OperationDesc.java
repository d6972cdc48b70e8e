/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.description;

import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.enumtype.Use;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/** An operation: its request element, parameters, return value, faults and SOAPAction. */
public class OperationDesc {
    private final String name;
    private final QName elementQName;
    private final ParameterDesc[] parameters;
    private final ParameterDesc returnDesc;
    private final FaultDesc[] faults;
    private final String soapAction;
    private final Map<String, Object> options = new HashMap<String, Object>();

    public OperationDesc(String name, QName elementQName, ParameterDesc[] parameters, ParameterDesc returnDesc, FaultDesc[] faults, String soapAction) {
        this.name = name;
        this.elementQName = elementQName;
        this.parameters = parameters;
        this.returnDesc = returnDesc;
        this.faults = faults;
        this.soapAction = soapAction;
    }

    public String getName() { return name; }
    public QName getElementQName() { return elementQName; }
    public ParameterDesc[] getParameters() { return parameters; }
    public ParameterDesc getReturnParamDesc() { return returnDesc; }
    public FaultDesc[] getFaults() { return faults; }
    public String getSoapAction() { return soapAction; }
    public void setOption(String name, Object value) { options.put(name, value); }
    public Object getOption(String name) { return options.get(name); }
    public void setUse(Use use) { }
    public void setStyle(Style style) { }
}
