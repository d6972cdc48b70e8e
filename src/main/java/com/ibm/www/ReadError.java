/*
 * A class with only an empty constructor; it holds no error details.
 */
package com.ibm.www;

public class ReadError  {

    public ReadError() {
    }

}
