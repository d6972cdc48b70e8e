/*
 * A ValueBase carrying a single string value, with no conversion or validation.
 */
package com.ibm.www;

public class SimpleTypeValue extends com.ibm.www.ValueBase {
    private java.lang.String value;

    public SimpleTypeValue() {
    }

    public java.lang.String getValue() {
        return value;
    }

    public void setValue(java.lang.String value) {
        this.value = value;
    }

}
