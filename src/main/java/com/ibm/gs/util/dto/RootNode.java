package com.ibm.gs.util.dto;

public class RootNode {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
		
	private String rootNodeURI;
	private String rootCriterion;
	private String[] properties;
	
	private boolean hide = false;
	
	private boolean validRootNode = true;
	
	public boolean isHide() {
		return hide;
	}
	public void setHide(boolean hide) {
		this.hide = hide;
	}
	public RootNode (){
		super();
	}
	
	public RootNode (String val){
		super();
		this.validRootNode  = false;
		
	}	
	
	/**
	 * @return Returns the properties.
	 */
	public String[] getProperties() {
		return properties;
	}
	/**
	 * @param properties The properties to set.
	 */
	public void setProperties(String[] properties) {
		this.properties = properties;
		if( properties!= null){
			if(properties.length == 1){
				String s= properties[0];
				if(s != null && s.trim().length() ==0)
					this.properties =null;
			}
		}
	}
	/**
	 * @return Returns the rootCriterion.
	 */
	public String getRootCriterion() {
		return rootCriterion;
	}
	/**
	 * @param rootCriterion The rootCriterion to set.
	 */
	public void setRootCriterion(String rootCriterion) {
		this.rootCriterion = rootCriterion;
		if (rootCriterion != null && rootCriterion.trim().length()==0)
			this.rootCriterion = null;
	}
	/**
	 * @return Returns the rootNodeURI.
	 */
	public String getRootNodeURI() {
		return rootNodeURI;
	}
	/**
	 * @param rootNodeURI The rootNodeURI to set.
	 */
	public void setRootNodeURI(String rootNodeURI) {
		this.rootNodeURI = rootNodeURI;
	}
	public boolean isValidRootNode() {
		return validRootNode;
	}

}
