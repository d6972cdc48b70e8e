/*
 * Writes a ReadTSDAIn as one XML element: serialize opens it with the attributes from
 * addAttributes, which adds nothing, writes the children through addElements, then closes it. The
 * children come in a fixed order: startdate, enddate, bounds, interval, recordsize, then the
 * recordset entries. Each child is tagged with an XML Schema type or with the TSDARequest type
 * from the constants below.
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

public class ReadTSDAIn_Ser extends BeanSerializer {
    public ReadTSDAIn_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {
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
        ReadTSDAIn bean = (ReadTSDAIn) value;
        propQName = START_DATE_QNAME;
        propValue = bean.getStartdate();
        // Both dates are typed xsd:dateTime. Every scalar field, null or not, is passed to
        // serializeChild, with none of the plain-text shortcut that ReadItems_Ser uses for
        // strings.
        serializeChild(propQName, null, propValue, DATE_TIME_QNAME, false, null, context);
        propQName = END_DATE_QNAME;
        propValue = bean.getEnddate();
        serializeChild(propQName, null, propValue, DATE_TIME_QNAME, false, null, context);
        propQName = BOUNDS_QNAME;
        propValue = bean.getBounds();
        serializeChild(propQName, null, propValue, BOOLEAN_QNAME, false, null, context);
        propQName = INTERVAL_QNAME;
        propValue = bean.getInterval();
        serializeChild(propQName, null, propValue, LONG_QNAME, false, null, context);
        propQName = RECORD_SIZE_QNAME;
        propValue = bean.getRecordsize();
        // recordsize is an Integer, so it is tagged xsd:int, while interval, a Long, is tagged
        // xsd:long.
        serializeChild(propQName, null, propValue, INT_QNAME, false, null, context);
        propQName = RECORD_SET_QNAME;
        propValue = bean.getRecordset();
        // No recordset children are written for a null array. Otherwise each entry becomes a
        // separate recordset element, so two requests yield two sibling recordset elements, with
        // true passed where the scalar children pass false.
        if (propValue != null) {
            for (int i=0; i < Array.getLength(propValue); i++) {
                serializeChild(propQName, null, Array.get(propValue, i), TSDA_REQUEST_QNAME, true, null, context);
            }
        }
    }

    private static final QName BOUNDS_QNAME = QNameTable.createQName("","bounds");
    private static final QName INTERVAL_QNAME =
          QNameTable.createQName("","interval");
    private static final QName END_DATE_QNAME =
          QNameTable.createQName("","enddate");
    private static final QName RECORD_SIZE_QNAME =
          QNameTable.createQName("","recordsize");
    private static final QName BOOLEAN_QNAME =
          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "boolean");
    private static final QName INT_QNAME =
          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");
    private static final QName RECORD_SET_QNAME =
          QNameTable.createQName("", "recordset");
    /**
     * Type name for each recordset entry, in the tsda namespace.
     */
    private static final QName TSDA_REQUEST_QNAME =
          QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/","TSDARequest");
    private static final QName LONG_QNAME =
          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long");
    private static final QName START_DATE_QNAME =
          QNameTable.createQName("","startdate");
    private static final QName DATE_TIME_QNAME =
          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "dateTime");
}
