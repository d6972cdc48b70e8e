/*
 * A checked exception holding one optional detail string, set only by the constructor. The string
 * is not passed to Exception, so getMessage() returns null.
 */
package com.ibm.www;

public class InvalidParameterException extends java.lang.Exception {
    private java.lang.String InvalidParameterExceptionPart;
    public java.lang.String getInvalidParameterExceptionPart() {
        return InvalidParameterExceptionPart;
    }
    public InvalidParameterException() {
    }
    public InvalidParameterException(java.lang.String InvalidParameterExceptionPart) {
        this.InvalidParameterExceptionPart  = InvalidParameterExceptionPart;
    }
}
