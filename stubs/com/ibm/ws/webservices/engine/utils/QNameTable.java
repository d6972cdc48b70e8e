/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.utils;

import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

/** Hands out one QName instance per name, so that generated code may compare them with ==. */
public class QNameTable {
    private static final ConcurrentHashMap<QName, QName> table = new ConcurrentHashMap<QName, QName>();

    public static QName createQName(String namespaceURI, String localPart) {
        QName qname = new QName(namespaceURI == null ? "" : namespaceURI, localPart);
        QName known = table.putIfAbsent(qname, qname);
        return known == null ? qname : known;
    }
}
