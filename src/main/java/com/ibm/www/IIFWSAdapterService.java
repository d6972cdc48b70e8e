/*
 * Defines a JAX-RPC service that supplies IIFWSAdapter port stubs, bound either to its own
 * endpoint address or to a caller-supplied URL.
 */
package com.ibm.www;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface IIFWSAdapterService extends Service {

    public IIFWSAdapter getIIFWSAdapterPort() throws ServiceException;

    public java.lang.String getIIFWSAdapterPortAddress();

    public IIFWSAdapter getIIFWSAdapterPort(URL portAddress) throws ServiceException;
}
