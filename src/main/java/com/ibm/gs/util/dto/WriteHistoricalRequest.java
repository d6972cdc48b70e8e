package com.ibm.gs.util.dto;

public class WriteHistoricalRequest extends Retrieve{
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	private long opcQuality;
	private String opcTimestamp;
	private int type;
	private String value;
	/**
	 * Constructor to initialize members
	 */
	public WriteHistoricalRequest ()
	{
		super();
	}

	/**
	 * Constructor to initialize members
	 */
	public WriteHistoricalRequest (String instanceURI, String property)
	{
		super(instanceURI, property);
	}
	
	/**
	 * Constructor to initialize members
	 */
	public WriteHistoricalRequest (long opcQuality, String opcTimestamp, int type, String value)
	{
		super();
		this.opcQuality = opcQuality;
		this.opcTimestamp = opcTimestamp;
		this.type = type;
		this.value =value;
	}	
	/**
	 * @return Returns the opcQuality.
	 */
	public long getOpcQuality() {
		return opcQuality;
	}
	/**
	 * @param opcQuality The opcQuality to set.
	 */
	public void setOpcQuality(long opcQuality) {
		this.opcQuality = opcQuality;
	}
	/**
	 * @return Returns the opcTimestamp.
	 */
	public String getOpcTimestamp() {
		return opcTimestamp;
	}
	/**
	 * @param opcTimestamp The opcTimestamp to set.
	 */
	public void setOpcTimestamp(String opcTimestamp) {
		this.opcTimestamp = opcTimestamp;
	}
	/**
	 * @return Returns the type.
	 */
	public int getType() {
		return type;
	}
	/**
	 * @param type The type to set.
	 */
	public void setType(int type) {
		this.type = type;
	}
	/**
	 * @return Returns the value.
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value The value to set.
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
