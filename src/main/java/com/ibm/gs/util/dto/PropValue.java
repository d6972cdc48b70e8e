package com.ibm.gs.util.dto;

public class PropValue {
	private String propertyURI;
	private String value;

	/**
	 * @return Returns the propertyURI.
	 */
	public String getPropertyURI() {
		return propertyURI;
	}
	/**
	 * @param propertyURI The propertyURI to set.
	 */
	public void setPropertyURI(String propertyURI) {
		this.propertyURI = propertyURI;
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
