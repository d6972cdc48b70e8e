package com.ibm.gs.util.dto;

import java.util.Calendar;

public class TimeRange {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	public static final int RANGE_TYPE_PAST_RANGE = 0;
	public static final int RANGE_TYPE_CALENDAR_RANGE = 1;
	
	/**
	 * Units run 0 to 5, from second up to year; nothing checks that a stored unit or range type is
	 * one of these constants.
	 */
	public static final int RANGE_UNIT_TYPE_SECOND = 0;
	public static final int RANGE_UNIT_TYPE_MINUTE =1;
	public static final int RANGE_UNIT_TYPE_HOUR = 2;
	public static final int RANGE_UNIT_TYPE_DAY = 3;
	public static final int RANGE_UNIT_TYPE_MONTH = 4;
	public static final int RANGE_UNIT_TYPE_YEAR = 5;
	
	/**
	 * The text times and the numeric start and end are stored separately; setting one never
	 * updates the other.
	 */
	private String startTime=null;
	private String endTime= null;
	
	private long start=0;
	private long end=0;
	private long range = 0;
	private int rangeType = TimeRange.RANGE_TYPE_PAST_RANGE;
	private int rangeUnitType =TimeRange.RANGE_UNIT_TYPE_SECOND;
	
	/**
	 * Constructor to initialize members
	 */
	public TimeRange ()
	{
		super();
	}
	
	/**
	 * Constructor to initialize members
	 */
	public TimeRange (String startTime, String endTime, long start, long end, long range, int rangeType, int rangeUnitType)
	{
		super();
		this.startTime = startTime;
		this.endTime = endTime;
		this.start = start;
		this.end = end;
		this.range = range;
		this.rangeType = rangeType;
		this.rangeUnitType = rangeUnitType;
	}	
	/**
	 * @return Returns the end.
	 */
	public long getEnd() {
		return end;
	}
	/**
	 * @param end The end to set.
	 */
	public void setEnd(long end) {
		this.end = end;
	}
	/**
	 * @return Returns the endTime.
	 */
	public String getEndTime() {
		return endTime;
	}
	/**
	 * @param endTime The endTime to set.
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	public void setEndTime(Calendar endTime) {
		// Formats as date, a literal T, then 24-hour time to the second, with no zone; %<tT reuses
		// the same Calendar argument.
		this.endTime = String.format("%tFT%<tT", endTime);
	}
	
	/**
	 * @return Returns the range.
	 */
	public long getRange() {
		return range;
	}
	/**
	 * @param range The range to set.
	 */
	public void setRange(long range) {
		this.range = range;
	}
	/**
	 * @return Returns the rangeType.
	 */
	public int getRangeType() {
		return rangeType;
	}
	/**
	 * @param rangeType The rangeType to set.
	 */
	public void setRangeType(int rangeType) {
		this.rangeType = rangeType;
	}
	/**
	 * @return Returns the rangeUnitType.
	 */
	public int getRangeUnitType() {
		return rangeUnitType;
	}
	/**
	 * @param rangeUnitType The rangeUnitType to set.
	 */
	public void setRangeUnitType(int rangeUnitType) {
		this.rangeUnitType = rangeUnitType;
	}
	/**
	 * @return Returns the start.
	 */
	public long getStart() {
		return start;
	}
	/**
	 * @param start The start to set.
	 */
	public void setStart(long start) {
		this.start = start;
	}
	/**
	 * @return Returns the startTime.
	 */
	public String getStartTime() {
		return startTime;
	}
	/**
	 * @param startTime The startTime to set.
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
	public void setStartTime(Calendar startTime) {
		this.startTime = String.format("%tFT%<tT", startTime);
	}	
	
	/**
	 * This method will clone the content and will return a clone object
	 */
	public TimeRange clone()
	{
		// The copy is built field by field, so any new field must also be copied here or the clone
		// keeps its default.
		TimeRange timeRange = new TimeRange();
		
		// The String overload is chosen here, so the text is copied as is rather than reformatted.
		timeRange.setStartTime(startTime);
		timeRange.setEndTime(endTime);		
		timeRange.setStart(start);
		timeRange.setEnd(end);
		timeRange.setRange(range);
		timeRange.setRangeType(rangeType);
		timeRange.setRangeUnitType(rangeUnitType);
		
		return timeRange;		
	}
	
}
