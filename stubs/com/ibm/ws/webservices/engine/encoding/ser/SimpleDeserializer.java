/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import java.util.Calendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/** Parses the XML Schema simple types that the generated deserializers read. */
public class SimpleDeserializer {

    public static Long parseLong(String value) {
        return Long.valueOf(value.trim());
    }

    public static Integer parseInteger(String value) {
        return Integer.valueOf(value.trim());
    }

    public static Boolean parseBoolean(String value) {
        String text = value.trim();
        return Boolean.valueOf("true".equals(text) || "1".equals(text));
    }

    public static Calendar parseDateTimeToCalendar(String value) {
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(value.trim()).toGregorianCalendar();
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }
}
