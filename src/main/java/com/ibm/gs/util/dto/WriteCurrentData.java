package com.ibm.gs.util.dto;

public class WriteCurrentData {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	private WriteDataRequest[] writeDataRequests;
	/**
	 * The three long fields stay -1 unless the four-argument constructor is used; serverHandle and
	 * sessionTimeout have no setters.
	 */
	private long serverHandle = -1;
	private long sessionTimeout = -1;
	private long sessionHandle = -1;	
	
	/**
	 * Constructor to initialize members
	 */
	public WriteCurrentData ()
	{
		super();
	}
	
	/**
	 * Constructor to initialize members
	 */
	public WriteCurrentData (WriteDataRequest[] writeDataRequests, long serverHandle, long sessionTimeout, long sessionHandle)
	{
		super();
		this.writeDataRequests = writeDataRequests;
		this.serverHandle = serverHandle;
		this.sessionTimeout = sessionTimeout;
		this.sessionHandle = sessionHandle;
	}
	
	/**
	 * @return Returns the writeDataRequests.
	 */
	public WriteDataRequest[] getWriteDataRequests() {
		// Returns the stored array itself, so changes made by the caller show in this object.
		return writeDataRequests;
	}
	/**
	 * @param writeDataRequests The writeDataRequests to set.
	 */
	public void setWriteDataRequests(WriteDataRequest[] writeDataRequests) {
		this.writeDataRequests = writeDataRequests;
	}
	/**
	 * @return Returns the sessionHandle.
	 */
	public long getSessionHandle() {
		return sessionHandle;
	}
	/**
	 * @param sessionHandle The sessionHandle to set.
	 */
	public void setSessionHandle(long sessionHandle) {
		this.sessionHandle = sessionHandle;
	}
}
