/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.Deserializer;

import org.w3c.dom.Element;

/** An enumeration class is read through its fromString(text). */
public class EnumDeserializerFactory extends BaseDeserializerFactory {
    public javax.xml.rpc.encoding.Deserializer getDeserializerAs(String mechanismType) {
        return new Deserializer() {
            public String getMechanismType() {
                return "";
            }

            public Object deserialize(Element element, DeserializationContext context) throws Exception {
                return javaType.getMethod("fromString", String.class).invoke(null, element.getTextContent().trim());
            }
        };
    }
}
