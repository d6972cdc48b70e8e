/*
 * Writes a SimpleTypeArrayValue as one element: inherited ValueBase content first, then one values
 * child per array entry. addAttributes and addElements each call the ValueBase_Ser version before
 * doing their own work, which keeps any parent content ahead of the array.
 */
package com.ibm.www;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SimpleTypeArrayValue_Ser extends ValueBase_Ser {
    /**
     * Constructor
     */
    public SimpleTypeArrayValue_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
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

        // After the parent's step, the values name is passed to the context; the returned string
        // is dropped and the attributes pass through unchanged.
        elemQName = VALUES_QNAME;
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
        SimpleTypeArrayValue bean = (SimpleTypeArrayValue)value;
        QName propQName = null;
        Object propValue = null;
        propQName = VALUES_QNAME;
        propValue = bean.getValues();
        // A null array writes no values element at all, and an empty array gives the same output;
        // java.lang.reflect.Array reads the entries, so both primitive and object arrays are
        // handled.
        if (propValue != null) {
            for (int i = 0; i < Array.getLength(propValue); i++) {
                // Each entry is checked on its own: with no xsi:type wanted, the array {"a", null}
                // writes a values element holding a, then hands the null entry to serializeChild
                // as xsd:anySimpleType.
                if(Array.get(propValue, i) != null && context.shouldSendXSIType() == false)
                {
                context.simpleElement(propQName, null, Array.get(propValue, i).toString());
                }else
                {
                serializeChild(propQName, null, Array.get(propValue, i), ANY_SIMPLE_TYPE_QNAME, true, null, context);
                }
            }
            return;
        }
    }

    private static final QName VALUES_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "values");
    private static final QName ANY_SIMPLE_TYPE_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "anySimpleType");
}
