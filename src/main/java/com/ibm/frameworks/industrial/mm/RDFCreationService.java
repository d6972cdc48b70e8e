/*
 * Remote contract for createRDF, which takes three path strings and returns a string.
 */
package com.ibm.frameworks.industrial.mm;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RDFCreationService extends Remote {
    String createRDF(String modelMetaDataRDFFile, String excelFile, String attachPoint) throws RemoteException;
}
