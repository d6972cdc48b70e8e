/*
 * Writes a ReadItems bean as one XML element whose children follow a fixed order: itemId, aggrId,
 * moreToFollow, datatype, uom, then one readresponce element per array entry. serialize opens the
 * element with the attributes from addAttributes, which passes them through unchanged, lets
 * addElements write the children, and closes the element. addElements therefore has to run between
 * startElement and endElement. Each child is tagged with an XML Schema or service type QName held
 * in the constants below.
 */
package com.ibm.www.tsda;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ReadItems_Ser extends BeanSerializer {
    public ReadItems_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    public void serialize(QName eltQName, Attributes attrs, Object value, SerializationContext context) throws IOException {
        context.startElement(eltQName, addAttributes(attrs, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(Attributes attrs, Object value, SerializationContext context) throws IOException {
        return attrs;
    }

    protected void addElements(Object value, SerializationContext context) throws IOException {
        QName propQName;
        Object propValue;
        ReadItems bean = (ReadItems) value;
        propQName = ITEM_ID_QNAME;
        propValue = bean.getItemId();
        // A non-null string is written as plain element text when the context does not ask for
        // xsi:type. A null value, or a context that wants type information, is handed to
        // serializeChild with xsd:string instead.
        if ((propValue != null) && !context.shouldSendXSIType()) {
            context.simpleElement(propQName, null, propValue.toString());
        } else {
            serializeChild(propQName, null, propValue, STRING_QNAME, false, null, context);
        }
        propQName = AGGR_ID_QNAME;
        propValue = bean.getAggrId();
        // aggrId, moreToFollow and datatype always go through serializeChild, even when null, with
        // their declared types xsd:long, xsd:boolean and the datatype type name.
        serializeChild(propQName, null, propValue, LONG_QNAME, false, null, context);
        propQName = MORE_TO_FOLLOW_QNAME;
        propValue = bean.getMoreToFollow();
        serializeChild(propQName, null, propValue, BOOLEAN_QNAME, false, null, context);
        propQName = DATATYPE_QNAME;
        propValue = bean.getDatatype();
        serializeChild(propQName, null, propValue, DATATYPE_TYPE_QNAME, false, null, context);
        propQName = UOM_QNAME;
        propValue = bean.getUom();
        // Same plain-text shortcut as itemId, used only for a non-null uom when no xsi:type is
        // wanted.
        if ((propValue != null) && !context.shouldSendXSIType()) {
            context.simpleElement(propQName, null, propValue.toString());
        } else {
            serializeChild(propQName, null, propValue, STRING_QNAME, false, null, context);
        }
        propQName = READRESPONCE_QNAME;
        propValue = bean.getReadresponce();
        // A null array writes no readresponce elements at all. Otherwise each entry becomes its
        // own repeated readresponce element with no wrapper, so an array of three values gives
        // three sibling elements. Entries pass true as the fifth argument where the single-valued
        // children pass false.
        if (propValue != null) {
            for (int i=0; i < Array.getLength(propValue); i++) {
                serializeChild(propQName, null, Array.get(propValue, i), READ_ITEM_VALUES_QNAME, true, null, context);
            }
        }
    }

    private static final QName UOM_QNAME = QNameTable.createQName("","uom");
    private static final QName DATATYPE_QNAME =
          QNameTable.createQName("","datatype");
    private static final QName BOOLEAN_QNAME =
          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "boolean");
    private static final QName MORE_TO_FOLLOW_QNAME =
          QNameTable.createQName("","moreToFollow");
    private static final QName READRESPONCE_QNAME =
          QNameTable.createQName("", "readresponce");
    private static final QName ITEM_ID_QNAME = QNameTable.createQName("","itemId");
    private static final QName STRING_QNAME =
          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName LONG_QNAME =
          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long");
    private static final QName READ_ITEM_VALUES_QNAME =
          QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/","ReadItemValues");
    /**
     * Type name for the datatype child, which lies in the tsda namespace rather than the one used
     * for ReadItemValues.
     */
    private static final QName DATATYPE_TYPE_QNAME =
          QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", ">ReadItems>datatype");
    private static final QName AGGR_ID_QNAME = QNameTable.createQName("","aggrId");
}
