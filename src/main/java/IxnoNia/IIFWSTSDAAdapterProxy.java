/*
 * Implements IIFWSTSDAAdapter by delegating to a stub that it obtains lazily. It first tries a
 * JNDI lookup of the service reference, falls back to constructing the locator directly, and keeps
 * _endpoint and the stub's endpoint-address property in step. useJNDI discards the stub so that
 * the next readHistorical or getIIFWSTSDAAdapter call rebuilds it.
 */
package IxnoNia;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;

public class IIFWSTSDAAdapterProxy implements IxnoNia.IIFWSTSDAAdapter {
	private boolean _useJNDI = true;
	private String _endpoint = null;
	private IxnoNia.IIFWSTSDAAdapter __iIFWSTSDAAdapter = null;
	
	public IIFWSTSDAAdapterProxy() {
		_initIIFWSTSDAAdapterProxy();
	}
	
	/**
	 * JNDI lookup failures are swallowed so that the locator path is tried instead; only a locator
	 * failure escapes, wrapped in IllegalStateException.
	 */
	private void _initIIFWSTSDAAdapterProxy() {
		if (_useJNDI) {
			try {
				InitialContext ctx = new InitialContext();
				__iIFWSTSDAAdapter = ((IxnoNia.IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpService)ctx.lookup("java:comp/env/service/IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpService")).getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort();
			}
			catch (NamingException e)
			{
				//Failed.
			}
			catch (ServiceException e)
			{
				//Failed.
			}
		}
		
		if (__iIFWSTSDAAdapter == null) {
			try {
				__iIFWSTSDAAdapter = (new IxnoNia.IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceLocator()).getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort();
			}
			catch (ServiceException e)
			{
				throw new IllegalStateException(e);
			}
		}

		// An endpoint set earlier wins and is pushed onto the new stub; otherwise the stub's own
		// address is read back so that getEndpoint can report it.
		if (__iIFWSTSDAAdapter != null) {
			if (_endpoint != null) {
				((javax.xml.rpc.Stub)__iIFWSTSDAAdapter)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
			}
			else {
				_endpoint = (String)((javax.xml.rpc.Stub)__iIFWSTSDAAdapter)._getProperty("javax.xml.rpc.service.endpoint.address");
			}
		}
	}
	
	public void useJNDI(boolean useJNDI) {
		_useJNDI = useJNDI;
		__iIFWSTSDAAdapter = null;
	}
	
	public String getEndpoint() {
		return _endpoint;
	}
	
	/**
	 * Applies at once to a live stub; if there is none yet, the value is stored and applied by the
	 * next initialization.
	 */
	public void setEndpoint(String endpoint) {
		_endpoint = endpoint;
		if (__iIFWSTSDAAdapter != null) {
			((javax.xml.rpc.Stub)__iIFWSTSDAAdapter)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
		}
		
	}
	
	public com.ibm.www.tsda.ReadItems[] readHistorical(com.ibm.www.tsda.ReadTSDAIn parameters) throws java.rmi.RemoteException, IxnoNia.ReadHistorical_IIFWSAdapterExceptionMsg, IxnoNia.ReadHistorical_InvalidParameterExceptionMsg{
		if (__iIFWSTSDAAdapter == null) {
			_initIIFWSTSDAAdapterProxy();
		}
		return __iIFWSTSDAAdapter.readHistorical(parameters);
	}
	
	
	public IxnoNia.IIFWSTSDAAdapter getIIFWSTSDAAdapter() {
		if (__iIFWSTSDAAdapter == null) {
			_initIIFWSTSDAAdapterProxy();
		}
		return __iIFWSTSDAAdapter;
	}
	
}
