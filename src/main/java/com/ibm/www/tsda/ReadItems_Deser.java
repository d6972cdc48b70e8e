/*
 * Builds a ReadItems from parsed XML: createValue makes the empty bean, then each child element is
 * routed to one setter by its unqualified name. Simple text goes through tryElementSetFromString,
 * the already-built datatype object goes through tryElementSetFromObject, and the collected
 * readresponce entries go through tryElementSetFromList. Each hook returns true only when it used
 * the name, and no attributes are mapped.
 */
package com.ibm.www.tsda;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.www.ReadItemValues;

import java.util.List;

import javax.xml.namespace.QName;

public class ReadItems_Deser extends BeanDeserializer {
    public ReadItems_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    public void createValue() {
        value = new ReadItems();
    }

    /**
     * Names are compared with ==, so a match needs the incoming QName to be the very object held
     * in these constants, not just an equal one. aggrId and moreToFollow are parsed to Long and
     * Boolean; itemId and uom are stored as given.
     */
    protected boolean tryElementSetFromString(QName qname, String value) {
        if (qname == ITEM_ID_QNAME) {
            ((ReadItems)this.value).setItemId(value);
            return true;
        }
        if (qname == AGGR_ID_QNAME) {
            ((ReadItems)this.value).setAggrId(SimpleDeserializer.parseLong(value));
            return true;
        }
        if (qname == MORE_TO_FOLLOW_QNAME) {
            ((ReadItems)this.value).setMoreToFollow(SimpleDeserializer.parseBoolean(value));
            return true;
        }
        if (qname == UOM_QNAME) {
            ((ReadItems)this.value).setUom(value);
            return true;
        }
        return false;
    }

    protected boolean tryAttributeSetFromString(QName qname, String value) {
        return false;
    }

    protected boolean tryElementSetFromObject(QName qname, Object value) {
        // The cast throws ClassCastException if the value built for datatype is not a Datatype.
        if (qname == DATATYPE_QNAME) {
            ((ReadItems)this.value).setDatatype((Datatype)value);
            return true;
        }
        return false;
    }

    protected boolean tryElementSetFromList(QName qname, List value) {
        // Copies the list into a typed array of the same size, so an empty list yields a
        // zero-length array rather than null, and an entry that is not a ReadItemValues makes
        // toArray throw ArrayStoreException.
        if (qname == READRESPONCE_QNAME) {
            ReadItemValues[] array = new ReadItemValues[value.size()];
            value.toArray(array);
            ((ReadItems)this.value).setReadresponce(array);
            return true;
        }
        return false;
    }

    private static final QName MORE_TO_FOLLOW_QNAME = QNameTable.createQName("","moreToFollow");
    private static final QName AGGR_ID_QNAME = QNameTable.createQName("","aggrId");
    private static final QName DATATYPE_QNAME =
          QNameTable.createQName("","datatype");
    private static final QName READRESPONCE_QNAME =
          QNameTable.createQName("", "readresponce");
    private static final QName UOM_QNAME = QNameTable.createQName("","uom");
    private static final QName ITEM_ID_QNAME = QNameTable.createQName("", "itemId");
}
