/*
 * Declares an RMI remote interface with one call that takes a ReadTSDAIn request and returns an
 * array of ReadItems.
 */
package IxnoNia;

import com.ibm.www.tsda.ReadItems;
import com.ibm.www.tsda.ReadTSDAIn;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IIFWSTSDAAdapter extends Remote {
    /**
     * Callers must catch RemoteException for transport failures as well as the two declared
     * operation-specific exceptions.
     */
    public ReadItems[] readHistorical(ReadTSDAIn parameters) throws RemoteException, ReadHistorical_IIFWSAdapterExceptionMsg, ReadHistorical_InvalidParameterExceptionMsg;
}
