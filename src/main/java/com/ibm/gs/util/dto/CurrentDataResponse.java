package com.ibm.gs.util.dto;

public class CurrentDataResponse extends Retrieve {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	private OPCDataValue[]  currentValue;

	/**
	 * Constructor to initialize members
	 */
	public CurrentDataResponse ()
	{
		super();
	}

	/**
	 * Constructor to initialize members
	 */
	public CurrentDataResponse (String instanceURI, String property, OPCDataValue[] currentValue)
	{
		super(instanceURI, property);
		this.currentValue = currentValue;
	}

	/**
	 * @return Returns currentValue.
	 */
	public OPCDataValue[] getCurrentValue() {
		return currentValue;
	}
	/**
	 * @param currentValue The currentValue to set.
	 */
	public void setCurrentValue(OPCDataValue[]  currentValue) {
		this.currentValue = currentValue;
	}

}
