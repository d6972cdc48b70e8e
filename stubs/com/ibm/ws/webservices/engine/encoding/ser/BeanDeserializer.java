/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.Deserializer;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Reads a bean: createValue(), then for each child element tryElementSetFromString (simple
 * values), tryElementSetFromObject (other values) or tryElementSetFromList (repeated elements).
 * Generated _Deser subclasses override these; the defaults set the bean property of that name.
 */
public class BeanDeserializer implements Deserializer {
    protected final Class javaType;
    protected final QName xmlType;
    protected final TypeDesc typeDesc;
    protected Object value;

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.xmlType = xmlType;
        this.typeDesc = typeDesc;
    }

    public String getMechanismType() {
        return "";
    }

    public void createValue() {
        try {
            value = javaType.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + javaType.getName(), e);
        }
    }

    public Object deserialize(Element element, DeserializationContext context) throws Exception {
        createValue();
        Map<QName, List<Element>> groups = new LinkedHashMap<QName, List<Element>>();
        for (Element child : DeserializationContext.children(element)) {
            QName qname = DeserializationContext.qname(child);
            if (!groups.containsKey(qname)) groups.put(qname, new ArrayList<Element>());
            groups.get(qname).add(child);
        }
        for (Map.Entry<QName, List<Element>> group : groups.entrySet()) {
            QName qname = group.getKey();
            PropertyDescriptor property = property(qname);
            Class type = property == null ? String.class : property.getPropertyType();
            FieldDesc field = typeDesc == null ? null : typeDesc.getFieldByXmlName(qname);
            if (type.isArray() || group.getValue().size() > 1 || (field != null && field.isMaxOccursUnbounded())) {
                List<Object> items = new ArrayList<Object>();
                for (Element child : group.getValue()) {
                    items.add(context.deserialize(child, type.isArray() ? type.getComponentType() : type));
                }
                tryElementSetFromList(qname, items);
            } else {
                Element child = group.getValue().get(0);
                if (DeserializationContext.isSimple(type) && !child.hasAttributeNS(com.ibm.ws.webservices.engine.encoding.SerializationContext.XSI_NS, "nil")) {
                    tryElementSetFromString(qname, child.getTextContent());
                } else {
                    tryElementSetFromObject(qname, context.deserialize(child, type));
                }
            }
        }
        return value;
    }

    /** The bean property an element sets: the field the TypeDesc names for it, else the one of its local name. */
    private PropertyDescriptor property(QName qname) {
        FieldDesc field = typeDesc == null ? null : typeDesc.getFieldByXmlName(qname);
        String name = field == null ? qname.getLocalPart() : field.getFieldName();
        try {
            for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass(), Object.class).getPropertyDescriptors()) {
                if (property.getName().equals(name) && property.getPropertyType() != null) return property;
            }
        } catch (IntrospectionException e) {
            throw new IllegalArgumentException("Cannot introspect " + value.getClass().getName(), e);
        }
        return null;
    }

    private boolean set(PropertyDescriptor property, Object propertyValue) {
        if (property == null || property.getWriteMethod() == null) return false;
        try {
            property.getWriteMethod().invoke(value, propertyValue);
            return true;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot set " + property.getName() + " of " + javaType.getName(), e);
        }
    }

    protected boolean tryElementSetFromString(QName qName, String strValue) {
        PropertyDescriptor property = property(qName);
        return property != null && set(property, DeserializationContext.simpleValue(strValue, property.getPropertyType()));
    }

    protected boolean tryAttributeSetFromString(QName qName, String strValue) {
        return false;
    }

    protected boolean tryElementSetFromObject(QName qName, Object objValue) {
        return set(property(qName), objValue);
    }

    protected boolean tryElementSetFromList(QName qName, List listValue) {
        PropertyDescriptor property = property(qName);
        if (property == null || !property.getPropertyType().isArray()) return false;
        Object array = Array.newInstance(property.getPropertyType().getComponentType(), listValue.size());
        for (int i = 0; i < listValue.size(); i++) Array.set(array, i, listValue.get(i));
        return set(property, array);
    }
}
