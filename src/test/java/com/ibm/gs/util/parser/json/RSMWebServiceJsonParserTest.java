/*
 * Exercises RSMWebServiceJsonParser in both directions. Query arrays are parsed while blank values
 * are normalised and mismatched shapes tolerated. RetrieveHistorical and WriteCurrentData are
 * serialized to JSON and parsed back, and each assertion compares a field after the round trip
 * with what went in.
 */
package com.ibm.gs.util.parser.json;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.gs.util.dto.HistoricalDataRequest;
import com.ibm.gs.util.dto.Navigation;
import com.ibm.gs.util.dto.Query;
import com.ibm.gs.util.dto.RetrieveHistorical;
import com.ibm.gs.util.dto.RootNode;
import com.ibm.gs.util.dto.TimeRange;
import com.ibm.gs.util.dto.WriteCurrentData;
import com.ibm.gs.util.dto.WriteDataRequest;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

public class RSMWebServiceJsonParserTest {

	@Test
	public void queriesAreDeserializedAndValidated() throws Exception {
		// The second query passes an empty string for navigations and for rootCriterion, and the
		// first has a navigation with a one-space criterion.
		Query[] queries = RSMWebServiceJsonParser.deserializeQuery("[{\"handle\":7, \"root\":{\"rootNodeURI\":\"cim:Pump\", \"rootCriterion\":\"name='P1'\","
				+ " \"properties\":[\"cim:name\",\"cim:status\"]}, \"navigations\":[{\"associationURI\":\"cim:feeds\", \"navCriterion\":\" \"},"
				+ " {\"associationURI\":\"cim:partOf\", \"hide\":true}]},"
				+ " {\"navigations\" : \"\", \"root\":{ \"rootNodeURI\":\"cim:ISA95_ProductionUnit\", \"rootCriterion\":\"\" } }]");

		assertEquals(2, queries.length);
		assertEquals(7, queries[0].getHandle());
		assertEquals("name='P1'", queries[0].getRoot().getRootCriterion());
		assertArrayEquals(new String[] { "cim:name", "cim:status" }, queries[0].getRoot().getProperties());
		assertEquals(2, queries[0].getNavigations().length);
		// A criterion holding only whitespace comes back as null.
		assertNull(queries[0].getNavigations()[0].getNavCriterion());
		assertEquals(true, queries[0].getNavigations()[1].isHide());
		// An empty string where an array is expected yields null, not an empty array.
		assertNull(queries[1].getNavigations());
		assertEquals("cim:ISA95_ProductionUnit", queries[1].getRoot().getRootNodeURI());
		// An empty rootCriterion becomes null too.
		assertNull(queries[1].getRoot().getRootCriterion());
	}

	@Test
	public void stringsWhereBeansOrArraysAreExpected() throws Exception {
		// root is a plain string, an unknown key is present, and navigations mixes a string with
		// an object whose properties is a single string.
		Query[] queries = RSMWebServiceJsonParser.deserializeQuery("[{\"root\":\"cim:Pump\", \"unknownKey\":1,"
				+ " \"navigations\":[\"bad\", {\"associationURI\":\"cim:feeds\", \"properties\":\"cim:name\"}]}]");

		// A string where a bean is expected leaves the field null instead of throwing; the unknown
		// key is ignored.
		assertNull(queries[0].getRoot());
		// The string entry "bad" is dropped, so one navigation is left.
		assertEquals(1, queries[0].getNavigations().length);
		assertEquals("cim:feeds", queries[0].getNavigations()[0].getAssociationURI());
		// A single string for an array field becomes a one-element array.
		assertArrayEquals(new String[] { "cim:name" }, queries[0].getNavigations()[0].getProperties());
		// Objects built with only the one-string constructor fail validation.
		assertFalse(new Navigation("x").isValidNavigation());
		assertFalse(new RootNode("x").isValidRootNode());
	}

	@Test
	public void retrieveHistoricalAndWriteCurrentDataRoundTrip() throws Exception {
		TimeRange range = new TimeRange("2010-05-11T00:00:00", "2010-05-12T00:00:00", 1, 2, 3600, TimeRange.RANGE_TYPE_CALENDAR_RANGE, TimeRange.RANGE_UNIT_TYPE_HOUR);
		range.setStartTime(new GregorianCalendar(2010, Calendar.MAY, 11));
		range.setEndTime(new GregorianCalendar(2010, Calendar.MAY, 12));
		// The instance URI contains a backslash, which must survive JSON escaping and parsing
		// unchanged.
		RetrieveHistorical retrieve = new RetrieveHistorical("2D22E8BB90034346B3733FF0930B8E46\\000001B9", "cim:value",
				new HistoricalDataRequest(new Long[] { 4L, 5L }, 10, 60, range));
		WriteDataRequest request = new WriteDataRequest();
		request.setInstanceURI("uri\\1");
		request.setProperty("cim:setPoint");
		WriteCurrentData write = new WriteCurrentData(new WriteDataRequest[] { request }, 1, 2, 99);

		// The array form is serialized with objectsToJSONString and read back with the typed array
		// method; the write request goes through the generic deserialize by class name and needs a
		// cast.
		RetrieveHistorical back = RSMWebServiceJsonParser.deserializeRetrieveHistorical(
				RSMWebServiceJsonParser.objectsToJSONString(new Object[] { retrieve }))[0];
		WriteCurrentData writeBack = (WriteCurrentData) RSMWebServiceJsonParser.deserialize(
				RSMWebServiceJsonParser.objectToJSONString(write), "com.ibm.gs.util.dto.WriteCurrentData");

		assertEquals(retrieve.getInstanceURI(), back.getInstanceURI());
		assertEquals("cim:value", back.getProperty());
		assertArrayEquals(new Long[] { 4L, 5L }, back.getHistoricalRequest().getAggregateIDs());
		assertEquals(10, back.getHistoricalRequest().getNoOfRecords());
		assertEquals(60, back.getHistoricalRequest().getSampleInterval());
		TimeRange rangeBack = back.getHistoricalRequest().getTimeRange();
		// Lists, in order, start time, end time, start, end, range, range type and range unit type
		// as they come back.
		assertEquals("2010-05-11T00:00:00 2010-05-12T00:00:00 1 2 3600 1 2", rangeBack.getStartTime() + " " + rangeBack.getEndTime() + " "
				+ rangeBack.getStart() + " " + rangeBack.getEnd() + " " + rangeBack.getRange() + " " + rangeBack.getRangeType() + " " + rangeBack.getRangeUnitType());
		assertEquals(99, writeBack.getSessionHandle());
		// The backslash in "uri\1" is preserved through the round trip.
		assertEquals("uri\\1", writeBack.getWriteDataRequests()[0].getInstanceURI());
		assertEquals("cim:setPoint", writeBack.getWriteDataRequests()[0].getProperty());
	}
}
