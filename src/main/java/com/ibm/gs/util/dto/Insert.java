/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.ibm.gs.util.dto;

public class Insert {
}
