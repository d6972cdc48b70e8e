/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.description;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/** The fields of a bean type, from its generated _Helper class. */
public class TypeDesc {
    private final Class javaType;
    private final List<FieldDesc> fields = new ArrayList<FieldDesc>();
    private final Map<String, String> options = new HashMap<String, String>();

    public TypeDesc(Class javaType) {
        this.javaType = javaType;
    }

    public void setOption(String name, String value) { options.put(name, value); }
    public void addFieldDesc(FieldDesc field) { fields.add(field); }

    public FieldDesc getFieldByXmlName(QName xmlName) {
        for (FieldDesc field : fields) {
            if (xmlName.equals(field.getXmlName())) return field;
        }
        return null;
    }
}
