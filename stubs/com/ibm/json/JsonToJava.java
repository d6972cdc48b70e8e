/*
 * Stand-in for IBM JSON4J's com.ibm.json.JsonToJava (not served by any registry):
 * fills a bean through its setters from a JSONObject; nested beans and arrays included.
 * A string where a bean is expected builds it through its String constructor, a single
 * value where an array is expected becomes a one-element array, keys with no setter are ignored.
 */
package com.ibm.json;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import com.ibm.json.java.JSONObject;

public class JsonToJava {

    public static Object deserialize(JSONObject json, Class type) throws IOException {
        try {
            return toBean(json, type);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Cannot build " + type.getName() + ": " + e, e);
        }
    }

    private static Object toBean(Map json, Class type) throws Exception {
        Object bean = type.newInstance();
        for (PropertyDescriptor property : Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors()) {
            if (property.getWriteMethod() != null && property.getPropertyType() != null && json.get(property.getName()) != null) {
                property.getWriteMethod().invoke(bean, convert(json.get(property.getName()), property.getPropertyType()));
            }
        }
        return bean;
    }

    private static Object convert(Object value, Class type) throws Exception {
        if (type.isArray()) {
            List items = value instanceof List ? (List) value : java.util.Collections.singletonList(value);
            Object array = Array.newInstance(type.getComponentType(), items.size());
            for (int i = 0; i < items.size(); i++) {
                Array.set(array, i, convert(items.get(i), type.getComponentType()));
            }
            return array;
        }
        if (type == String.class) return value.toString();
        if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(value.toString());
        if (type == char.class || type == Character.class) return Character.valueOf(value.toString().charAt(0));
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            Number number = value instanceof Number ? (Number) value : new java.math.BigDecimal(value.toString());
            if (type == long.class || type == Long.class) return Long.valueOf(number.longValue());
            if (type == int.class || type == Integer.class) return Integer.valueOf(number.intValue());
            if (type == short.class || type == Short.class) return Short.valueOf(number.shortValue());
            if (type == byte.class || type == Byte.class) return Byte.valueOf(number.byteValue());
            if (type == float.class || type == Float.class) return Float.valueOf(number.floatValue());
            return Double.valueOf(number.doubleValue());
        }
        if (value instanceof Map) return toBean((Map) value, type);
        return type.getConstructor(String.class).newInstance(value.toString());
    }
}
