/*
 * A holder for one item's read result: the item id, a ValueBase value, a string timestamp, an
 * OPCDataQuality, a Datatype and a unit string. The fields are not validated and are not linked to
 * each other.
 */
package com.ibm.www;

public class ReadResponse  {
    private java.lang.String itemId;
    private com.ibm.www.ValueBase value;
    /**
     * Spelled timeStamp here but timestamp in ReadItemValues, where quality is also named opcQty.
     * Bean property names therefore differ between the two classes.
     */
    private java.lang.String timeStamp;
    private com.ibm.www.OPCDataQuality quality;
    private com.ibm.www.Datatype datatype;
    private java.lang.String uom;

    public ReadResponse() {
    }

    public java.lang.String getItemId() {
        return itemId;
    }

    public void setItemId(java.lang.String itemId) {
        this.itemId = itemId;
    }

    public com.ibm.www.ValueBase getValue() {
        return value;
    }

    public void setValue(com.ibm.www.ValueBase value) {
        this.value = value;
    }

    public java.lang.String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(java.lang.String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public com.ibm.www.OPCDataQuality getQuality() {
        return quality;
    }

    public void setQuality(com.ibm.www.OPCDataQuality quality) {
        this.quality = quality;
    }

    public com.ibm.www.Datatype getDatatype() {
        return datatype;
    }

    public void setDatatype(com.ibm.www.Datatype datatype) {
        this.datatype = datatype;
    }

    public java.lang.String getUom() {
        return uom;
    }

    public void setUom(java.lang.String uom) {
        this.uom = uom;
    }

}
