/*
 * Writes a ReadResponse bean as one XML element whose children are its six properties, in a fixed
 * order. serialize opens the element with the attributes that addAttributes returns, lets
 * addElements write the children, then closes it, so addAttributes always runs before any child is
 * written. addAttributes only passes each property name to the context and returns the caller's
 * attributes untouched. Three text properties take a plain-text shortcut when a value exists and
 * no xsi:type is wanted; the others always go through serializeChild with their schema type.
 */
package com.ibm.www;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ReadResponse_Ser extends BeanSerializer {
    /**
     * Constructor
     */
    public ReadResponse_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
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
        // addAttributes runs first because its result becomes the start tag's attribute set, so
        // anything it does to the context happens before the children are written.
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
        QName elemQName = null;

        // The string each qName2String call returns is thrown away, so only the call's effect on
        // the context counts; the attributes come back exactly as given, so this class adds none
        // of its own.
        elemQName = ITEM_ID_QNAME;
        context.qName2String(elemQName, true);

        elemQName = VALUE_QNAME;
        context.qName2String(elemQName, true);

        elemQName = TIME_STAMP_QNAME;
        context.qName2String(elemQName, true);

        elemQName = QUALITY_QNAME;
        context.qName2String(elemQName, true);

        elemQName = DATATYPE_QNAME;
        context.qName2String(elemQName, true);

        elemQName = UOM_QNAME;
        context.qName2String(elemQName, true);
        return attributes;
    }

    /**
     * Add elements
     * @param value Element value
     */
    protected void addElements(Object value, SerializationContext context)
        throws IOException {
        // The cast throws ClassCastException if value is not a ReadResponse; the blocks below
        // write itemId, value, timeStamp, quality, datatype and uom in that order, and moving a
        // block moves its element in the output.
        ReadResponse bean = (ReadResponse)value;
        QName propQName = null;
        Object propValue = null;
        propQName = ITEM_ID_QNAME;
        propValue = bean.getItemId();
        // The shortcut is taken only when itemId is non-null and the context sends no xsi:type,
        // and the text is the value's toString(); a null itemId, or any itemId when types are
        // sent, goes to serializeChild typed as xsd:string.
        if(propValue != null && context.shouldSendXSIType() == false)
        {
        context.simpleElement(propQName, null, propValue.toString());
        }else
        {
        serializeChild(propQName, null, propValue, STRING_QNAME, true, null, context);
        }

        propQName = VALUE_QNAME;
        propValue = bean.getValue();
        // value never takes the text shortcut and is always handed to serializeChild with the
        // ValueBase schema type.
        serializeChild(propQName, null, propValue, VALUE_BASE_QNAME, true, null, context);

        propQName = TIME_STAMP_QNAME;
        propValue = bean.getTimeStamp();
        if(propValue != null && context.shouldSendXSIType() == false)
        {
        context.simpleElement(propQName, null, propValue.toString());
        }else
        {
        serializeChild(propQName, null, propValue, STRING_QNAME, true, null, context);
        }

        propQName = QUALITY_QNAME;
        propValue = bean.getQuality();
        serializeChild(propQName, null, propValue, OPC_DATA_QUALITY_QNAME, true, null, context);

        propQName = DATATYPE_QNAME;
        propValue = bean.getDatatype();
        // datatype and uom pass false as the fifth serializeChild argument, where the four
        // properties above pass true; datatype's schema type is the one named by
        // READ_RESPONSE_DATATYPE_QNAME.
        serializeChild(propQName, null, propValue, READ_RESPONSE_DATATYPE_QNAME, false, null, context);

        propQName = UOM_QNAME;
        propValue = bean.getUom();
        // Same shortcut as itemId: for example, a uom of "kg" with no xsi:type wanted becomes a
        // simple uom element holding kg.
        if(propValue != null && context.shouldSendXSIType() == false)
        {
        context.simpleElement(propQName, null, propValue.toString());
        }else
        {
        serializeChild(propQName, null, propValue, STRING_QNAME, false, null, context);
        }

    }

    /**
     * Each QName is built once, when the class loads, through QNameTable; the property names share
     * one namespace, while STRING_QNAME is XML Schema's string type used for the text properties.
     */
    private static final QName TIME_STAMP_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "timeStamp");
    private static final QName ITEM_ID_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "itemId");
    private static final QName STRING_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName VALUE_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "value");
    private static final QName VALUE_BASE_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ValueBase");
    private static final QName QUALITY_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "quality");
    private static final QName OPC_DATA_QUALITY_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "OPCDataQuality");
    private static final QName DATATYPE_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "datatype");
    private static final QName READ_RESPONSE_DATATYPE_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", ">ReadResponse>datatype");
    private static final QName UOM_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "uom");
}
