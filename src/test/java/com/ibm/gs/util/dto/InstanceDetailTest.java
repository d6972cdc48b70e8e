/*
 * Checks how getAssociatedInstance walks a chain of InstanceDetail objects. Each object carries
 * one cim:type value and at most one associated instance. The search counts the starting instance
 * itself as a candidate and returns the nth match by property URI and value. It returns null past
 * the last match or when no object has the property URI.
 */
package com.ibm.gs.util.dto;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

public class InstanceDetailTest {

	/**
	 * Leaves associations unset when next is null, which ends the chain.
	 */
	private static InstanceDetail instance(String type, InstanceDetail next) {
		PropValue value = new PropValue();
		value.setPropertyURI("cim:type");
		value.setValue(type);
		InstanceDetail detail = new InstanceDetail();
		detail.setDetails(new PropValue[] { value });
		if (next != null) {
			AssociatedInstanceDetail association = new AssociatedInstanceDetail();
			association.setAssociatedInstances(new InstanceDetail[] { next });
			detail.setAssociations(association);
		}
		return detail;
	}

	@Test
	public void findsTheNthMatchingInstanceAlongTheChain() {
		InstanceDetail pump2 = instance("Pump", null);
		InstanceDetail tank = instance("Tank", pump2);
		InstanceDetail pump1 = instance("Pump", tank);
		InstanceDetail site = instance("Site", pump1);

		assertSame(pump1, site.getAssociatedInstance("cim:type", "Pump", 1));
		assertSame(pump2, site.getAssociatedInstance("cim:type", "Pump", 2));
		// The starting instance matches, so it is returned as the first match.
		assertSame(site, site.getAssociatedInstance("cim:type", "Site", 1));
		// Only two Pumps exist on the chain, so a third gives null.
		assertNull(site.getAssociatedInstance("cim:type", "Pump", 3));
		assertNull(site.getAssociatedInstance("cim:name", "Pump", 1));
	}
}
