/*
 * Fills a ReadResponse from parsed XML. The inherited BeanDeserializer calls createValue to put an
 * empty bean in the shared value field. It then offers each child element to the try methods,
 * which match the element's QName and call the matching setter. Simple text elements arrive as
 * strings and complex ones as already built objects; attributes and lists are never claimed here.
 */
package com.ibm.www;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class ReadResponse_Deser extends BeanDeserializer {
    /**
     * Constructor
     */
    public ReadResponse_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    /**
     * Create
     */
    public void createValue() {
        value = new ReadResponse();
    }

    /**
     * Try setting Element property from String
     */
    protected boolean tryElementSetFromString(QName qName, String strValue) {
        // QNames are compared by reference, so only the very instances held in the constants below
        // match; an equal but distinct QName falls through.
        if (qName == ITEM_ID_QNAME) {
            ((ReadResponse)value).setItemId(strValue);

            return true;
        }
        if (qName == TIME_STAMP_QNAME) {
            ((ReadResponse)value).setTimeStamp(strValue);

            return true;
        }
        if (qName == UOM_QNAME) {
            ((ReadResponse)value).setUom(strValue);

            return true;
        }
        // Returning false leaves an unrecognised string element to the caller.
        return false;
    }

    /**
     * Try setting attribute property from String
     */
    protected boolean tryAttributeSetFromString(QName qName, String strValue) {
        return false;
    }

    /**
     * Try setting Element property from Object
     */
    protected boolean tryElementSetFromObject(QName qName, Object objValue) {
        // A null object is reported as handled without calling any setter, so the property keeps
        // whatever the new ReadResponse holds.
        if (objValue == null) {
            return true;
        }
        // Each cast throws ClassCastException if the engine supplies an object of another type for
        // that element.
        if (qName == VALUE_QNAME) {
            ((ReadResponse)(value)).setValue((ValueBase)objValue);

            return true;
        }
        if (qName == QUALITY_QNAME) {
            ((ReadResponse)(value)).setQuality((OPCDataQuality)objValue);

            return true;
        }
        if (qName == DATATYPE_QNAME) {
            ((ReadResponse)(value)).setDatatype((Datatype)objValue);

            return true;
        }
        return false;
    }

    /**
     * Try setting Element property from List
     */
    protected boolean tryElementSetFromList(QName qName, List listValue) {
        return false;
    }

    /**
     * All six names share one namespace; only the local part differs.
     */
    private static final QName TIME_STAMP_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "timeStamp");
    private static final QName ITEM_ID_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "itemId");
    private static final QName DATATYPE_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "datatype");
    private static final QName VALUE_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "value");
    private static final QName UOM_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "uom");
    private static final QName QUALITY_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "quality");
}
