/*
 * Hands each incremental RDF request to a new RDFDiffWorker, passing the three locations through
 * and letting its exceptions propagate.
 */
package com.ibm.frameworks.industrial.mm.rdfdiff;

public class RDFDiffService {
	public String createIncrementalRDF(String location1, String location2, String location3) throws Exception{
		RDFDiffWorker rdfDiffWorker = new RDFDiffWorker();
		return rdfDiffWorker.createIncrementalRDF(location1, location2, location3);
	}
}
