/*
 * Stand-in for IBM JSON4J's com.ibm.json.java.JSONObject (not served by any registry):
 * only the members this project calls. Parsing and writing are handed on to org.json.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;

public class JSONObject extends HashMap<String, Object> {

    public static JSONObject parse(String str) throws IOException {
        try {
            return convert(new org.json.JSONObject(str));
        } catch (JSONException e) {
            throw new IOException(e.getMessage());
        }
    }

    static JSONObject convert(org.json.JSONObject source) {
        JSONObject result = new JSONObject();
        for (Iterator<String> keys = source.keys(); keys.hasNext();) {
            String key = keys.next();
            result.put(key, convertValue(source.get(key)));
        }
        return result;
    }

    static Object convertValue(Object value) {
        if (value instanceof org.json.JSONObject) return convert((org.json.JSONObject) value);
        if (value instanceof org.json.JSONArray) return JSONArray.convert((org.json.JSONArray) value);
        return value == org.json.JSONObject.NULL ? null : value;
    }

    public void serialize(OutputStream os, boolean verbose) throws IOException {
        os.write(new org.json.JSONObject(this).toString(verbose ? 4 : 0).getBytes("UTF-8"));
        os.flush();
    }
}
