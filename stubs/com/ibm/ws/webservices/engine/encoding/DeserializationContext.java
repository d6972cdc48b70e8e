/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding;

import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Reads values from elements, through the deserializers registered for their types. */
public class DeserializationContext {
    private final TypeMappingImpl typeMapping;

    public DeserializationContext(TypeMappingImpl typeMapping) {
        this.typeMapping = typeMapping;
    }

    public static boolean isSimple(Class type) {
        return type.isPrimitive() || type == String.class || type == Object.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class || Calendar.class.isAssignableFrom(type);
    }

    public static QName qname(Node node) {
        return QNameTable.createQName(node.getNamespaceURI(), node.getLocalName());
    }

    public static List<Element> children(Element element) {
        List<Element> children = new ArrayList<Element>();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) children.add((Element) child);
        }
        return children;
    }

    public Object deserialize(Element element, Class type) throws Exception {
        if ("true".equals(element.getAttributeNS(SerializationContext.XSI_NS, "nil"))) return null;
        String xsiType = element.getAttributeNS(SerializationContext.XSI_NS, "type");
        if (xsiType.length() > 0) {
            int colon = xsiType.indexOf(':');
            Class actual = typeMapping.getJavaType(QNameTable.createQName(element.lookupNamespaceURI(colon < 0 ? null : xsiType.substring(0, colon)),
                    xsiType.substring(colon + 1)));
            if (actual != null) type = actual;
        }
        javax.xml.rpc.encoding.DeserializerFactory factory = typeMapping.getDeserializer(type, null);
        if (factory != null) return ((Deserializer) factory.getDeserializerAs("")).deserialize(element, this);
        if (isSimple(type)) return simpleValue(element.getTextContent(), type);
        if (type.isArray()) {
            List<Element> items = children(element);
            Object array = Array.newInstance(type.getComponentType(), items.size());
            for (int i = 0; i < items.size(); i++) Array.set(array, i, deserialize(items.get(i), type.getComponentType()));
            return array;
        }
        return new BeanDeserializer(type, null, null).deserialize(element, this);
    }

    public static Object simpleValue(String text, Class type) {
        if (type == Long.class || type == long.class) return SimpleDeserializer.parseLong(text);
        if (type == Integer.class || type == int.class) return SimpleDeserializer.parseInteger(text);
        if (type == Boolean.class || type == boolean.class) return SimpleDeserializer.parseBoolean(text);
        if (type == Short.class || type == short.class) return Short.valueOf(text.trim());
        if (type == Double.class || type == double.class) return Double.valueOf(text.trim());
        if (type == Float.class || type == float.class) return Float.valueOf(text.trim());
        if (Calendar.class.isAssignableFrom(type)) return SimpleDeserializer.parseDateTimeToCalendar(text);
        return text;
    }
}
