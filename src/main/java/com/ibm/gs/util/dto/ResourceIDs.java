/*
 * Wraps an array of resource ID strings behind a getter and setter.
 */
package com.ibm.gs.util.dto;

public class ResourceIDs {
	
	private String[] resourceID;	

	public String[] getResourceID() {
		return resourceID;
	}

	public void setResourceID(String[] resourceID) {
		this.resourceID = resourceID;
	}
}
