/*
 * Deserializes SimpleTypeArrayValue by reusing ValueBase_Deser for every case except the repeated
 * values element, which arrives as a List and is stored as a String array.
 */
package com.ibm.www;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class SimpleTypeArrayValue_Deser extends ValueBase_Deser {
    /**
     * Constructor
     */
    public SimpleTypeArrayValue_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    /**
     * Create
     */
    public void createValue() {
        value = new SimpleTypeArrayValue();
    }

    /**
     * Try setting Element property from String
     */
    protected boolean tryElementSetFromString(QName qName, String strValue) {
        // These plain delegations keep whatever handling ValueBase_Deser provides for inherited
        // properties.
        return super.tryElementSetFromString(qName, strValue);
    }

    /**
     * Try setting attribute property from String
     */
    protected boolean tryAttributeSetFromString(QName qName, String strValue) {
        return super.tryAttributeSetFromString(qName, strValue);
    }

    /**
     * Try setting Element property from Object
     */
    protected boolean tryElementSetFromObject(QName qName, Object objValue) {
        return super.tryElementSetFromObject(qName, objValue);
    }

    /**
     * Try setting Element property from List
     */
    protected boolean tryElementSetFromList(QName qName, List listValue) {
        // Reference comparison again, so only the VALUES_QNAME instance matches.
        if (qName == VALUES_QNAME) {
            // The array is sized to the list, so toArray fills it in place: three items give a
            // length-3 array, and an empty list gives a length-0 one. A non-String element throws
            // ArrayStoreException, and a null list throws NullPointerException.
            String[] array = new String[listValue.size()];
            listValue.toArray(array);
            ((SimpleTypeArrayValue) value).setValues(array);

            return true;
        }
        return super.tryElementSetFromList(qName, listValue);
    }

    private static final QName VALUES_QNAME = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "values");
}
