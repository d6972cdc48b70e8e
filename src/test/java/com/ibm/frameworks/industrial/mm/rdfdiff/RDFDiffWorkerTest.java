/*
 * Tests the incremental RDF difference. Pairs of RDF documents are written into a temporary
 * directory and compared, with RDFDiffService or RDFDiffWorker writing the result file. section()
 * then reads the result back with a namespace-aware DOM, turning one difference section into
 * sorted one-line summaries, so the assertions do not depend on output order. The cases are a
 * 6000-instance input with changes near both ends and input order reversed, IDs and resources that
 * differ only in case or punctuation, empty inputs in each direction, property names differing
 * only in case, a missing input file, and a wrong argument count to main.
 */
package com.ibm.frameworks.industrial.mm.rdfdiff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RDFDiffWorkerTest {

	private static final String RDF_NS = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
	/**
	 * Namespace of the forwardDifferences and reverseDifferences elements that section() looks up.
	 */
	private static final String DM_NS = "http://iec.ch/2002/schema/CIM_difference_model#";

	@TempDir
	Path dir;

	/**
	 * Wraps the given instance elements, one per line, in an rdf:RDF root that declares the rdf
	 * and cim prefixes, and returns the file's path. Reusing a name overwrites the earlier file.
	 */
	private String write(String name, List<String> instances) throws Exception {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?>\n<rdf:RDF xmlns:rdf=\"" + RDF_NS
				+ "\" xmlns:cim=\"http://iec.ch/TC57/2006/CIM-schema-cim10#\">\n");
		for (String instance : instances) sb.append("  ").append(instance).append('\n');
		File f = dir.resolve(name).toFile();
		Files.write(f.toPath(), sb.append("</rdf:RDF>\n").toString().getBytes("UTF-8"));
		return f.getPath();
	}

	/**
	 * A null container omits the resource property entirely, which is how the tests model a
	 * removed property; e.g. breaker("_B1", "B1", null) has only a name.
	 */
	private static String breaker(String id, String name, String container) {
		return "<cim:Breaker rdf:ID=\"" + id + "\"><cim:IdentifiedObject.name>" + name + "</cim:IdentifiedObject.name>"
				+ (container == null ? "" : "<cim:Equipment.MemberOf_EquipmentContainer rdf:resource=\"#" + container + "\"/>")
				+ "</cim:Breaker>";
	}

	/** The instances under the named section: "element id {property=value ...}", sorted. */
	private static List<String> section(File out, String local) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Namespace awareness is required: without it getElementsByTagNameNS, getLocalName and
		// getAttributeNS would not find the rdf and dm names.
		f.setNamespaceAware(true);
		// Takes the first element with that local name. If the section is absent, item(0) is null
		// and the loop below throws NullPointerException.
		Element parent = (Element) f.newDocumentBuilder().parse(out).getElementsByTagNameNS(DM_NS, local).item(0);
		List<String> result = new ArrayList<String>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) continue;
			Element e = (Element) n;
			// Concatenates rdf:ID and rdf:about, where an absent attribute gives an empty string.
			// Whole added or deleted instances therefore read "_B6000", and partial changes read
			// "#_B0010".
			StringBuilder sb = new StringBuilder(e.getLocalName() + " " + e.getAttributeNS(RDF_NS, "ID") + e.getAttribute("rdf:about") + " {");
			for (Node p = e.getFirstChild(); p != null; p = p.getNextSibling()) {
				if (p instanceof Element) {
					Element prop = (Element) p;
					// Appends text content and rdf:resource together; a property has one or the
					// other, e.g. "IdentifiedObject.name=B10" or
					// "Equipment.MemberOf_EquipmentContainer=#_S2".
					sb.append(prop.getLocalName()).append('=').append(prop.getTextContent())
							.append(prop.getAttributeNS(RDF_NS, "resource")).append(' ');
				}
			}
			result.add(sb.append('}').toString());
		}
		// Sorting makes the comparison independent of the order in which the output lists
		// instances.
		Collections.sort(result);
		return result;
	}

	/**
	 * Expects only changed properties under rdf:about for partial changes, and full instances
	 * under rdf:ID for added or deleted ones. _B5700 has no forward entry because it only lost a
	 * property.
	 */
	@Test
	public void createIncrementalRDFWritesForwardAndReverseDifferences() throws Exception {
		List<String> original = new ArrayList<String>();
		List<String> updated = new ArrayList<String>();
		// IDs are zero-padded to four digits, "_B0000" to "_B5999", so the file holds 6000
		// breakers plus two substations.
		for (int i = 0; i < 6000; i++) {
			String id = String.format("_B%04d", i);
			original.add(breaker(id, "B" + i, "_S1"));
			// Index 5999 is the last breaker, so a deletion at the very end of the input is
			// covered as well.
			if (i == 3 || i == 5999) continue;                          // deleted
			if (i == 10) updated.add(breaker(id, "B10-renamed", "_S1")); // literal changed
			else if (i == 5500) updated.add(breaker(id, "B5500", "_S2")); // resource changed
			else if (i == 5700) updated.add(breaker(id, "B5700", null));  // property removed
			else updated.add(breaker(id, "B" + i, "_S1"));
		}
		// _B6000 exists only in the updated file.
		updated.add(breaker("_B6000", "B6000", "_S1"));                  // added
		String substation = "<cim:Substation rdf:ID=\"_S1\"><cim:IdentifiedObject.name>S1</cim:IdentifiedObject.name>";
		original.add(substation + "<cim:IdentifiedObject.aliasName>old</cim:IdentifiedObject.aliasName></cim:Substation>");
		updated.add(substation + "<cim:IdentifiedObject.description>d</cim:IdentifiedObject.description></cim:Substation>"); // added, removed
		original.add("<cim:Substation rdf:ID=\"_S2\"/>");
		updated.add("<cim:Substation rdf:ID=\"_S2\"><cim:IdentifiedObject.name>S2</cim:IdentifiedObject.name></cim:Substation>"); // first property
		// Reversing the updated list means matching cannot rely on both files listing instances in
		// the same order.
		Collections.reverse(updated);
		File out = dir.resolve("out.rdf").toFile();

		// The service entry point is used here; the other tests call RDFDiffWorker directly.
		String result = new RDFDiffService().createIncrementalRDF(write("a.rdf", original), write("b.rdf", updated), out.getPath());

		assertEquals(out.getPath(), result);
		assertEquals(java.util.Arrays.asList(
				"Breaker #_B0010 {IdentifiedObject.name=B10-renamed }",
				"Breaker #_B5500 {Equipment.MemberOf_EquipmentContainer=#_S2 }",
				"Breaker _B6000 {Equipment.MemberOf_EquipmentContainer=#_S1 IdentifiedObject.name=B6000 }",
				"Substation #_S1 {IdentifiedObject.description=d }",
				"Substation #_S2 {IdentifiedObject.name=S2 }"),
				section(out, "forwardDifferences"));
		// Checked in the raw text because the DOM summary does not show the parseType attribute.
		assertTrue(new String(Files.readAllBytes(out.toPath()), "UTF-8").contains("<dm:forwardDifferences rdf:parseType=\"Statements\">"));
		// Deleted breakers keep all their properties under rdf:ID. Removed or replaced values
		// appear under rdf:about with their old values, e.g. _B5500 with #_S1 and _S1 with
		// aliasName=old.
		assertEquals(java.util.Arrays.asList(
				"Breaker #_B0010 {IdentifiedObject.name=B10 }",
				"Breaker #_B5500 {Equipment.MemberOf_EquipmentContainer=#_S1 }",
				"Breaker #_B5700 {Equipment.MemberOf_EquipmentContainer=#_S1 }",
				"Breaker _B0003 {Equipment.MemberOf_EquipmentContainer=#_S1 IdentifiedObject.name=B3 }",
				"Breaker _B5999 {Equipment.MemberOf_EquipmentContainer=#_S1 IdentifiedObject.name=B5999 }",
				"Substation #_S1 {IdentifiedObject.aliasName=old }"),
				section(out, "reverseDifferences"));
	}

	/**
	 * Fixed file names, so each call overwrites the previous o.rdf, n.rdf and diff.rdf in the
	 * temporary directory.
	 */
	private File diff(List<String> original, List<String> updated) throws Exception {
		File out = dir.resolve("diff.rdf").toFile();
		new RDFDiffWorker().createIncrementalRDF(write("o.rdf", original), write("n.rdf", updated), out.getPath());
		return out;
	}

	@Test
	public void sortAgreesWithCaseInsensitiveMergeOfIdsAndResources() throws Exception {
		List<String> original = new ArrayList<String>();
		// IDs differing only in case or punctuation, plus one starting with '#'. Each gets a
		// Breaker and a breakerGroup with the same three Member resources.
		for (String id : new String[] { "_a-1", "_A.1", "_a_1", "_A1", "_b", "#x", "_Z9", "_z:" }) {
			original.add(breaker(id, id, "_S1"));
			original.add("<cim:breakerGroup rdf:ID=\"" + id + "\"><cim:Member rdf:resource=\"#b_2\"/><cim:Member rdf:resource=\"#B.1\"/>"
					+ "<cim:Member rdf:resource=\"#a-3\"/></cim:breakerGroup>");
		}
		List<String> updated = new ArrayList<String>();
		// Builds updated in reverse order and moves the #b_2 member to the end of each
		// breakerGroup. Breakers don't match the pattern and stay as they were, so this step alone
		// changes only order.
		for (int i = original.size() - 1; i >= 0; i--) {
			updated.add(original.get(i).replace("<cim:Member rdf:resource=\"#b_2\"/>", "").replace("</cim:breakerGroup>", "<cim:Member rdf:resource=\"#b_2\"/></cim:breakerGroup>"));
		}
		// Index 0 is the last original entry, the breakerGroup for "_z:", whose #a-3 member
		// becomes #a-4.
		updated.set(0, updated.get(0).replace("#a-3", "#a-4"));
		// List.remove(Object) matches by string equality, so only the Breaker for "_a_1" is
		// dropped; "_a-1", "_A.1" and "_A1" remain.
		updated.remove(breaker("_a_1", "_a_1", "_S1"));
		updated.add(breaker("_a-0", "_a-0", "_S1"));

		File out = diff(original, updated);

		// Only the real edits show: the added _a-0, and for _z: the new member forward and the old
		// member in reverse. Reordering members and instances produces nothing.
		assertEquals(java.util.Arrays.asList("Breaker _a-0 {Equipment.MemberOf_EquipmentContainer=#_S1 IdentifiedObject.name=_a-0 }",
				"breakerGroup #_z: {Member=#a-4 }"), section(out, "forwardDifferences"));
		assertEquals(java.util.Arrays.asList("Breaker _a_1 {Equipment.MemberOf_EquipmentContainer=#_S1 IdentifiedObject.name=_a_1 }",
				"breakerGroup #_z: {Member=#a-3 }"), section(out, "reverseDifferences"));
	}

	@Test
	public void emptyOriginalAddsAllAndEmptyNewDeletesAll() throws Exception {
		// One breaker without a container and one with, so the deleted-instance summaries differ
		// in property count.
		List<String> instances = java.util.Arrays.asList(breaker("_B1", "B1", null), breaker("_B2", "B2", "_S1"));
		List<String> none = Collections.emptyList();

		// With an empty original, every instance is an addition and the reverse section is empty.
		File out = diff(none, instances);
		assertEquals(2, section(out, "forwardDifferences").size());
		assertTrue(section(out, "reverseDifferences").isEmpty());

		// With an empty new file, every instance is a deletion and keeps all its properties.
		out = diff(instances, none);
		assertTrue(section(out, "forwardDifferences").isEmpty());
		assertEquals(java.util.Arrays.asList("Breaker _B1 {IdentifiedObject.name=B1 }",
				"Breaker _B2 {Equipment.MemberOf_EquipmentContainer=#_S1 IdentifiedObject.name=B2 }"), section(out, "reverseDifferences"));
	}

	@Test
	public void propertyNamesDifferingOnlyInCaseAreDeletedAndAdded() throws Exception {
		String name = "<cim:Breaker rdf:ID=\"_B1\"><cim:IdentifiedObject.name>B1</cim:IdentifiedObject.name></cim:Breaker>";
		List<String> original = java.util.Arrays.asList(name);
		List<String> updated = java.util.Arrays.asList(name.replace("IdentifiedObject.name", "IdentifiedObject.Name"));

		// Fails the test if the diff has not returned within 30 seconds, running it on a separate
		// thread so a hang cannot stall the suite.
		File out = assertTimeoutPreemptively(Duration.ofSeconds(30), () -> diff(original, updated));

		// Property names are compared case-sensitively: the new spelling is added forward and the
		// old one removed in reverse.
		assertEquals(java.util.Arrays.asList("Breaker #_B1 {IdentifiedObject.Name=B1 }"), section(out, "forwardDifferences"));
		assertEquals(java.util.Arrays.asList("Breaker #_B1 {IdentifiedObject.name=B1 }"), section(out, "reverseDifferences"));
	}

	@Test
	public void unreadableInputFailsWithoutWritingAnOutputFile() throws Exception {
		File out = dir.resolve("out.rdf").toFile();
		String updated = write("n.rdf", java.util.Arrays.asList(breaker("_B1", "B1", null)));

		// A missing original file raises FileNotFoundException from the service.
		assertThrows(FileNotFoundException.class, () -> new RDFDiffService().createIncrementalRDF(dir.resolve("absent.rdf").toString(), updated, out.getPath()));
		// The failure happens before any output file is created.
		assertFalse(out.exists());
	}

	@Test
	public void wrongArgumentCountPrintsUsage() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			// Two arguments instead of the three the usage line names.
			RDFDiffWorker.main(new String[] { "a.rdf", "b.rdf" });
		} finally {
			System.setOut(stdout);
		}
		assertEquals("Usage: java RDFDiffWorker originalFile newFile outputFile", buffer.toString().trim());
	}
}
