/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

public class BeanDeserializerFactory extends BaseDeserializerFactory {
    public javax.xml.rpc.encoding.Deserializer getDeserializerAs(String mechanismType) {
        Object generated = BaseSerializerFactory.generated(javaType, xmlType, "getDeserializer", "_Deser");
        return generated != null ? (javax.xml.rpc.encoding.Deserializer) generated : new BeanDeserializer(javaType, xmlType, null);
    }
}
