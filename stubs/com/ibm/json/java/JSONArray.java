/*
 * Stand-in for IBM JSON4J's com.ibm.json.java.JSONArray (not served by any registry):
 * only the members this project calls. Parsing and writing are handed on to org.json.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONException;

public class JSONArray extends ArrayList<Object> {

    public static JSONArray parse(String str) throws IOException {
        try {
            return convert(new org.json.JSONArray(str));
        } catch (JSONException e) {
            throw new IOException(e.getMessage());
        }
    }

    static JSONArray convert(org.json.JSONArray source) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < source.length(); i++) {
            result.add(JSONObject.convertValue(source.get(i)));
        }
        return result;
    }

    public void serialize(OutputStream os, boolean verbose) throws IOException {
        os.write(new org.json.JSONArray(this).toString(verbose ? 4 : 0).getBytes("UTF-8"));
        os.flush();
    }
}
