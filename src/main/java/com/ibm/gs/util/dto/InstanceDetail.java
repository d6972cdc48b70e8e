package com.ibm.gs.util.dto;

public class InstanceDetail {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	private PropValue[] details ;	
	private PropValue[] assocs;
	private AssociatedInstanceDetail associations;
	
	
	public AssociatedInstanceDetail getAssociations() {
		return associations;
	}
	
	/**
	 * Walks the chain of first associated instances and returns the
	 * sequence-th one whose property equals the given value, or null.
	 */
	public InstanceDetail getAssociatedInstance(String property,String value,int sequence)
	{
		InstanceDetail resp = null;
		InstanceDetail temp = this;
		
		do
		{

			String propValue = temp.getPropertyValue(property);
			if (propValue != null && propValue.equals(value))
			{
				sequence--;
				if(sequence == 0)
				{
					resp = temp;
					break;
				}
			}
			
			//Get the association 
			if (temp.associations != null)
				temp = temp.associations.getAssociatedInstances()[0];
			else
				temp = null;
			
		} while (temp != null);
		
		return resp;
	}
	
	public void setAssociations(AssociatedInstanceDetail associations) {
		this.associations = associations;
	}
	
	public String getPropertyValue(String property)
	{
		String value =null;
		
		if(details != null)
		{
			for(int i = 0; i<details.length ; i++ )
			{
				if(details[i].getPropertyURI().equals(property))
				{		
					value = details[i].getValue();
					break;
				}							
			}	
		}
		return value;
	}		
	
	/**
	 * @return Returns details.
	 */
	public PropValue[] getDetails() {
		return details;
	}
	/**
	 * @param details The details to set.
	 */
	public void setDetails(PropValue[] details) {
		this.details = details;
	}

	/**
	 * @return Returns the assocs.
	 */
	public PropValue[] getAssocs() {
		return assocs;
	}
	/**
	 * @param assocs The assocs to set.
	 */
	public void setAssocs(PropValue[] assocs) {
		this.assocs = assocs;
	}
	
	

}
