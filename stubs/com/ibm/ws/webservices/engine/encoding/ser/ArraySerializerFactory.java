/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/** An array is written as an element holding one item element per item. */
public class ArraySerializerFactory extends BaseSerializerFactory {
    public javax.xml.rpc.encoding.Serializer getSerializerAs(String mechanismType) {
        return new Serializer() {
            public String getMechanismType() {
                return "";
            }

            public void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException {
                context.startElement(name, attributes);
                for (int i = 0; i < Array.getLength(value); i++) {
                    context.serialize(componentQName, Array.get(value, i), componentTypeQName, true);
                }
                context.endElement();
            }
        };
    }
}
