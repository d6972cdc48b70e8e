/*
 * Wraps a generated IIFWSAdapter port so callers can set the endpoint either before or after the
 * port exists. Initialization first tries a JNDI lookup of the service, ignoring naming and
 * service errors. If no port results, it falls back to a new IIFWSAdapterServiceLocator and wraps
 * that ServiceException in IllegalStateException. The _endpoint field and the stub's endpoint
 * property are kept in step: a stored endpoint is pushed onto a new stub, otherwise the stub's own
 * address is read back. read and getIIFWSAdapter rebuild the port lazily after useJNDI clears it.
 */
package com.ibm.www;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class IIFWSAdapterProxy implements com.ibm.www.IIFWSAdapter {
    private boolean _useJNDI = true;
    private java.lang.String _endpoint = null;
    private com.ibm.www.IIFWSAdapter __iIFWSAdapter = null;
    
    public IIFWSAdapterProxy() {
        _initIIFWSAdapterProxy();
    }
    
    private void _initIIFWSAdapterProxy() {
        if (_useJNDI) {
            try {
                InitialContext ctx = new InitialContext();
                __iIFWSAdapter = ((com.ibm.www.IIFWSAdapterService)ctx.lookup("java:comp/env/service/IIFWSAdapterService")).getIIFWSAdapterPort();
            }
            catch (NamingException namingException) {}
            catch (ServiceException serviceException) {}
        }
        if (__iIFWSAdapter == null) {
            try {
                __iIFWSAdapter = (new com.ibm.www.IIFWSAdapterServiceLocator()).getIIFWSAdapterPort();
            } catch (ServiceException e) {
                throw new IllegalStateException(e);
            }
        }
        if (__iIFWSAdapter != null) {
            if (_endpoint != null)
                ((Stub)__iIFWSAdapter)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
            else
                _endpoint = (java.lang.String)((Stub)__iIFWSAdapter)._getProperty("javax.xml.rpc.service.endpoint.address");
            
        }
        
    }
    
    public void useJNDI(boolean useJNDI) {
        _useJNDI = useJNDI;
        // Clearing the port makes the next read or getIIFWSAdapter call rerun initialization under
        // the new setting; the stored endpoint is kept and reapplied to the new stub.
        __iIFWSAdapter = null;
        
    }
    
    public java.lang.String getEndpoint() {
        return _endpoint;
    }
    
    public void setEndpoint(java.lang.String endpoint) {
        _endpoint = endpoint;
        if (__iIFWSAdapter != null)
            ((Stub)__iIFWSAdapter)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }
    
    public com.ibm.www.IIFWSAdapter getIIFWSAdapter() {
        if (__iIFWSAdapter == null)
            _initIIFWSAdapterProxy();
        return __iIFWSAdapter;
    }
    
    public com.ibm.www.ReadResponse[] read(java.lang.String[] itemId) throws RemoteException, com.ibm.www.IIFWSAdapterException, com.ibm.www.InvalidParameterException{
        if (__iIFWSAdapter == null)
            _initIIFWSAdapterProxy();
        return __iIFWSAdapter.read(itemId);
    }
    
    
}
