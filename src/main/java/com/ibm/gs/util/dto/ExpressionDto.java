package com.ibm.gs.util.dto;

public class ExpressionDto
{
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	
	
	private StringBuffer expression = null;
	private int index;
	private int start;
	private int end;
	private int leftbrace_count = 0;
	private int rightbrace_count = 0;
	private boolean string;
	private boolean operator = false;
	private boolean leftside = true;
	
	public ExpressionDto(){}

	public ExpressionDto( StringBuffer expression, int index, int start, int end, 
							int leftbrace_count, int rightbrace_count, boolean string, 
							boolean operator, boolean leftside )
	{
		this.expression = expression;
		this.index = index;
		this.start = start;
		this.end = end;
		this.leftbrace_count = leftbrace_count;
		this.rightbrace_count = rightbrace_count;
		this.string = string;
		this.operator = operator;
		this.leftside = leftside;
	}
	
	public ExpressionDto( String expression, int index, int start, int end, 
			int leftbrace_count, int rightbrace_count, boolean string, 
			boolean operator, boolean leftside )
	{
		this.expression = new StringBuffer(expression);
		this.index = index;
		this.start = start;
		this.end = end;
		this.leftbrace_count = leftbrace_count;
		this.rightbrace_count = rightbrace_count;
		this.string = string;
		this.operator = operator;
		this.leftside = leftside;
	}
	
	
	/**
	 * @return Returns the end.
	 */
	public int getEnd() {
		return end;
	}
	/**
	 * @param end The end to set.
	 */
	public void setEnd(int end) {
		this.end = end;
	}
	/**
	 * @return Returns the expression.
	 */
	public StringBuffer getExpression() {
		return expression;
	}
	/**
	 * @param expression The expression to set.
	 */
	public void setExpression(StringBuffer expression) {
		this.expression = expression;
	}
	public void setExpression(String expression){
		this.expression = new StringBuffer(expression);
	}
	/**
	 * @return Returns the index.
	 */
	public int getIndex() {
		return index;
	}
	/**
	 * @param index The index to set.
	 */
	public void setIndex(int index) {
		this.index = index;
	}
	/**
	 * @return Returns the leftbrace_count.
	 */
	public int getLeftbrace_count() {
		return leftbrace_count;
	}
	/**
	 * @param leftbrace_count The leftbrace_count to set.
	 */
	public void setLeftbrace_count(int leftbrace_count) {
		this.leftbrace_count = leftbrace_count;
	}
	/**
	 * @return Returns the leftside.
	 */
	public boolean isLeftside() {
		return leftside;
	}
	/**
	 * @param leftside The leftside to set.
	 */
	public void setLeftside(boolean leftside) {
		this.leftside = leftside;
	}
	/**
	 * @return Returns the operator.
	 */
	public boolean isOperator() {
		return operator;
	}
	/**
	 * @param operator The operator to set.
	 */
	public void setOperator(boolean operator) {
		this.operator = operator;
	}
	/**
	 * @return Returns the rightbrace_count.
	 */
	public int getRightbrace_count() {
		return rightbrace_count;
	}
	/**
	 * @param rightbrace_count The rightbrace_count to set.
	 */
	public void setRightbrace_count(int rightbrace_count) {
		this.rightbrace_count = rightbrace_count;
	}
	/**
	 * @return Returns the start.
	 */
	public int getStart() {
		return start;
	}
	/**
	 * @param start The start to set.
	 */
	public void setStart(int start) {
		this.start = start;
	}
	/**
	 * @return Returns the string.
	 */
	public boolean isString() {
		return string;
	}
	/**
	 * @param string The string to set.
	 */
	public void setString(boolean string) {
		this.string = string;
	}
	
}
