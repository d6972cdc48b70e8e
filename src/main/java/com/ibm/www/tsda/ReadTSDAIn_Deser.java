/*
 * Turns the XML of a read request into a ReadTSDAIn: createValue makes an empty bean, then each
 * child element is matched by unqualified name and handed to one setter. Text values for the
 * dates, bounds, interval and record size go through tryElementSetFromString. The collected
 * recordset entries arrive as a list in tryElementSetFromList. Attributes and object-valued
 * elements are not mapped here, so those two hooks always return false.
 */
package com.ibm.www.tsda;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class ReadTSDAIn_Deser extends BeanDeserializer {
    public ReadTSDAIn_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    public void createValue() {
        value = new ReadTSDAIn();
    }

    /**
     * Each name is tested with ==, so only the same QName instance as the constant matches.
     * startdate and enddate are parsed as XML Schema dateTime into Calendar, interval to Long and
     * recordsize to Integer, and a true return tells the caller the element was used.
     */
    protected boolean tryElementSetFromString(QName qname, String value) {
        if (qname == START_DATE_QNAME) {
            ((ReadTSDAIn)this.value).setStartdate(SimpleDeserializer.parseDateTimeToCalendar(value));
            return true;
        }
        if (qname == END_DATE_QNAME) {
            ((ReadTSDAIn)this.value).setEnddate(SimpleDeserializer.parseDateTimeToCalendar(value));
            return true;
        }
        if (qname == BOUNDS_QNAME) {
            ((ReadTSDAIn)this.value).setBounds(SimpleDeserializer.parseBoolean(value));
            return true;
        }
        if (qname == INTERVAL_QNAME) {
            ((ReadTSDAIn)this.value).setInterval(SimpleDeserializer.parseLong(value));
            return true;
        }
        if (qname == RECORD_SIZE_QNAME) {
            ((ReadTSDAIn)this.value).setRecordsize(SimpleDeserializer.parseInteger(value));
            return true;
        }
        return false;
    }

    protected boolean tryAttributeSetFromString(QName qname, String value) {
        return false;
    }

    protected boolean tryElementSetFromObject(QName qname, Object value) {
        return false;
    }

    protected boolean tryElementSetFromList(QName qname, List value) {
        // An empty list gives a zero-length array, not null; a list entry that is not a
        // TSDARequest makes toArray throw ArrayStoreException.
        if (qname == RECORD_SET_QNAME) {
            TSDARequest[] array = new TSDARequest[value.size()];
            value.toArray(array);
            ((ReadTSDAIn)this.value).setRecordset(array);
            return true;
        }
        return false;
    }

    private static final QName END_DATE_QNAME = QNameTable.createQName("","enddate");
    private static final QName RECORD_SIZE_QNAME = QNameTable.createQName("","recordsize");
    private static final QName INTERVAL_QNAME = QNameTable.createQName("","interval");
    private static final QName START_DATE_QNAME = QNameTable.createQName("","startdate");
    private static final QName BOUNDS_QNAME = QNameTable.createQName("","bounds");
    private static final QName RECORD_SET_QNAME =
          QNameTable.createQName("", "recordset");
}
