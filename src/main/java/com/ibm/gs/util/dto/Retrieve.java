package com.ibm.gs.util.dto;

public class Retrieve {
	private String instanceURI;
	private String property;

	/**
	 * Constructor to initialize members
	 */
	public Retrieve ()
	{
		super();
	}

	/**
	 * Constructor to initialize members
	 */
	public Retrieve (String instanceURI, String property)
	{
		super();
		this.instanceURI = instanceURI;
		this.property = property;
	}

	/**
	 * @return Returns the instanceURI.
	 */
	public String getInstanceURI() {
		return instanceURI;
	}
	/**
	 * @param instanceURI The instanceURI to set.
	 */
	public void setInstanceURI(String instanceURI) {
		this.instanceURI = instanceURI;
	}
	/**
	 * @return Returns the property.
	 */
	public String getProperty() {
		return property;
	}
	/**
	 * @param property The property to set.
	 */
	public void setProperty(String property) {
		this.property = property;
	}
}
