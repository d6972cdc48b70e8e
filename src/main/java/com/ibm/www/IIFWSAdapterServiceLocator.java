/*
 * Hands out client stubs for the adapter port. The no-argument constructor registers the service's
 * qualified name and this locator's class name with the base class. getIIFWSAdapterPort() parses
 * the fixed default address and passes the URL to the overload. The overload asks the base class
 * for a stub bound to the SOAP binding and named stub class at that address. A malformed address
 * is rethrown as a ServiceException that wraps the parse error.
 */
package com.ibm.www;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;
import com.ibm.ws.webservices.multiprotocol.GeneratedService;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

public class IIFWSAdapterServiceLocator extends AgnosticService implements GeneratedService, IIFWSAdapterService {

    public IIFWSAdapterServiceLocator() {
        super(QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "IIFWSAdapterService"));
        context.setLocatorName("com.ibm.www.IIFWSAdapterServiceLocator");
    }

    // Use to get a proxy class for IIFWSAdapterPort
    private final java.lang.String IIFWSAdapterPort_address = "http://localhost:9080/USGSWaterServicesAdapterWeb/sca/IIFWSAdapterExport1";

    public java.lang.String getIIFWSAdapterPortAddress() {
        return IIFWSAdapterPort_address;
    }

    public IIFWSAdapter getIIFWSAdapterPort() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(getIIFWSAdapterPortAddress());
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getIIFWSAdapterPort(endpoint);
    }

    public IIFWSAdapter getIIFWSAdapterPort(URL portAddress) throws ServiceException {
        IIFWSAdapter stub = (IIFWSAdapter) this.getStub("IIFWSAdapterPort", "http://schemas.xmlsoap.org/wsdl/soap/", IIFWSAdapter.class, "com.ibm.www.IIFWSAdapterSOAPBindingStub", portAddress.toString());
        // The port name is set only when the returned object is an engine Stub; any other
        // implementation is returned unchanged.
        if (stub instanceof com.ibm.ws.webservices.engine.client.Stub) {
            ((Stub) stub).setPortName("IIFWSAdapterPort");
        }
        return stub;
    }
}
