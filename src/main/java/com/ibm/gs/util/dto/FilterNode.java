package com.ibm.gs.util.dto;

public class FilterNode {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	
	public static final int FILTER_FNODE = 0;
	public static final int FILTER_PROPVALUE =1;
	
	private int filterType =-1;
	private FilterNode fNodes[];
	private String m_className;
	private String m_propertyName;
	private String m_propertyValue;
	private String m_operator;
	
	/**
	 * @return Returns the filterType.
	 */
	public int getFilterType() {
		return filterType;
	}
	/**
	 * @param filterType The filterType to set.
	 */
	public void setFilterType(int filterType) {
		this.filterType = filterType;
	}
	/**
	 * @return Returns the fNodes.
	 */
	public FilterNode[] getFNodes() {
		return fNodes;
	}
	/**
	 * @param nodes The fNodes to set.
	 */
	public void setFNodes(FilterNode[] nodes) {
		fNodes = nodes;
	}
	/**
	 * @return Returns the m_className.
	 */
	public String getM_className() {
		return m_className;
	}
	/**
	 * @param name The m_className to set.
	 */
	public void setM_className(String name) {
		m_className = name;
	}
	/**
	 * @return Returns the m_operator.
	 */
	public String getM_operator() {
		return m_operator;
	}
	/**
	 * @param m_operator The m_operator to set.
	 */
	public void setM_operator(String m_operator) {
		this.m_operator = m_operator;
	}
	/**
	 * @return Returns the m_propertyName.
	 */
	public String getM_propertyName() {
		return m_propertyName;
	}
	/**
	 * @param name The m_propertyName to set.
	 */
	public void setM_propertyName(String name) {
		m_propertyName = name;
	}
	/**
	 * @return Returns the m_propertyValue.
	 */
	public String getM_propertyValue() {
		return m_propertyValue;
	}
	/**
	 * @param value The m_propertyValue to set.
	 */
	public void setM_propertyValue(String value) {
		m_propertyValue = value;
	}

}
