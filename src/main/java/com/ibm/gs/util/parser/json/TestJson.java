/*
 * Runs deserializeQuery on a hard-coded one-element query array, which also triggers
 * validateQuery, then prints the result re-serialized, or an error message if any step throws.
 */
package com.ibm.gs.util.parser.json;

import com.ibm.gs.util.dto.Query;

public class TestJson {

	public static void main(String[] args) {
		String queryStr = "[{\"navigations\" : \"\", " +
			"\"root\":{ \"rootNodeURI\":\"cim:ISA95_ProductionUnit\", " +
				"\"rootCriterion\":\"\" } }]";
		try {
			Query[] rslts = RSMWebServiceJsonParser.deserializeQuery(queryStr);
			System.out.println("Results: " + RSMWebServiceJsonParser.objectsToJSONString(rslts));
		} catch (Exception e1) {
			System.out.println("Error occurred during parsing..." + e1.toString());
		}
	}

}
