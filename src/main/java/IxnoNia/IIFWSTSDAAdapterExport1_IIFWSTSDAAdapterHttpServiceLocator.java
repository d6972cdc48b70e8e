/*
 * Locates the single readHistorical port and hands out client stubs for it, choosing the endpoint
 * URL at call time. The endpoint is a fixed default unless the inherited context holds an override
 * keyed by the port name. Both getPort variants and the no-argument typed getter funnel into the
 * URL overload, which asks the AgnosticService base for a stub by port name, binding namespace and
 * stub class name. It then stamps the stub with the WSDD port name, which is per-instance state
 * that the setter or setPortNamePrefix can change; only stubs created afterwards pick up a new
 * value.
 */
package IxnoNia;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;
import com.ibm.ws.webservices.multiprotocol.GeneratedService;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

public class IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceLocator extends AgnosticService implements GeneratedService, IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpService {

    /**
     * Builds the service from its qualified name; both constructors record this locator's class
     * name in the inherited context.
     */
    public IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceLocator() {
        super(QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter/Binding2", "IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpService"));
        context.setLocatorName("IxnoNia.IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceLocator");
        
    }
    
    /**
     * Takes a caller-supplied context in place of building one from the service QName.
     */
    public IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceLocator(ServiceContext ctx) {
        super(ctx);
        context.setLocatorName("IxnoNia.IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceLocator");
        
    }

    // Use to get a proxy class for IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort
    private final String IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort_address = "http://localhost:9080/NDFDWeatherAdapterWeb/sca/IIFWSTSDAAdapterExport1";

    /**
     * Returns the default address when there is no override map or the map has no entry for this
     * port's name; otherwise the override wins. An override map holding only another port's name
     * still yields the default.
     */
    public String getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortAddress() {
        if ((context.getOverriddingEndpointURIs() == null)) {
            return IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort_address;
        }
        else {
            String overriddingEndpoint = (String)context.getOverriddingEndpointURIs().get("IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort");
            if ((overriddingEndpoint != null)) {
                return overriddingEndpoint;
            }
        }
        return IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort_address;
    }

    // The WSDD port name defaults to the port name.
    private String IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortPortName = "IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort";
    /**
     * Label put on each new stub; it starts equal to the WSDL port name but may be replaced or
     * prefixed, while the PortName field above stays fixed for lookups.
     */
    private String IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortWSDDPortName = "IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort";

    public String getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortWSDDPortName() {
        return IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortWSDDPortName;
    }

    public void setIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortWSDDPortName(String name) {
        IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortWSDDPortName = name;
    }

    /**
     * A malformed override string surfaces here as a ServiceException wrapping
     * MalformedURLException, only when a stub is requested.
     */
    public IIFWSTSDAAdapter getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortAddress());
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort(endpoint);
    }

    public IIFWSTSDAAdapter getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort(URL portAddress) throws ServiceException {
        // The namespace argument comes from port2NamespaceMap, which holds the SOAP binding
        // namespace, and the stub class is named by string.
        IIFWSTSDAAdapter stub = (IIFWSTSDAAdapter)this.getStub(IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortPortName, (String) getPort2NamespaceMap().get(IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortPortName), IIFWSTSDAAdapter.class, "IxnoNia.IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpBindingStub", portAddress.toString());
        // Only engine Stub instances carry a port name, so the cast is guarded and any other
        // object from getStub is returned unchanged.
        if (stub instanceof com.ibm.ws.webservices.engine.client.Stub) {
            ((Stub) stub).setPortName(IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortWSDDPortName);
        }
        return stub;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Every Throwable thrown while creating the stub is rewrapped as ServiceException,
        // including the exception isAssignableFrom throws for a null argument. An interface not
        // assignable to IIFWSTSDAAdapter falls through to the WSWS3273E error.
        try {
            if (IIFWSTSDAAdapter.class.isAssignableFrom(serviceEndpointInterface)) {
                return getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort();
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given port name, get the stub implementation.
     * If this service has no port with the given name,
     * then ServiceException is thrown.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // Only the local part is compared, so the namespace of portName and the interface argument
        // play no part; any other name throws a ServiceException with no message.
        String inputPortName = portName.getLocalPart();
        if ("IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort".equals(inputPortName)) {
            return getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort();
        }
        else  {
            throw new ServiceException();
        }
    }

    /**
     * Always rebuilds from the unprefixed port name, so calling with "a" and then "b" gives "b/"
     * plus the port name, not "b/a/..."; stubs already handed out keep their old name.
     */
    public void setPortNamePrefix(String prefix) {
        IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortWSDDPortName = prefix + "/" + IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortPortName;
    }
    
    public javax.xml.namespace.QName getServiceName() {
        return QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter/Binding2", "IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpService");
        
    }

    /**
     * Built on first use under the synchronized getter; its single entry maps the port name to the
     * SOAP WSDL binding namespace.
     */
    private java.util.Map port2NamespaceMap = null;
    protected synchronized java.util.Map getPort2NamespaceMap() {
        if (port2NamespaceMap == null) {
            port2NamespaceMap = new java.util.HashMap();
            port2NamespaceMap.put("IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort", "http://schemas.xmlsoap.org/wsdl/soap/");
        }
        return port2NamespaceMap;
    }

    private HashSet ports = null;

    /**
     * Builds the cached set once, pairing the service namespace with each port-name key, which
     * here gives one QName for the HTTP port.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            String serviceNamespace = getServiceName().getNamespaceURI();
            java.util.Iterator i = getPort2NamespaceMap().keySet().iterator();
            while (i.hasNext()) {
                ports.add(QNameTable.createQName(serviceNamespace, (String) i.next()));
            }
        }
        return ports.iterator();
    }

    /**
     * For the matching port, returns one prepared Call per operation, here only readHistorical
     * with the input name readHistoricalRequest; any other local part also ends in a
     * ServiceException.
     */
    public Call[] getCalls(QName portName) throws ServiceException {
        if (portName == null) {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        if (portName.getLocalPart().equals("IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort"))
        {
            return new Call[] {
                createCall(portName, "readHistorical", "readHistoricalRequest")
            };
        }
        throw new ServiceException("WSWS3062E: Error: portName should not be null.");
    }
}
