/*
 * Checks PropertiesVocab, which maps user terms to model URIs from a properties file path, a URL
 * or a Properties object. Node, navigation and attribute lookups all read the same key-value map.
 * An unknown term yields null, a configured not-found default, or the value passed to the
 * two-argument form. A missing file builds without an exception and falls back to the same
 * defaults.
 */
package com.ibm.gs.util.ufql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PropertiesVocabTest {

	@TempDir
	Path dir;

	private File writeMap() throws Exception {
		File f = dir.resolve("vocab.properties").toFile();
		// One map used by all three translators: "Pump" is looked up as a node, "feeds" as a
		// navigation, "name" as an attribute.
		Files.write(f.toPath(), "feeds=cim:Feeds\nPump=cim:ISA95_ProductionUnit\nname=cim:IdentifiedObject.name\n".getBytes("UTF-8"));
		return f;
	}

	@Test
	public void translatesFromFilePathUrlAndProperties() throws Exception {
		File f = writeMap();
		Properties props = new Properties();
		props.setProperty("Pump", "cim:ISA95_ProductionUnit");
		// The Properties-based vocab holds only Pump, so the loop checks only that key on all
		// three.
		RSMUserVocab[] vocabs = { new PropertiesVocab(f.getPath()), new PropertiesVocab(f.toURI().toURL()), new PropertiesVocab(props) };
		for (RSMUserVocab vocab : vocabs) {
			assertEquals("cim:ISA95_ProductionUnit", vocab.translateNode("Pump"));
		}
		assertEquals("cim:Feeds", vocabs[1].translateNav("feeds"));
		assertEquals("cim:IdentifiedObject.name", vocabs[0].translateAtt("name"));
		// The URL-built vocab reports its dictionary address as the file's canonical path.
		assertEquals(f.getCanonicalPath(), vocabs[1].getDictionaryAddress());
	}

	@Test
	public void unknownTermGivesNotFoundDefaultOrValuePassed() throws Exception {
		PropertiesVocab vocab = new PropertiesVocab(writeMap().getPath());
		// With no default set, an unknown term translates to null.
		assertNull(vocab.translateNav("unknown"));
		vocab.setNavNotFoundDefault("nav?");
		vocab.setAttNotFoundDefault("att?");
		assertEquals("nav?", vocab.translateNav("unknown"));
		assertEquals("att?", vocab.translateAtt("unknown"));
		// The two-argument form returns its second argument when the term is unknown.
		assertEquals("given", vocab.translateNode("unknown", "given"));
		assertEquals("given", vocab.translateNav("unknown", "given"));
	}

	@Test
	public void missingFileGivesDefaults() {
		// Construction from an absent file does not throw; every lookup then misses.
		PropertiesVocab vocab = new PropertiesVocab(dir.resolve("absent.properties").toString());
		vocab.setAttNotFoundDefault("att?");
		assertEquals("att?", vocab.translateAtt("name"));
		assertEquals("x", vocab.translateNav("feeds", "x"));
	}
}
