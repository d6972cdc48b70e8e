/*
 * Writes a SimpleTypeValue as one element holding a value child. serialize builds the start tag
 * from addAttributes, writes the children with addElements, then closes the element. Both methods
 * first call the ValueBase_Ser version, which returns the attributes as given and writes no
 * children, so the value child is the only content.
 */
package com.ibm.www;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SimpleTypeValue_Ser extends ValueBase_Ser {
    /**
     * Constructor
     */
    public SimpleTypeValue_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    /**
     * Serialize an element named name, with the indicated attributes
     * and value.
     * @param name Element name
     * @param attributes Element attributes
     * @param value Element value
     */
    public void serialize(QName name, Attributes attributes, Object value,
                          SerializationContext context)
        throws IOException {
        context.startElement(name, addAttributes(attributes,value, context));
        addElements(value, context);
        context.endElement();
    }

    /**
     * Add attributes
     * @param attributes Element attributes
     * @param value Element value
     */
    protected Attributes addAttributes(Attributes attributes, Object value,
                                          SerializationContext context)
        throws IOException {
        attributes = super.addAttributes(attributes, value, context);
        QName elemQName = null;

        // The name is passed to the context only for that call's effect; its string result is
        // discarded.
        elemQName = VALUE_QNAME;
        context.qName2String(elemQName, true);
        return attributes;
    }

    /**
     * Add elements
     * @param value Element value
     */
    protected void addElements(Object value, SerializationContext context)
        throws IOException {
        super.addElements(value, context);
        SimpleTypeValue bean = (SimpleTypeValue)value;
        QName propQName = null;
        Object propValue = null;
        propQName = VALUE_QNAME;
        propValue = bean.getValue();
        // With a non-null value and no xsi:type wanted, the value's toString() is written as plain
        // text, for example 42 becomes a value element holding 42; a null value, or any value when
        // types are sent, goes to serializeChild as xsd:anySimpleType.
        if(propValue != null && context.shouldSendXSIType() == false)
        {
        context.simpleElement(propQName, null, propValue.toString());
        }else
        {
        serializeChild(propQName, null, propValue, ANY_SIMPLE_TYPE_QNAME, true, null, context);
        }
    }

    /**
     * anySimpleType matches the XML type that SimpleTypeValue_Helper gives this field.
     */
    private static final QName VALUE_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "value");
    private static final QName ANY_SIMPLE_TYPE_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "anySimpleType");
}
