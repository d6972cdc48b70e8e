/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding;

import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/** Writes values as elements below a parent element of a DOM document; prefixes are declared on its root. */
public class SerializationContext {
    public static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";

    private final Document document;
    private final TypeMappingImpl typeMapping;
    private final LinkedList<Element> open = new LinkedList<Element>();
    private final Map<String, String> prefixes = new HashMap<String, String>();

    public SerializationContext(Element parent, TypeMappingImpl typeMapping) {
        this.document = parent.getOwnerDocument();
        this.typeMapping = typeMapping;
        open.push(parent);
    }

    public String qName2String(QName qname, boolean writeNS) {
        String ns = qname.getNamespaceURI();
        if (ns.length() == 0) return qname.getLocalPart();
        String prefix = prefixes.get(ns);
        if (prefix == null) {
            prefix = XSI_NS.equals(ns) ? "xsi" : "ns" + (prefixes.size() + 1);
            prefixes.put(ns, prefix);
            document.getDocumentElement().setAttributeNS(XMLNS_NS, "xmlns:" + prefix, ns);
        }
        return prefix + ":" + qname.getLocalPart();
    }

    public QName getXmlType(Class javaType) {
        return typeMapping.getXmlType(javaType);
    }

    public boolean shouldSendXSIType() {
        return false;
    }

    public void startElement(QName name, Attributes attributes) throws IOException {
        Element element = document.createElementNS(name.getNamespaceURI().length() == 0 ? null : name.getNamespaceURI(), qName2String(name, true));
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            element.setAttributeNS(attributes.getURI(i).length() == 0 ? null : attributes.getURI(i), attributes.getQName(i), attributes.getValue(i));
        }
        open.peek().appendChild(element);
        open.push(element);
    }

    public void endElement() throws IOException {
        open.pop();
    }

    public void simpleElement(QName name, Attributes attributes, String value) throws IOException {
        startElement(name, attributes);
        open.peek().appendChild(document.createTextNode(value));
        endElement();
    }

    /**
     * Writes a value: through the serializer its class is registered with (with xsi:type where that
     * is not the declared type), as text for a simple value, else property by property.
     */
    public void serialize(QName name, Object value, QName xmlType, boolean sendNull) throws IOException {
        if (value == null) {
            if (sendNull) {
                AttributesImpl nil = new AttributesImpl();
                nil.addAttribute(XSI_NS, "nil", qName2String(new QName(XSI_NS, "nil"), true), "CDATA", "true");
                startElement(name, nil);
                endElement();
            }
            return;
        }
        javax.xml.rpc.encoding.SerializerFactory factory = typeMapping.getSerializer(value.getClass(), null);
        if (factory != null) {
            QName actualType = typeMapping.getXmlType(value.getClass());
            AttributesImpl attributes = null;
            if (xmlType != null && !actualType.equals(xmlType)) {
                attributes = new AttributesImpl();
                attributes.addAttribute(XSI_NS, "type", qName2String(new QName(XSI_NS, "type"), true), "CDATA", qName2String(actualType, true));
            }
            ((Serializer) factory.getSerializerAs("")).serialize(name, attributes, value, this);
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                serialize(name, java.lang.reflect.Array.get(value, i), null, sendNull);
            }
        } else if (DeserializationContext.isSimple(value.getClass())) {
            simpleElement(name, null, toText(value));
        } else {
            new BeanSerializer(value.getClass(), null, null).serialize(name, null, value, this);
        }
    }

    static String toText(Object value) {
        if (value instanceof Calendar) {
            try {
                GregorianCalendar calendar = new GregorianCalendar(((Calendar) value).getTimeZone());
                calendar.setTimeInMillis(((Calendar) value).getTimeInMillis());
                return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar).toXMLFormat();
            } catch (DatatypeConfigurationException e) {
                throw new IllegalStateException(e);
            }
        }
        return value.toString();
    }
}
