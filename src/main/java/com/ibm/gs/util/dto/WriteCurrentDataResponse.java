package com.ibm.gs.util.dto;

public class WriteCurrentDataResponse {
	LifeCycleResponse[] response ;

	
	/**
	 * @return Returns response.
	 */
	public LifeCycleResponse[] getResponse() {
		return response;
	}
	/**
	 * @param response The response to set.
	 */
	public void setResponse(LifeCycleResponse[] response) {
		this.response = response;
	}
	
	
}
