package com.ibm.gs.util.dto;

public class HistoricalDataRequest {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	private Long aggregateIDs[];
	private int noOfRecords;
	private long sampleInterval;
	private TimeRange timeRange = null;
	private boolean boundValues = false;

	/**
	 * Constructor to initialize members
	 */
	public HistoricalDataRequest ()
	{
		super();
	}
	
	
	/**
	 * Constructor to initialize members
	 */
	public HistoricalDataRequest (Long aggregateIDs[], int noOfRecords, long sampleInterval, TimeRange timeRange)
	{
		super();
		this.aggregateIDs = aggregateIDs;
		this.noOfRecords = noOfRecords;
		this.sampleInterval = sampleInterval;
		this.timeRange = timeRange;
	}
	
	/**
	 * @return Returns the aggregateIDs.
	 */
	public Long[] getAggregateIDs() {
		return aggregateIDs;
	}
	/**
	 * @param aggregateIDs The aggregateIDs to set.
	 */
	public void setAggregateIDs(Long aggregateIDs[]) {
		this.aggregateIDs = aggregateIDs;
	}
	/**
	 * @return Returns the noOfRecords.
	 */
	public int getNoOfRecords() {
		return noOfRecords;
	}
	/**
	 * @param noOfRecords The noOfRecords to set.
	 */
	public void setNoOfRecords(int noOfRecords) {
		this.noOfRecords = noOfRecords;
	}
	/**
	 * @return Returns the sampleInterval.
	 */
	public long getSampleInterval() {
		return sampleInterval;
	}
	/**
	 * @param sampleInterval The sampleInterval to set.
	 */
	public void setSampleInterval(long sampleInterval) {
		this.sampleInterval = sampleInterval;
	}
	/**
	 * @return Returns the timeRange.
	 */
	public TimeRange getTimeRange() {
		return timeRange;
	}
	/**
	 * @param timeRange The timeRange to set.
	 */
	public void setTimeRange(TimeRange timeRange) {
		this.timeRange = timeRange;
	}


	public boolean isBoundValues() {
		return boundValues;
	}

	public void setBoundValues(boolean boundValues) {
		this.boundValues = boundValues;
	}

	/**
	 * This method will clone the content and will return a clone object
	 */
	public HistoricalDataRequest clone()
	{
		HistoricalDataRequest historicalDataRequest = new HistoricalDataRequest();
		
		if(aggregateIDs !=null && aggregateIDs.length>0)
		{
			Long aggregateIDsClone[] = new Long[aggregateIDs.length];
			for(int i=0;i<aggregateIDs.length;i++)
				aggregateIDsClone[i]=aggregateIDs[i];
			
			historicalDataRequest.setAggregateIDs(aggregateIDsClone);
		}
		historicalDataRequest.setBoundValues(boundValues);
		historicalDataRequest.setNoOfRecords(noOfRecords);
		historicalDataRequest.setSampleInterval(sampleInterval);
		if(timeRange!=null)
			historicalDataRequest.setTimeRange(timeRange.clone());
		
		return historicalDataRequest;		
	}
	
}
