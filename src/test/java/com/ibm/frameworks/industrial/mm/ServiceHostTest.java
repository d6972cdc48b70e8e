/*
 * Runs real SOAP calls against three services hosted in this JVM by an Axis SimpleAxisServer.
 * startHost configures the server from the classpath resource server-config.wsdd and starts it
 * once, on a free port, before any test runs. stopHost stops it after all tests. Each test goes
 * through call(), which hand-builds a document/literal envelope, posts it over HTTP and cuts out
 * the text of the operation's Return element. The static server and port are shared by every test,
 * so startHost must finish before call() can build a URL.
 */
package com.ibm.frameworks.industrial.mm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Real SOAP calls to the three services, hosted by Axis with the shipped server-config.wsdd. */
public class ServiceHostTest {

	/**
	 * Shared by all tests; created in startHost and stopped in stopHost.
	 */
	private static SimpleAxisServer server;
	/**
	 * The port the operating system picked; call() puts it into every request URL.
	 */
	private static int port;

	@TempDir
	Path dir;

	@BeforeAll
	static void startHost() throws Exception {
		server = new SimpleAxisServer();
		server.setMyConfig(new FileProvider(ServiceHostTest.class.getResourceAsStream("/server-config.wsdd")));
		// Port 0 makes the operating system choose a free port, which is read back before the
		// socket is handed to the server, so runs never collide on a fixed port.
		ServerSocket socket = new ServerSocket(0);
		port = socket.getLocalPort();
		server.setServerSocket(socket);
		server.start(true);
	}

	@AfterAll
	static void stopHost() {
		server.stop();
	}

	/** Posts a wrapped document/literal request and returns the text of the response's return element. */
	private static String call(String service, String namespace, String operation, String... params) throws Exception {
		StringBuilder body = new StringBuilder("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><"
				+ operation + " xmlns=\"" + namespace + "\">");
		// params alternate element name and value, so their count must be even: with an odd count,
		// params[i + 1] throws ArrayIndexOutOfBoundsException. Values are written unescaped, so
		// they must not contain markup characters.
		for (int i = 0; i < params.length; i += 2) {
			body.append('<').append(params[i]).append('>').append(params[i + 1]).append("</").append(params[i]).append('>');
		}
		body.append("</").append(operation).append("></soapenv:Body></soapenv:Envelope>");
		// Each service is reached under /axis/services/ followed by its name, on the port chosen
		// in startHost.
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/axis/services/" + service).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		// A SOAP 1.1 HTTP request carries a SOAPAction header; the empty quoted value names no
		// action, so the target is chosen by the body's operation element.
		connection.setRequestProperty("SOAPAction", "\"\"");
		OutputStream out = connection.getOutputStream();
		out.write(body.toString().getBytes("UTF-8"));
		out.close();
		// The status is checked before the body is read, so a fault fails with a status mismatch
		// and not with a stream exception.
		assertEquals(200, connection.getResponseCode());
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Reads one byte at a time until end of stream, so the whole response is buffered before
		// it is decoded as UTF-8.
		for (int b; (b = in.read()) != -1;) buffer.write(b);
		String response = buffer.toString("UTF-8");
		String start = "<" + operation + "Return>";
		// Takes the text between the first unprefixed start tag and end tag of the Return element,
		// e.g. <notifyCompletionReturn>job 42 done</notifyCompletionReturn> gives "job 42 done".
		// If the tag is missing, indexOf returns -1 and substring throws.
		return response.substring(response.indexOf(start) + start.length(), response.indexOf("</" + operation + "Return>"));
	}

	@Test
	public void notifyCompletionEchoesAndPrints() throws Exception {
		// System.out is swapped for an autoflushing buffer because the service prints in this same
		// JVM. The finally block restores it even if the call fails.
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			assertEquals("job 42 done", call("NotifierService", "http://notifier.mm.industrial.frameworks.ibm.com", "notifyCompletion", "message", "job 42 done"));
		} finally {
			System.setOut(stdout);
		}
		// The printed line is checked only after stdout is restored, so an assertion failure
		// message still reaches the real console.
		assertTrue(printed.toString().contains("NotifierService#notifyCompletion(job 42 done) invoked"));
	}

	@Test
	public void createRDFReturnsCanonicalExcelPath() throws Exception {
		// The service returns the canonical form of excelFile: "some/dir/../book.xls" collapses to
		// "<working dir>/some/book.xls". The other two arguments do not affect the assertion.
		assertEquals(new File("some/book.xls").getCanonicalPath(), call("RDFCreationService", "http://mm.industrial.frameworks.ibm.com", "createRDF",
				"modelMetaDataRDFFile", "meta.rdf", "excelFile", "some/dir/../book.xls", "attachPoint", "point"));
	}

	@Test
	public void createIncrementalRDFWritesTheDifferenceModel() throws Exception {
		// Template with %s for the body: the original file gets an empty body and the updated one
		// a single Breaker.
		String rdf = "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\" xmlns:cim=\"http://iec.ch/TC57/2006/CIM-schema-cim10#\">%s</rdf:RDF>";
		File original = dir.resolve("a.rdf").toFile();
		File updated = dir.resolve("b.rdf").toFile();
		File out = dir.resolve("out.rdf").toFile();
		Files.write(original.toPath(), String.format(rdf, "").getBytes("UTF-8"));
		Files.write(updated.toPath(), String.format(rdf, "<cim:Breaker rdf:ID=\"_B1\"/>").getBytes("UTF-8"));

		// createIncrementalRDF returns the output path it was given as location3.
		assertEquals(out.getPath(), call("RDFDiffService", "http://rdfdiff.mm.industrial.frameworks.ibm.com", "createIncrementalRDF",
				"location1", original.getPath(), "location2", updated.getPath(), "location3", out.getPath()));
		// The breaker present only in the updated file must appear verbatim in the output file.
		assertTrue(new String(Files.readAllBytes(out.toPath()), "UTF-8").contains("<cim:Breaker rdf:ID=\"_B1\"/>"));
	}
}
