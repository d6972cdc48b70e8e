/*
 * Stand-in for WebSphere's multi-protocol web-services client (com.ibm.ws.webservices.multiprotocol),
 * which no registry serves: only the members this project's locators call.
 */
package com.ibm.ws.webservices.multiprotocol;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/** Describes a service's operations per port, and the Java classes of its XML types. */
public interface ServiceInformation {
    Map getTypeMappings();

    Class getJavaType(QName xmlName);

    Map getOperationDescriptions(String portName);

    List getOperationDescriptions(String portName, String operationName);
}
