/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;

/** Makes the deserializers of one type; createFactory picks the kind (bean, array, enumeration). */
public abstract class BaseDeserializerFactory implements DeserializerFactory {
    protected Class javaType;
    protected QName xmlType;
    protected QName componentQName;
    protected QName componentTypeQName;

    public static DeserializerFactory createFactory(Class factoryClass, Class javaType, QName xmlType) {
        return createFactory(factoryClass, javaType, xmlType, null, null);
    }

    public static DeserializerFactory createFactory(Class factoryClass, Class javaType, QName xmlType, QName componentQName, QName componentTypeQName) {
        try {
            BaseDeserializerFactory factory = (BaseDeserializerFactory) factoryClass.newInstance();
            factory.javaType = javaType;
            factory.xmlType = xmlType;
            factory.componentQName = componentQName;
            factory.componentTypeQName = componentTypeQName;
            return factory;
        } catch (Exception e) {
            return null;
        }
    }

    public Iterator getSupportedMechanismTypes() {
        return Collections.singleton("").iterator();
    }
}
