/*
 * Remote contract for creating incremental RDF from two input locations and one output location.
 */
package com.ibm.frameworks.industrial.mm.rdfdiff;

import java.rmi.Remote;

public interface RDFDiffService_SEI extends Remote {
    public String createIncrementalRDF(String inputLocation1, String inputLocation2, String outputLocation3) throws Exception;
}
