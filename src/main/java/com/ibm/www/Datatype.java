/*
 * Typesafe enumeration of value-type names, with a scalar and a plural form of each type. Each
 * constant registers itself in a shared static map under its string, so fromValue and fromString
 * turn a string back into that one instance. Because every value has a single registered instance,
 * equality is by identity. The map must be initialized before any constant is built.
 */
package com.ibm.www;

import java.util.HashMap;

public class Datatype {
    private String _value_;
    /**
     * Declared above the constants on purpose: static initializers run in textual order, so moving
     * this below them would leave it null when their constructors call put.
     */
    private static HashMap _table_ = new HashMap();

    // Constructor
    protected Datatype(String value) {
        _value_ = value;
        // Registration by value: a later instance built with the same string replaces the earlier
        // one as the result of fromValue for that string.
        _table_.put(_value_,this);
    }

    public static final String _NULL_TYPE = "NULL_TYPE";
    public static final String _UNSPECIFIED_TYPE = "UNSPECIFIED_TYPE";
    public static final String _RESOURCE_TYPE = "RESOURCE_TYPE";
    public static final String _URI_TYPE = "URI_TYPE";
    public static final String _STRING_TYPE = "STRING_TYPE";
    public static final String _BOOLEAN_TYPE = "BOOLEAN_TYPE";
    public static final String _INT_TYPE = "INT_TYPE";
    public static final String _UNSIGNED_TYPE = "UNSIGNED_TYPE";
    public static final String _DOUBLE_TYPE = "DOUBLE_TYPE";
    public static final String _COMPLEX_TYPE = "COMPLEX_TYPE";
    public static final String _DATE_TIME_TYPE = "DATE_TIME_TYPE";
    public static final String _ULONG_LONG_TYPE = "ULONG_LONG_TYPE";
    public static final String _BLOB_TYPE = "BLOB_TYPE";
    public static final String _SHORT_TYPE = "SHORT_TYPE";
    public static final String _RESOURCES_TYPE = "RESOURCES_TYPE";
    public static final String _URIS_TYPE = "URIS_TYPE";
    public static final String _STRINGS_TYPE = "STRINGS_TYPE";
    public static final String _BOOLEANS_TYPE = "BOOLEANS_TYPE";
    public static final String _INTS_TYPE = "INTS_TYPE";
    public static final String _UNSIGNEDS_TYPE = "UNSIGNEDS_TYPE";
    public static final String _DOUBLES_TYPE = "DOUBLES_TYPE";
    public static final String _COMPLEXES_TYPE = "COMPLEXES_TYPE";
    public static final String _DATE_TIMES_TYPE = "DATE_TIMES_TYPE";
    public static final String _ULONG_LONGS_TYPE = "ULONG_LONGS_TYPE";
    public static final String _BLOBS_TYPE = "BLOBS_TYPE";
    public static final String _SHORTS_TYPE = "SHORTS_TYPE";
    /**
     * Each constant is created once during class initialization; for example,
     * fromValue("INT_TYPE") returns this same INT_TYPE object through the map entry made in the
     * constructor.
     */
    public static final Datatype NULL_TYPE = new Datatype(_NULL_TYPE);
    public static final Datatype UNSPECIFIED_TYPE = new Datatype(_UNSPECIFIED_TYPE);
    public static final Datatype RESOURCE_TYPE = new Datatype(_RESOURCE_TYPE);
    public static final Datatype URI_TYPE = new Datatype(_URI_TYPE);
    public static final Datatype STRING_TYPE = new Datatype(_STRING_TYPE);
    public static final Datatype BOOLEAN_TYPE = new Datatype(_BOOLEAN_TYPE);
    public static final Datatype INT_TYPE = new Datatype(_INT_TYPE);
    public static final Datatype UNSIGNED_TYPE = new Datatype(_UNSIGNED_TYPE);
    public static final Datatype DOUBLE_TYPE = new Datatype(_DOUBLE_TYPE);
    public static final Datatype COMPLEX_TYPE = new Datatype(_COMPLEX_TYPE);
    public static final Datatype DATE_TIME_TYPE = new Datatype(_DATE_TIME_TYPE);
    public static final Datatype ULONG_LONG_TYPE = new Datatype(_ULONG_LONG_TYPE);
    public static final Datatype BLOB_TYPE = new Datatype(_BLOB_TYPE);
    public static final Datatype SHORT_TYPE = new Datatype(_SHORT_TYPE);
    public static final Datatype RESOURCES_TYPE = new Datatype(_RESOURCES_TYPE);
    public static final Datatype URIS_TYPE = new Datatype(_URIS_TYPE);
    public static final Datatype STRINGS_TYPE = new Datatype(_STRINGS_TYPE);
    public static final Datatype BOOLEANS_TYPE = new Datatype(_BOOLEANS_TYPE);
    public static final Datatype INTS_TYPE = new Datatype(_INTS_TYPE);
    public static final Datatype UNSIGNEDS_TYPE = new Datatype(_UNSIGNEDS_TYPE);
    public static final Datatype DOUBLES_TYPE = new Datatype(_DOUBLES_TYPE);
    public static final Datatype COMPLEXES_TYPE = new Datatype(_COMPLEXES_TYPE);
    public static final Datatype DATE_TIMES_TYPE = new Datatype(_DATE_TIMES_TYPE);
    public static final Datatype ULONG_LONGS_TYPE = new Datatype(_ULONG_LONGS_TYPE);
    public static final Datatype BLOBS_TYPE = new Datatype(_BLOBS_TYPE);
    public static final Datatype SHORTS_TYPE = new Datatype(_SHORTS_TYPE);
    public String getValue() { return _value_;}
    public static Datatype fromValue(String value)
          throws IllegalArgumentException {
        Datatype enumeration = (Datatype)
            _table_.get(value);
        // An unregistered string, including null (the map has no null key), throws with no message
        // instead of returning null.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    /**
     * Same lookup and same exception as fromValue.
     */
    public static Datatype fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity comparison works because lookups hand back the registered instance, so
     * fromValue(x.getValue()) == x for every constant.
     */
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * Derived from the value string; consistent with identity equals, since equal objects are the
     * same object and so have the same string.
     */
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    
}
