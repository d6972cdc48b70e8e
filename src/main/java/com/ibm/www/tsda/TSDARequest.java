/*
 * Describes one item in a read request: its item id, its own interval and a list of aggregate ids
 * held as primitive ints. The indexed accessors read and overwrite existing slots only.
 */
package com.ibm.www.tsda;

public class TSDARequest  {
    private String itemid;
    private Long interval;
    private int[] aggrIds;

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public int[] getAggrIds() {
        return aggrIds;
    }

    public void setAggrIds(int[] aggrIds) {
        this.aggrIds = aggrIds;
    }

    /**
     * Reads the primitive array directly, so it throws NullPointerException while aggrIds is unset
     * and ArrayIndexOutOfBoundsException outside its bounds.
     */
    public int getAggrIds(int i) {
        return aggrIds[i];
    }

    public void setAggrIds(int i, int value) {
        this.aggrIds[i] = value ;
    }

}
