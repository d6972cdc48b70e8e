/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.client;

import com.ibm.ws.webservices.engine.Message;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ParameterMode;

/** A dynamic call of one described operation; it makes the same exchange as the port's stub. */
public class Call implements javax.xml.rpc.Call {
    private final OperationDesc operation;
    private final TypeMappingImpl typeMapping;
    private final Map<String, Object> properties = new HashMap<String, Object>();
    private String targetEndpointAddress;

    public Call(OperationDesc operation, TypeMappingImpl typeMapping) {
        this.operation = operation;
        this.typeMapping = typeMapping;
    }

    public Object invoke(Object[] inputParams) throws RemoteException {
        if (targetEndpointAddress == null) throw new JAXRPCException("No target endpoint address");
        try {
            return Message.invoke(new URL(targetEndpointAddress), operation.getSoapAction(), operation, inputParams, typeMapping);
        } catch (MalformedURLException e) {
            throw new JAXRPCException(e);
        }
    }

    public QName getOperationName() { return operation.getElementQName(); }
    public void setTargetEndpointAddress(String address) { targetEndpointAddress = address; }
    public String getTargetEndpointAddress() { return targetEndpointAddress; }
    /**
     * Stores any name, where JAX-RPC's Call throws JAXRPCException for names it does not support.
     */
    public void setProperty(String name, Object value) { properties.put(name, value); }
    public Object getProperty(String name) { return properties.get(name); }
    public void removeProperty(String name) { properties.remove(name); }
    public Iterator getPropertyNames() { return properties.keySet().iterator(); }
    /**
     * Fixed at false in this stub, and the parameter and return-type methods below throw here
     * instead of describing the call as JAX-RPC lets them.
     */
    public boolean isParameterAndReturnSpecRequired(QName operationName) { return false; }

    public void addParameter(String paramName, QName xmlType, ParameterMode parameterMode) { throw new UnsupportedOperationException(); }
    public void addParameter(String paramName, QName xmlType, Class javaType, ParameterMode parameterMode) { throw new UnsupportedOperationException(); }
    public QName getParameterTypeByName(String paramName) { throw new UnsupportedOperationException(); }
    public void setReturnType(QName xmlType) { throw new UnsupportedOperationException(); }
    public void setReturnType(QName xmlType, Class javaType) { throw new UnsupportedOperationException(); }
    public QName getReturnType() { throw new UnsupportedOperationException(); }
    public void removeAllParameters() { throw new UnsupportedOperationException(); }
    public void setOperationName(QName operationName) { throw new UnsupportedOperationException(); }
    public QName getPortTypeName() { throw new UnsupportedOperationException(); }
    public void setPortTypeName(QName portType) { throw new UnsupportedOperationException(); }
    /**
     * This named form, one-way invocation and the output accessors throw in this stub, though
     * JAX-RPC defines all of them.
     */
    public Object invoke(QName operationName, Object[] inputParams) { throw new UnsupportedOperationException(); }
    public void invokeOneWay(Object[] params) { throw new UnsupportedOperationException(); }
    public Map getOutputParams() { throw new UnsupportedOperationException(); }
    public List getOutputValues() { throw new UnsupportedOperationException(); }
}
