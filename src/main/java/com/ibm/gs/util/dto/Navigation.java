package com.ibm.gs.util.dto;

public class Navigation {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	private String associationURI =null;
	private String associationType = null;
	private String navCriterion = null;
	private String[] properties = null;
	
	private boolean hide = false;
	
	private boolean validNavigation = true; 
	
	public boolean isHide() {
		return hide;
	}
	public void setHide(boolean hide) {
		this.hide = hide;
	}
	
	/**
	 * Constructor to initialize members
	 */
	public Navigation ()
	{
		super();
	}
	
	public Navigation (String val)
	{
		super();
		validNavigation = false; 
	}	
	
	
	/**
	 * Constructor to initialize members
	 */
	public Navigation (String associationURI, String navCriterion)
	{
		super();
		this.associationURI = associationURI;
		this.navCriterion  = navCriterion;
	}
	
	/**
	 * Constructor to initialize members
	 */
	public Navigation (String associationURI, String associationType, String navCriterion)
	{
		super();
		this.associationURI = associationURI;
		this.associationType = associationType;
		this.navCriterion  = navCriterion;
	}
	
	/**
	 * @return Returns the associationType.
	 */
	public String getAssociationType() {
		return associationType;
	}
	/**
	 * @param associationType The associationType to set.
	 */
	public void setAssociationType(String associationType) {
		this.associationType = associationType;
	}
	/**
	 * @return Returns the associationURI.
	 */
	public String getAssociationURI() {
		return associationURI;
	}
	/**
	 * @param associationURI The associationURI to set.
	 */
	public void setAssociationURI(String associationURI) {
		this.associationURI = associationURI;
	}
	/**
	 * @return Returns the navCriterion.
	 */
	public String getNavCriterion() {
		return navCriterion;
	}
	/**
	 * @param navCriterion The navCriterion to set.
	 */
	public void setNavCriterion(String navCriterion) {
		this.navCriterion = navCriterion;
		if(navCriterion !=null && navCriterion.trim().length()==0)
			this.navCriterion = null;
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
	}
	public boolean isValidNavigation() {
		return validNavigation;
	}
	public void setValidNavigation(boolean validNavigation) {
		this.validNavigation = validNavigation;
	}

}
