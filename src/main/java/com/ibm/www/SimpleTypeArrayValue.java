/*
 * A ValueBase carrying a string array; the array is stored and returned as given, not copied.
 */
package com.ibm.www;

public class SimpleTypeArrayValue extends com.ibm.www.ValueBase {
    private java.lang.String[] values;

    public SimpleTypeArrayValue() {
    }

    public java.lang.String[] getValues() {
        return values;
    }

    public void setValues(java.lang.String[] values) {
        this.values = values;
    }

}
