/*
 * Describes a request for historical data. It extends Retrieve with a HistoricalDataRequest and an
 * optional array of instance URIs. Instances are given either as one URI through the superclass
 * constructor or as an array stored here.
 */
package com.ibm.gs.util.dto;

public class RetrieveHistorical extends Retrieve {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	private HistoricalDataRequest historicalRequest;
	/**
	 * Stays null unless the array constructor or the setter supplies it.
	 */
	private String[] multipleInstancesURI = null;
	
	
	/**
	 * Constructor to initialize members
	 */
	public RetrieveHistorical ()
	{
		super();
	}
	
	/**
	 * Constructor to initialize members
	 */
	public RetrieveHistorical (String instanceURI, String property, HistoricalDataRequest historicalRequest)
	{
		super(instanceURI, property);
		this.historicalRequest = historicalRequest;
	}
	
	/**
	 * Constructor to initialize members
	 */
	public RetrieveHistorical(String[] multipleInstancesURI, String property,
			HistoricalDataRequest historicalRequest) {
		// This constructor calls the no-argument superclass constructor and then sets only
		// property through setProperty, so the superclass instance URI keeps whatever that
		// constructor leaves.
		super();
		this.setProperty(property);
		this.multipleInstancesURI = multipleInstancesURI;
		this.historicalRequest = historicalRequest;		
	}	
	
	
	/**
	 * @return Returns historicalRequest.
	 */
	public HistoricalDataRequest getHistoricalRequest() {
		return historicalRequest;
	}
	/**
	 * @param historicalRequest The historicalRequest to set.
	 */
	public void setHistoricalRequest(HistoricalDataRequest historicalRequest) {
		this.historicalRequest = historicalRequest;
	}

	public String[] getMultipleInstancesURI() {
		return multipleInstancesURI;
	}

	public void setMultipleInstancesURI(String[] multipleInstancesURI) {
		this.multipleInstancesURI = multipleInstancesURI;
	}
}
