/*
 * Inherits the two fields of Retrieve. Constructors aren't inherited, so both fields are filled
 * through the setters.
 */
package com.ibm.gs.util.dto;

public class WriteDataRequest extends Retrieve {
}
