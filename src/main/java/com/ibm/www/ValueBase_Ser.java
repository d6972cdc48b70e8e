package com.ibm.www;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ValueBase_Ser extends BeanSerializer {
    /**
     * Constructor
     */
    public ValueBase_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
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
        return attributes;
    }

    /**
     * Add elements
     * @param value Element value
     */
    protected void addElements(Object value, SerializationContext context)
        throws IOException {
    }

}
