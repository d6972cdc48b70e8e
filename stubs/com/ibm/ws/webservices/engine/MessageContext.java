/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine;

import com.ibm.ws.webservices.engine.description.OperationDesc;

import java.util.HashMap;

import javax.xml.rpc.encoding.TypeMapping;

/** What one invocation needs: the operation, its SOAPAction and the stub's type mapping. */
public class MessageContext implements Cloneable {
    private final Object engine;
    private OperationDesc operation;
    private boolean useSOAPAction;
    private String soapActionURI;
    private String encodingStyle;
    private TypeMapping typeMapping;
    private HashMap<String, Object> properties = new HashMap<String, Object>();

    public MessageContext(Object engine) {
        this.engine = engine;
    }

    public OperationDesc getOperation() { return operation; }
    public void setOperation(OperationDesc operation) { this.operation = operation; }
    public void setUseSOAPAction(boolean useSOAPAction) { this.useSOAPAction = useSOAPAction; }
    public String getSOAPActionURI() { return useSOAPAction ? soapActionURI : null; }
    public void setSOAPActionURI(String soapActionURI) { this.soapActionURI = soapActionURI; }
    public void setEncodingStyle(String encodingStyle) { this.encodingStyle = encodingStyle; }
    public TypeMapping getTypeMapping() { return typeMapping; }
    public void setTypeMapping(TypeMapping typeMapping) { this.typeMapping = typeMapping; }
    public void setProperty(String name, Object value) { properties.put(name, value); }

    public Object clone() throws CloneNotSupportedException {
        MessageContext copy = (MessageContext) super.clone();
        copy.properties = new HashMap<String, Object>(properties);
        return copy;
    }
}
