package com.ibm.gs.util.dto;

public class HistoricalData extends Retrieve {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	private AggregateHValue[] hData;	
	
	/**
	 * Constructor to initialize members
	 */
	public HistoricalData ()
	{
		super();
	}

	
	/**
	 * Constructor to initialize members
	 */
	public HistoricalData (String instanceURI, String property)
	{
		super(instanceURI, property);
	}
	
	
	/**
	 * Constructor to initialize members
	 */
	public HistoricalData (String instanceURI, String property, AggregateHValue[] data)
	{
		super(instanceURI, property);
		this.hData = data;
	}
	
	
	/**
	 * @return Returns the hData.
	 */
	public AggregateHValue[] getHData() {
		return hData;
	}

	/**
	 * @param hData The hData to set.
	 */
	public void setHData(AggregateHValue[] hData) {
		this.hData = hData;
	}

}
