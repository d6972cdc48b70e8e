/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.description;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/** A parameter (mode IN) or return value (mode OUT) of an operation. */
public class ParameterDesc {
    public static final byte IN = 1;
    public static final byte OUT = 2;

    private final QName qname;
    private final byte mode;
    private final QName typeQName;
    private final Class javaType;
    private final Map<String, Object> options = new HashMap<String, Object>();

    public ParameterDesc(QName qname, byte mode, QName typeQName, Class javaType, boolean isReturn, boolean inHeader,
            boolean outHeader, boolean omittable, boolean partIsElement, boolean nillable) {
        this.qname = qname;
        this.mode = mode;
        this.typeQName = typeQName;
        this.javaType = javaType;
    }

    public QName getQName() { return qname; }
    public QName getTypeQName() { return typeQName; }
    public Class getJavaType() { return javaType; }
    public void setOption(String name, Object value) { options.put(name, value); }
    public Object getOption(String name) { return options.get(name); }

    /** A part marked [1,unbounded] is written as one element per item. */
    public boolean isUnbounded() {
        Object partName = options.get("partName");
        return partName != null && partName.toString().endsWith("[1,unbounded]");
    }
}
