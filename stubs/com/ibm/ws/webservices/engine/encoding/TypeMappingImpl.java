/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;

/** The Java classes and XML types a stub or call knows, with their factories. */
public class TypeMappingImpl implements TypeMapping {
    private final List<Object[]> entries = new ArrayList<Object[]>();

    public void register(Class javaType, QName xmlType, javax.xml.rpc.encoding.SerializerFactory sf, javax.xml.rpc.encoding.DeserializerFactory df) {
        removeSerializer(javaType, xmlType);
        entries.add(new Object[] { javaType, xmlType, sf, df });
    }

    private Object[] find(Class javaType, QName xmlType) {
        for (Object[] entry : entries) {
            // Matches on the Java class alone when one is given, otherwise on the XML type, unlike
            // JAX-RPC, which keys on the pair.
            if (javaType != null ? entry[0] == javaType : entry[1].equals(xmlType)) return entry;
        }
        return null;
    }

    public boolean isRegistered(Class javaType, QName xmlType) { return find(javaType, xmlType) != null; }

    public javax.xml.rpc.encoding.SerializerFactory getSerializer(Class javaType, QName xmlType) {
        Object[] entry = find(javaType, xmlType);
        return entry == null ? null : (javax.xml.rpc.encoding.SerializerFactory) entry[2];
    }

    public javax.xml.rpc.encoding.DeserializerFactory getDeserializer(Class javaType, QName xmlType) {
        Object[] entry = find(javaType, xmlType);
        return entry == null ? null : (javax.xml.rpc.encoding.DeserializerFactory) entry[3];
    }

    public QName getXmlType(Class javaType) {
        Object[] entry = find(javaType, null);
        return entry == null ? null : (QName) entry[1];
    }

    public Class getJavaType(QName xmlType) {
        Object[] entry = find(null, xmlType);
        return entry == null ? null : (Class) entry[0];
    }

    /**
     * Removes the whole entry, deserializer included, whereas JAX-RPC removes only the serializer.
     */
    public void removeSerializer(Class javaType, QName xmlType) { entries.remove(find(javaType, xmlType)); }
    public void removeDeserializer(Class javaType, QName xmlType) { entries.remove(find(javaType, xmlType)); }
    public String[] getSupportedEncodings() { return new String[] { "" }; }
    public void setSupportedEncodings(String[] encodingStyleURIs) { }
}
