/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

/** A declared fault: the element that names it in a fault's detail, and its exception class. */
public class FaultDesc {
    private final QName qname;
    private final String className;

    public FaultDesc(QName qname, QName messageQName, String className, QName xmlName, QName xmlType) {
        this.qname = qname;
        this.className = className;
    }

    public QName getQName() { return qname; }
    public String getClassName() { return className; }
}
