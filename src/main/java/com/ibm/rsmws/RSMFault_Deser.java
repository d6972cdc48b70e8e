/*
 * Deserializes RSMFault beans by passing the Java type, XML type and type description to
 * BeanDeserializer unchanged.
 */
package com.ibm.rsmws;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class RSMFault_Deser extends BeanDeserializer{

	public RSMFault_Deser( 
			Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
		super(_javaType, _xmlType, _typeDesc);
	}


}
