package com.ibm.test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import IxnoNia.IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceLocator;
import IxnoNia.IIFWSTSDAAdapterProxy;
import IxnoNia.ReadHistorical_InvalidParameterExceptionMsg;

import com.ibm.iif.standin.AdapterServer;
import com.ibm.www.IIFWSAdapterProxy;
import com.ibm.www.IIFWSAdapterServiceLocator;
import com.ibm.www.InvalidParameterException;
import com.ibm.www.ReadItemValues;
import com.ibm.www.ReadResponse;
import com.ibm.www.SimpleTypeValue;
import com.ibm.www.tsda.ReadItems;
import com.ibm.www.tsda.ReadTSDAIn;
import com.ibm.www.tsda.TSDARequest;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.TimeZone;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Both adapter clients, end to end against the adapter stand-in server and its shipped readings. */
public class AdapterClientsTest {
	/**
	 * The Java escapes leave two backslashes in the water item IDs and one in the weather item
	 * IDs; each is sent exactly as written.
	 */
	private static final String WATER = "B2A0C7F550E5416BA2D18055082F07A8\\\\0000BA65";
	private static final String FLOW = "B2A0C7F550E5416BA2D18055082F07A8\\\\0000BA66";
	private static final String TEMPERATURE = "B2A0C7F550E5416BA2D18055082F07A8\\0000BAD0";
	private static final String HUMIDITY = "B2A0C7F550E5416BA2D18055082F07A8\\0000BAD1";

	private static HttpServer server;
	private static String base;

	@BeforeAll
	static void startServer() throws Exception {
		// Port 0 lets the operating system choose; the actual port is read back into base for
		// every endpoint.
		server = AdapterServer.start(0, new File("stubs/adapter-readings.csv"));
		base = "http://localhost:" + server.getAddress().getPort();
	}

	@AfterAll
	static void stopServer() {
		// A delay of 0 stops the server without waiting for open exchanges to finish.
		server.stop(0);
	}

	private static IIFWSAdapterProxy waterProxy() {
		IIFWSAdapterProxy proxy = new IIFWSAdapterProxy();
		proxy.setEndpoint(base + AdapterServer.READ_PATH);
		return proxy;
	}

	private static IIFWSTSDAAdapterProxy weatherProxy() {
		IIFWSTSDAAdapterProxy proxy = new IIFWSTSDAAdapterProxy();
		proxy.setEndpoint(base + AdapterServer.READ_HISTORICAL_PATH);
		return proxy;
	}

	/**
	 * Calendar months are zero-based, hence month - 1; clear() zeroes every field first, so e.g.
	 * utc(2010, 5, 12) is midnight of 12 May 2010 UTC.
	 */
	private static Calendar utc(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		calendar.clear();
		calendar.set(year, month - 1, day);
		return calendar;
	}

	/**
	 * Gives item i the single aggregate id 7 + i, so the first item's response reports aggregate
	 * id 7.
	 */
	private static ReadTSDAIn request(Calendar start, Calendar end, String... itemIds) {
		ReadTSDAIn input = new ReadTSDAIn();
		input.setStartdate(start);
		input.setEnddate(end);
		input.setRecordsize(0);
		TSDARequest[] recordset = new TSDARequest[itemIds.length];
		for (int i = 0; i < itemIds.length; i++) {
			recordset[i] = new TSDARequest();
			recordset[i].setItemid(itemIds[i]);
			recordset[i].setAggrIds(new int[] { 7 + i });
		}
		input.setRecordset(recordset);
		return input;
	}

	/**
	 * Formats each reading as value@timestamp quality followed by ';', e.g.
	 * "61@2010-05-12T06:00:00Z GOOD;".
	 */
	private static String values(ReadItemValues[] values) {
		StringBuilder sb = new StringBuilder();
		for (ReadItemValues value : values) {
			sb.append(((SimpleTypeValue) value.getValue()).getValue()).append('@').append(value.getTimestamp()).append(' ').append(value.getOpcQty()).append(';');
		}
		return sb.toString();
	}

	@Test
	public void readGivesTheLatestValueOfEachItem() throws Exception {
		// Expects one response per requested ID, in request order, each carrying the latest
		// reading.
		ReadResponse[] responses = waterProxy().read(new String[] { WATER, FLOW });

		assertEquals(2, responses.length);
		assertEquals(WATER, responses[0].getItemId());
		assertEquals("7.02", ((SimpleTypeValue) responses[0].getValue()).getValue());
		assertEquals("2010-05-11T10:00:00Z", responses[0].getTimeStamp());
		assertEquals("GOOD", responses[0].getQuality().getValue());
		assertEquals("DOUBLE_TYPE ft", responses[0].getDatatype() + " " + responses[0].getUom());
		assertEquals(FLOW + " 1520 UNCERTAIN ft3/s", responses[1].getItemId() + " " + ((SimpleTypeValue) responses[1].getValue()).getValue() + " "
				+ responses[1].getQuality() + " " + responses[1].getUom());
	}

	@Test
	public void readHistoricalGivesTheReadingsInTheDateRange() throws Exception {
		// The range runs from 12 to 14 May, and the expected readings fall on the 12th and 13th
		// only.
		ReadItems[] items = weatherProxy().readHistorical(request(utc(2010, 5, 12), utc(2010, 5, 14), TEMPERATURE, HUMIDITY));

		assertEquals(2, items.length);
		assertEquals(TEMPERATURE + " F INT_TYPE 7 false", items[0].getItemId() + " " + items[0].getUom() + " " + items[0].getDatatype() + " "
				+ items[0].getAggrId() + " " + items[0].getMoreToFollow());
		// Readings come back in ascending time, and a BAD quality is passed through.
		assertEquals("61@2010-05-12T06:00:00Z GOOD;74@2010-05-12T12:00:00Z GOOD;59@2010-05-13T06:00:00Z BAD;", values(items[0].getReadresponce()));
		assertEquals(HUMIDITY + " %", items[1].getItemId() + " " + items[1].getUom());
		assertEquals("42@2010-05-12T06:00:00Z GOOD;35@2010-05-12T12:00:00Z GOOD;", values(items[1].getReadresponce()));
	}

	@Test
	public void unknownIdsArriveAsTheDeclaredExceptionsOtherErrorsAsRemoteExceptions() throws Exception {
		// One unknown ID among known ones fails the whole call with the declared fault, whose part
		// names the offending ID.
		InvalidParameterException invalid = assertThrows(InvalidParameterException.class, () -> waterProxy().read(new String[] { WATER, "nope" }));
		assertEquals("Unknown item id: nope", invalid.getInvalidParameterExceptionPart());

		ReadHistorical_InvalidParameterExceptionMsg historical = assertThrows(ReadHistorical_InvalidParameterExceptionMsg.class,
				() -> weatherProxy().readHistorical(request(null, null, "nope")));
		assertEquals("Unknown item id: nope", historical.getInvalidParameterException());

		IIFWSAdapterProxy wrongPath = new IIFWSAdapterProxy();
		wrongPath.setEndpoint(base + "/nothing/here");
		// An unmapped path surfaces as a plain RemoteException whose message starts with the HTTP
		// status.
		RemoteException error = assertThrows(RemoteException.class, () -> wrongPath.read(new String[] { WATER }));
		assertTrue(error.getMessage().startsWith("HTTP 404"), error.getMessage());
	}

	@Test
	public void dynamicCallsMakeTheSameExchangeAsTheStubs() throws Exception {
		IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceLocator weather = new IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceLocator();
		// The port's QName uses the service name's namespace; calls[0] is the readHistorical call
		// checked below.
		Call[] calls = weather.getCalls(new QName(weather.getServiceName().getNamespaceURI(), "IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort"));
		calls[0].setTargetEndpointAddress(base + AdapterServer.READ_HISTORICAL_PATH);
		// Start and end are given in reverse order, 14 May before 12 May.
		ReadTSDAIn input = request(utc(2010, 5, 14), utc(2010, 5, 12), TEMPERATURE, HUMIDITY);

		ReadItems[] items = (ReadItems[]) calls[0].invoke(new Object[] { input });
		ReadItems[] expected = weatherProxy().readHistorical(input);

		assertEquals(expected.length, items.length);
		for (int i = 0; i < items.length; i++) {
			assertEquals(expected[i].getItemId(), items[i].getItemId());
			assertEquals(values(expected[i].getReadresponce()), values(items[i].getReadresponce()));
		}
		// With the reversed range, readings come back in descending time, and the dynamic call
		// matches the stub for the same input.
		assertEquals("59@2010-05-13T06:00:00Z BAD;74@2010-05-12T12:00:00Z GOOD;61@2010-05-12T06:00:00Z GOOD;", values(items[0].getReadresponce()));

		// The port QName has no namespace here, and the operation is named directly.
		Call read = new IIFWSAdapterServiceLocator().createCall(new QName("IIFWSAdapterPort"), "read");
		read.setTargetEndpointAddress(base + AdapterServer.READ_PATH);
		// Requesting FLOW before WATER shows that responses follow request order.
		ReadResponse[] responses = (ReadResponse[]) read.invoke(new Object[] { new String[] { FLOW, WATER } });
		assertArrayEquals(new String[] { FLOW, WATER }, new String[] { responses[0].getItemId(), responses[1].getItemId() });
		assertEquals("7.02", ((SimpleTypeValue) responses[1].getValue()).getValue());
	}
}
