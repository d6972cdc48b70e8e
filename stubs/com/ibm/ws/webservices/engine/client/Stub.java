/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.client;

import com.ibm.ws.webservices.engine.Message;
import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.TypeMapping;

/** Base of the generated binding stubs: endpoint, properties, type mapping and invocation. */
public abstract class Stub implements javax.xml.rpc.Stub {
    protected javax.xml.rpc.Service service;
    protected Service engine;
    protected MessageContext[] messageContexts;
    protected URL cachedEndpoint;
    protected URL connection;
    private final TypeMappingImpl typeMapping = new TypeMappingImpl();
    private final Map<String, Object> properties = new HashMap<String, Object>();
    private String portName;

    /**
     * Any property name is stored without a check, whereas JAX-RPC's Stub throws JAXRPCException
     * for unsupported names. An endpoint value that is not a String throws ClassCastException here
     * rather than JAXRPCException.
     */
    public void _setProperty(String name, Object value) {
        if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
            try {
                cachedEndpoint = value == null ? null : new URL((String) value);
            } catch (MalformedURLException e) {
                throw new JAXRPCException(e);
            }
            connection = cachedEndpoint;
        } else {
            properties.put(name, value);
        }
    }

    public Object _getProperty(String name) {
        if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) return cachedEndpoint == null ? null : cachedEndpoint.toString();
        return properties.get(name);
    }

    public Iterator _getPropertyNames() {
        Set<String> names = new HashSet<String>(properties.keySet());
        names.add(ENDPOINT_ADDRESS_PROPERTY);
        return names.iterator();
    }

    public TypeMapping getTypeMapping(String encodingStyle) {
        return typeMapping;
    }

    protected void primeMessageContext(MessageContext mc) {
        mc.setTypeMapping(typeMapping);
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    protected Object convert(Object value, Class type) {
        if (value instanceof Object[] && type.isArray()) {
            Object array = Array.newInstance(type.getComponentType(), ((Object[]) value).length);
            System.arraycopy(value, 0, array, 0, ((Object[]) value).length);
            return array;
        }
        return value;
    }

    /** One invocation of an operation through a stub. */
    public static class Invoke {
        private final URL connection;
        private final MessageContext mc;
        private final Object[] parameters;

        public Invoke(Stub stub, URL connection, MessageContext mc, Object[] parameters) {
            this.connection = connection;
            this.mc = mc;
            this.parameters = parameters;
        }

        public Vector invoke() throws WebServicesFault {
            Vector result = new Vector();
            result.add(new ParamValue(Message.invoke(connection, mc.getSOAPActionURI(), mc.getOperation(), parameters, (TypeMappingImpl) mc.getTypeMapping())));
            return result;
        }
    }
}
