/*
 * Supplies the shared type descriptor for ValueBase, and new serializer and deserializer instances
 * on each call.
 */
package com.ibm.www;

public class ValueBase_Helper {
    /**
     * Type metadata
     */
    private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(ValueBase.class);

    static {
		// The static block only sets an option; no field descriptors are added, so the descriptor
		// lists no properties.
		typeDesc.setOption("buildNum","cf230909.32");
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
        return new ValueBase_Ser(_javaType, _xmlType, typeDesc);
    }

    /**
     * get Deserializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
        // mechType is ignored here, as in the other helpers.
        return new ValueBase_Deser(_javaType, _xmlType, typeDesc);
    }
}
