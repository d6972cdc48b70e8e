/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/** An enumeration class is written as the text of its getValue(). */
public class EnumSerializerFactory extends BaseSerializerFactory {
    public javax.xml.rpc.encoding.Serializer getSerializerAs(String mechanismType) {
        return new Serializer() {
            public String getMechanismType() {
                return "";
            }

            public void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException {
                try {
                    context.simpleElement(name, attributes, String.valueOf(javaType.getMethod("getValue").invoke(value)));
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e.toString(), e);
                }
            }
        };
    }
}
