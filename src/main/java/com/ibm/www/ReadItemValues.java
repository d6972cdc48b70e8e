/*
 * A plain holder for one reading: a ValueBase value, its timestamp kept as an unparsed string, and
 * an OPCDataQuality. Each is set and read on its own, with no checks.
 */
package com.ibm.www;

public class ReadItemValues  {
    private com.ibm.www.ValueBase value;
    private java.lang.String timestamp;
    private com.ibm.www.OPCDataQuality opcQty;

    public ReadItemValues() {
    }

    public com.ibm.www.ValueBase getValue() {
        return value;
    }

    public void setValue(com.ibm.www.ValueBase value) {
        this.value = value;
    }

    public java.lang.String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(java.lang.String timestamp) {
        this.timestamp = timestamp;
    }

    public com.ibm.www.OPCDataQuality getOpcQty() {
        return opcQty;
    }

    public void setOpcQty(com.ibm.www.OPCDataQuality opcQty) {
        this.opcQty = opcQty;
    }

}
