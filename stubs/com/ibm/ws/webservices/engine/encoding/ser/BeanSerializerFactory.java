/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

public class BeanSerializerFactory extends BaseSerializerFactory {
    public javax.xml.rpc.encoding.Serializer getSerializerAs(String mechanismType) {
        Object generated = generated(javaType, xmlType, "getSerializer", "_Ser");
        return generated != null ? (javax.xml.rpc.encoding.Serializer) generated : new BeanSerializer(javaType, xmlType, null);
    }
}
