package com.ibm.gs.util.dto;

public class WriteHistoricalData {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	private WriteHistoricalRequest[] writeHistoricalRequests;
		
	/**
	 * Constructor to initialize members
	 */
	public WriteHistoricalData ()
	{
		super();
	}
	
	/**
	 * Constructor to initialize members
	 */
	public WriteHistoricalData (WriteHistoricalRequest[] writeHistoricalRequests)
	{
		super();
		this.writeHistoricalRequests = writeHistoricalRequests;

	}
	
	
	
	/**
	 * @return Returns the writeHistoricalRequests.
	 */
	public WriteHistoricalRequest[] getWriteHistoricalRequests() {
		return writeHistoricalRequests;
	}
	/**
	 * @param writeHistoricalRequests The writeHistoricalRequests to set.
	 */
	public void setWriteHistoricalRequests(
			WriteHistoricalRequest[] writeHistoricalRequests) {
		this.writeHistoricalRequests = writeHistoricalRequests;
	}	
	
	
}
