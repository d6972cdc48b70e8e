/*
 * Carries the result of a historical retrieval. It extends Retrieve with aggregate values, a list
 * of HistoricalData entries, a success flag and a fault object. The full constructor passes
 * instance URI and property to the superclass and sets historicalData, success and the fault.
 * historicalDataList is set only through its setter.
 */
package com.ibm.gs.util.dto;

public class RetrieveHistoricalResponse extends Retrieve {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	private AggregateHValue[] historicalData;
	private HistoricalData[] historicalDataList;		
	/**
	 * Defaults to false with the no-argument constructor until setSuccess is called.
	 */
	private boolean success;
	/**
	 * Stored independently of success, and nothing in this class ties the two together.
	 */
	private GenericServiceFaultType genericServiceFault;
	
	/**
	 * Constructor to initialize members
	 */
	public RetrieveHistoricalResponse ()
	{
		super();
	}
	
	/**
	 * Constructor to initialize members
	 */
	public RetrieveHistoricalResponse (String instanceURI, String property, AggregateHValue[] historicalData, boolean success, GenericServiceFaultType genericServiceFault)
	{
		super(instanceURI, property);
		this.historicalData = historicalData;
		this.success = success;
		this.genericServiceFault = genericServiceFault;
	}
	/**
	 * @return Returns historicalData.
	 */
	public AggregateHValue[] getHistoricalData() {
		return historicalData;
	}
	/**
	 * @param historicalData The historicalData to set.
	 */
	public void setHistoricalData(AggregateHValue[] historicalData) {
		this.historicalData = historicalData;
	}

	public GenericServiceFaultType getGenericServiceFault() {
		return genericServiceFault;
	}

	public void setGenericServiceFault(
			GenericServiceFaultType genericServiceFault) {
		this.genericServiceFault = genericServiceFault;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * Separate from historicalData, and neither constructor sets it.
	 */
	public HistoricalData[] getHistoricalDataList() {
		return historicalDataList;
	}

	public void setHistoricalDataList(HistoricalData[] historicalDataList) {
		this.historicalDataList = historicalDataList;
	}	
}
