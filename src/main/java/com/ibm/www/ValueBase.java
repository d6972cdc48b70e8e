/*
 * Abstract base with no members; ReadResponse's value property takes this type.
 */
package com.ibm.www;

public abstract class ValueBase  {

    public ValueBase() {
    }

}
