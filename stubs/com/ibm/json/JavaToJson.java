/*
 * Stand-in for IBM JSON4J's com.ibm.json.JavaToJson (not served by any registry):
 * turns a bean into a JSONObject of its readable properties, an array into a JSONArray.
 */
package com.ibm.json;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

public class JavaToJson {

    public static Object serialize(Object object) throws IntrospectionException, IllegalAccessException, InvocationTargetException {
        if (object == null || object instanceof Number || object instanceof Boolean || object instanceof String) {
            return object;
        }
        if (object instanceof CharSequence || object instanceof Character) {
            return object.toString();
        }
        if (object.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(object); i++) {
                array.add(serialize(Array.get(object, i)));
            }
            return array;
        }
        JSONObject json = new JSONObject();
        for (PropertyDescriptor property : Introspector.getBeanInfo(object.getClass(), Object.class).getPropertyDescriptors()) {
            if (property.getReadMethod() != null) {
                Object value = serialize(property.getReadMethod().invoke(object));
                if (value != null) json.put(property.getName(), value);
            }
        }
        return json;
    }
}
