/*
 * Builds the XML mapping metadata for ReadItems once, at class load, and hands it to every
 * serializer and deserializer it creates. The static block fills one TypeDesc with six element
 * descriptions in a fixed order. The factory methods share that descriptor, so any field change
 * must be made in the static block.
 */
package com.ibm.www.tsda;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class ReadItems_Helper {
    /**
     * Set once in the static block and shared by every serializer and deserializer built here.
     */
    private static final TypeDesc typeDesc;

    static {
        typeDesc = new TypeDesc(ReadItems.class);
        typeDesc.setOption("buildNum","cf230909.32");
        // Each element pairs a Java property name with an XML name in the empty namespace and a
        // schema type; setMinOccursIs0 lets the element be absent from a message.
        FieldDesc field = new ElementDesc();
        field.setFieldName("itemId");
        field.setXmlName(QNameTable.createQName("","itemId"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"));
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        field = new ElementDesc();
        field.setFieldName("aggrId");
        field.setXmlName(QNameTable.createQName("","aggrId"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema","long"));
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        field = new ElementDesc();
        field.setFieldName("moreToFollow");
        field.setXmlName(QNameTable.createQName("","moreToFollow"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema","boolean"));
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        field = new ElementDesc();
        field.setFieldName("datatype");
        field.setXmlName(QNameTable.createQName("","datatype"));
        // Unlike the other scalar fields, datatype uses a type named in the service's own
        // namespace rather than an XML Schema built-in.
        field.setXmlType(QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/",">ReadItems>datatype"));
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        field = new ElementDesc();
        field.setFieldName("uom");
        field.setXmlName(QNameTable.createQName("","uom"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"));
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        field = new ElementDesc();
        field.setFieldName("readresponce");
        // This is the only element marked with setMaxOccurs(true), setting it apart from the five
        // single-valued fields above.
        field.setXmlName(QNameTable.createQName("","readresponce"));
        field.setXmlType(QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/","ReadItemValues"));
        field.setMinOccursIs0(true);
        field.setMaxOccurs(true);
        typeDesc.addFieldDesc(field);
    }

    public static TypeDesc getTypeDesc() { return typeDesc; }

    public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
        // Each call returns a new serializer bound to the caller's Java class and XML type, plus
        // the shared descriptor.
        return new ReadItems_Ser(javaType, xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        // Mirrors getSerializer, giving a new deserializer that reads with the same field
        // descriptions.
        return new ReadItems_Deser(javaType, xmlType, typeDesc);
    }
}
