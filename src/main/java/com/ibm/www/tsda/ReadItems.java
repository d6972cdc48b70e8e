/*
 * Holds one item's read result as a plain bean: an item id, an aggregate id, a continuation flag,
 * a data type, a unit string and an array of ReadItemValues. ReadItems_Deser fills it while
 * parsing XML, and ReadItems_Ser reads it back out through the getters. Boxed types let each
 * scalar stay null when it is absent.
 */
package com.ibm.www.tsda;

import com.ibm.www.ReadItemValues;

public class ReadItems  {
    private String itemId;
    private Long aggrId;
    private Boolean moreToFollow;
    private Datatype datatype;
    private String uom;
    private ReadItemValues[] readresponce;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Long getAggrId() {
        return aggrId;
    }

    public void setAggrId(Long aggrId) {
        this.aggrId = aggrId;
    }

    public Boolean getMoreToFollow() {
        return moreToFollow;
    }

    public void setMoreToFollow(Boolean moreToFollow) {
        this.moreToFollow = moreToFollow;
    }

    public Datatype getDatatype() {
        return datatype;
    }

    public void setDatatype(Datatype datatype) {
        this.datatype = datatype;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public ReadItemValues[] getReadresponce() {
        return readresponce;
    }

    public void setReadresponce(ReadItemValues[] readresponce) {
        this.readresponce = readresponce;
    }

    /**
     * Reads straight from the array, so it throws NullPointerException before an array is set and
     * ArrayIndexOutOfBoundsException for an index outside 0 to length minus one.
     */
    public ReadItemValues getReadresponce(int i) {
        return readresponce[i];
    }

    /**
     * Replaces one existing slot in place and never grows the array; the same null and range rules
     * as the indexed getter apply.
     */
    public void setReadresponce(int i, ReadItemValues value) {
        this.readresponce[i] = value;
    }

}
