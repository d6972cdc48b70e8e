/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.client;

import java.net.URL;
import java.rmi.Remote;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

/** The service a stub belongs to; it is its own engine, and a connection is the endpoint URL. */
public class Service implements javax.xml.rpc.Service {

    public Service getEngine() {
        return this;
    }

    public URL getConnection(URL endpoint) {
        return endpoint;
    }

    /**
     * This stub always throws, where a JAX-RPC Service returns a proxy for the port.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        throw new ServiceException("No port " + portName);
    }

    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        throw new ServiceException("No port for " + serviceEndpointInterface);
    }

    public Call[] getCalls(QName portName) throws ServiceException {
        throw new ServiceException("No calls for " + portName);
    }

    /**
     * Every createCall form throws in this stub, whereas a JAX-RPC Service creates a Call.
     */
    public Call createCall(QName portName) throws ServiceException {
        throw new ServiceException("No operation named for " + portName);
    }

    public Call createCall(QName portName, QName operationName) throws ServiceException {
        throw new ServiceException("No operation " + operationName);
    }

    public Call createCall(QName portName, String operationName) throws ServiceException {
        throw new ServiceException("No operation " + operationName);
    }

    public Call createCall() throws ServiceException {
        throw new ServiceException("No port named");
    }

    /**
     * Null here, where JAX-RPC returns the name of the service.
     */
    public QName getServiceName() {
        return null;
    }

    public Iterator getPorts() throws ServiceException {
        return Collections.emptyList().iterator();
    }

    public URL getWSDLDocumentLocation() {
        return null;
    }

    public TypeMappingRegistry getTypeMappingRegistry() {
        throw new UnsupportedOperationException();
    }

    public HandlerRegistry getHandlerRegistry() {
        throw new UnsupportedOperationException();
    }
}
