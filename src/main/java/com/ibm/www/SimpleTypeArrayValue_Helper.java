/*
 * Builds the type descriptor for SimpleTypeArrayValue once at class load and supplies serializers
 * and deserializers that all share it; the descriptor holds a single values element.
 */
package com.ibm.www;

public class SimpleTypeArrayValue_Helper {
    /**
     * Type metadata
     */
    private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(SimpleTypeArrayValue.class);

    static {
		typeDesc.setOption("buildNum","cf230909.32");
        com.ibm.ws.webservices.engine.description.FieldDesc field;
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("values");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "values"));
        // The element type is xsd:anySimpleType, while the deserializer stores the items as
        // Strings.
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "anySimpleType"));
        ((com.ibm.ws.webservices.engine.description.ElementDesc) field).setMaxOccurs(true);
        typeDesc.addFieldDesc(field);
    }

    /**
     * getTypeDesc
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * get Serializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
        // mechType is unused; a new instance is returned per call.
        return new SimpleTypeArrayValue_Ser(_javaType, _xmlType, typeDesc);
    }

    /**
     * get Deserializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
        return new SimpleTypeArrayValue_Deser(_javaType, _xmlType, typeDesc);
    }
}
