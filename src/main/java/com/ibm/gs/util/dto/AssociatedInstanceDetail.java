package com.ibm.gs.util.dto;

public class AssociatedInstanceDetail {
	private InstanceDetail[] associatedInstances;

	/**
	 * @return Returns the associatedInstances.
	 */
	public InstanceDetail[] getAssociatedInstances() {
		return associatedInstances;
	}
	/**
	 * @param associatedInstances The associatedInstances to set.
	 */
	public void setAssociatedInstances(InstanceDetail[] associatedInstances) {
		this.associatedInstances = associatedInstances;
	}
}
