/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;

/** Makes the serializers of one type; createFactory picks the kind (bean, array, enumeration). */
public abstract class BaseSerializerFactory implements SerializerFactory {
    protected Class javaType;
    protected QName xmlType;
    protected QName componentQName;
    protected QName componentTypeQName;

    public static SerializerFactory createFactory(Class factoryClass, Class javaType, QName xmlType) {
        return createFactory(factoryClass, javaType, xmlType, null, null);
    }

    public static SerializerFactory createFactory(Class factoryClass, Class javaType, QName xmlType, QName componentQName, QName componentTypeQName) {
        try {
            BaseSerializerFactory factory = (BaseSerializerFactory) factoryClass.newInstance();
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

    /**
     * The generated (de)serializer of a bean type: through its _Helper class, else its
     * _Ser or _Deser class; null when the type has neither.
     */
    static Object generated(Class javaType, QName xmlType, String helperMethod, String suffix) {
        try {
            ClassLoader loader = javaType.getClassLoader();
            try {
                Class helper = Class.forName(javaType.getName() + "_Helper", true, loader);
                return helper.getMethod(helperMethod, String.class, Class.class, QName.class).invoke(null, "", javaType, xmlType);
            } catch (ClassNotFoundException e) {
                Class generated = Class.forName(javaType.getName() + suffix, true, loader);
                return generated.getConstructor(Class.class, QName.class, TypeDesc.class).newInstance(javaType, xmlType, null);
            }
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make the " + suffix + " of " + javaType.getName(), e);
        }
    }
}
