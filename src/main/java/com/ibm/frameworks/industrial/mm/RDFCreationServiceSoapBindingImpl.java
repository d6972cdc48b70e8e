/*
 * Implements createRDF by returning the canonical form of the Excel file path.
 */
package com.ibm.frameworks.industrial.mm;

import java.io.File;
import java.rmi.RemoteException;

public class RDFCreationServiceSoapBindingImpl implements
		RDFCreationService {
	
	public String createRDF( String modelMetaDataRDFFile,
			String excelFile, String attachPoint) throws RemoteException {
		// Set first so that any exception while resolving the path returns the input string
		// unchanged.
		String retValue = excelFile;
		try{
			
			File f = new File(excelFile);
			
			retValue = f.getCanonicalPath();
		}catch(Exception e) {
			// ignore and keep return value intact
		}
		
		return retValue;
	}

}
