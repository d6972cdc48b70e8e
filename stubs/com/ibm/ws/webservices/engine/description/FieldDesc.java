/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

/** A bean field and the element it is written as. */
public class FieldDesc {
    private String fieldName;
    private QName xmlName;
    private QName xmlType;
    private boolean minOccursIs0;
    private boolean maxOccursUnbounded;

    public String getFieldName() { return fieldName; }
    public void setFieldName(String fieldName) { this.fieldName = fieldName; }
    public QName getXmlName() { return xmlName; }
    public void setXmlName(QName xmlName) { this.xmlName = xmlName; }
    public QName getXmlType() { return xmlType; }
    public void setXmlType(QName xmlType) { this.xmlType = xmlType; }
    public void setMinOccursIs0(boolean minOccursIs0) { this.minOccursIs0 = minOccursIs0; }
    public void setMaxOccurs(boolean unbounded) { this.maxOccursUnbounded = unbounded; }
    public boolean isMaxOccursUnbounded() { return maxOccursUnbounded; }
}
