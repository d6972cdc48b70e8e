/*
 * Checked exception that carries one optional string detail, which stays null when the no-argument
 * constructor is used.
 */
package com.ibm.www;

public class IIFWSAdapterException extends java.lang.Exception {
    private java.lang.String IIFWSAdapterExceptionPart;
    public java.lang.String getIIFWSAdapterExceptionPart() {
        return IIFWSAdapterExceptionPart;
    }
    public IIFWSAdapterException() {
    }
    public IIFWSAdapterException(java.lang.String IIFWSAdapterExceptionPart) {
        this.IIFWSAdapterExceptionPart  = IIFWSAdapterExceptionPart;
    }
}
