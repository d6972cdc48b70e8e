/*
 * Three quality constants, each registered in a static table under its string when it is
 * constructed, so fromValue and fromString map text back to the same shared instance.
 */
package com.ibm.www;

import java.util.HashMap;

public class OPCDataQuality {
    private String _value_;
    /**
     * This must stay declared above the constants. Static fields initialize in text order and the
     * constructor puts into this map, so a later declaration would leave it null when the
     * constants are built.
     */
    private static HashMap _table_ = new HashMap();

    // Constructor
    protected OPCDataQuality(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _GOOD = "GOOD";
    public static final String _BAD = "BAD";
    public static final String _UNCERTAIN = "UNCERTAIN";
    public static final OPCDataQuality GOOD = new OPCDataQuality(_GOOD);
    public static final OPCDataQuality BAD = new OPCDataQuality(_BAD);
    public static final OPCDataQuality UNCERTAIN = new OPCDataQuality(_UNCERTAIN);
    public String getValue() { return _value_;}
    public static OPCDataQuality fromValue(String value)
          throws IllegalArgumentException {
        OPCDataQuality enumeration = (OPCDataQuality)
            _table_.get(value);
        // Unknown text throws, and so do null and a different case such as "good".
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static OPCDataQuality fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}

}
