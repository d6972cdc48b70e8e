/*
 * Returns the string detail of an IIFWSAdapterException; any other exception type makes the cast
 * throw ClassCastException.
 */
package com.ibm.www;

public class IIFWSAdapterException_Helper {
    public static java.lang.Object getDetail(java.lang.Exception e) {
        com.ibm.www.IIFWSAdapterException userException = (com.ibm.www.IIFWSAdapterException)e;
        return userException.getIIFWSAdapterExceptionPart();
    }
}
