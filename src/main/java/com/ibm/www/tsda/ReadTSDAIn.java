/*
 * Carries the parameters of one read request: a start and end date, a bounds flag, an interval, a
 * record size and an array of TSDARequest entries. ReadTSDAIn_Deser fills it from XML, and
 * ReadTSDAIn_Ser writes the same fields back out. Boxed and reference types let each field stay
 * null when it is not supplied.
 */
package com.ibm.www.tsda;

import java.util.Calendar;

public class ReadTSDAIn  {
    private Calendar startdate;
    private Calendar enddate;
    private Boolean bounds;
    private Long interval;
    private Integer recordsize;
    private TSDARequest[] recordset;

    public Calendar getStartdate() {
        return startdate;
    }

    public void setStartdate(Calendar startdate) {
        this.startdate = startdate;
    }

    public Calendar getEnddate() {
        return enddate;
    }

    public void setEnddate(Calendar enddate) {
        this.enddate = enddate;
    }

    public Boolean getBounds() {
        return bounds;
    }

    public void setBounds(Boolean bounds) {
        this.bounds = bounds;
    }

    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public Integer getRecordsize() {
        return recordsize;
    }

    public void setRecordsize(Integer recordsize) {
        this.recordsize = recordsize;
    }

    public TSDARequest[] getRecordset() {
        return recordset;
    }

    public void setRecordset(TSDARequest[] recordset) {
        this.recordset = recordset;
    }

    /**
     * Uses direct array access, so it throws NullPointerException while recordset is unset and
     * ArrayIndexOutOfBoundsException for an index outside the array.
     */
    public TSDARequest getRecordset(int i) {
        return recordset[i];
    }

    /**
     * Overwrites an existing slot only; to change the length, pass a new array to setRecordset.
     */
    public void setRecordset(int i, TSDARequest value) {
        this.recordset[i] = value ;
    }
}
