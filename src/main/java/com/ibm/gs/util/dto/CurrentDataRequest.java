package com.ibm.gs.util.dto;

public class CurrentDataRequest extends Retrieve {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	
	public static final int SUBSCRIBE = 1;
	public static final int UNSUBSCRIBE = 2;
	
	private int subscribe = SUBSCRIBE;
	
	
	/**
	 * Constructor to initialize members
	 */
	public CurrentDataRequest ()
	{
		super();
	}
	
	
	/**
	 * Constructor to initialize members
	 */
	public CurrentDataRequest (String instanceURI, String property, int subscribe)
	{
		super(instanceURI, property);
		this.subscribe = subscribe;
	}

	/**
	 * @return Returns subscribe.
	 */
	public int getSubscribe() {
		return subscribe;
	}
	/**
	 * @param subscribe The subscribe to set.
	 */
	public void setSubscribe(int subscribe) {
		this.subscribe = subscribe;
	}

}
