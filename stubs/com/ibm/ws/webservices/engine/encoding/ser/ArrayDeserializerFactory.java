/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.Deserializer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/** An array is read from the item elements of an element (all of them when no item name is given). */
public class ArrayDeserializerFactory extends BaseDeserializerFactory {
    public javax.xml.rpc.encoding.Deserializer getDeserializerAs(String mechanismType) {
        return new Deserializer() {
            public String getMechanismType() {
                return "";
            }

            public Object deserialize(Element element, DeserializationContext context) throws Exception {
                List<Element> items = new ArrayList<Element>();
                for (Element child : DeserializationContext.children(element)) {
                    if (componentQName == null || componentQName == DeserializationContext.qname(child)) items.add(child);
                }
                Object array = Array.newInstance(javaType.getComponentType(), items.size());
                for (int i = 0; i < items.size(); i++) {
                    Array.set(array, i, context.deserialize(items.get(i), javaType.getComponentType()));
                }
                return array;
            }
        };
    }
}
