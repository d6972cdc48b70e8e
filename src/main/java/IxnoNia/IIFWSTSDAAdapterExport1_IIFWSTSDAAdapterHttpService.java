package IxnoNia;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpService extends Service {
    /**
	 * Get the port.
	 */
    IIFWSTSDAAdapter getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort() throws ServiceException;

    /**
	 * Get the port using the endpoint specified.
     */
    IIFWSTSDAAdapter getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort(URL endpointURL) throws ServiceException;

    /**
	 * Get the address of the port.
	 */
    String getIIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPortAddress();
}
