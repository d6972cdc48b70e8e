/*
 * Remote interface whose read takes an array of item ids and returns ReadResponse results.
 */
package com.ibm.www;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IIFWSAdapter extends Remote {
    public ReadResponse[] read(java.lang.String[] itemId) throws RemoteException, IIFWSAdapterException, InvalidParameterException;
}
