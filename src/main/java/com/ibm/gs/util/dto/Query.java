/*
 * Holds a query made of a root node, an array of navigations and a numeric handle. setRoot
 * discards a root that fails its own validity check. validateQuery prunes navigations that fail
 * theirs, so callers run it after setting navigations to leave only valid entries.
 */
package com.ibm.gs.util.dto;

import java.util.ArrayList;

public class Query {
	private static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";//$NON-NLS-1$
	
	private RootNode root;
	private Navigation[] navigations;
	/**
	 * Starts at -1 and keeps that value until setHandle is called.
	 */
	private long handle = -1;
	/**
	 * @return Returns the handle.
	 */
	public long getHandle() {
		return handle;
	}
	/**
	 * @param handle The handle to set.
	 */
	public void setHandle(long handle) {
		this.handle = handle;
	}
	public Navigation[] getNavigations() {
		return navigations;
	}
	public void setNavigations(Navigation[] navigations) {
		this.navigations = navigations;
	}
	public RootNode getRoot() {
		return root;
	}
	public void setRoot(RootNode root) {
		this.root = root;
		// A null root is stored as given, while a non-null root that reports itself invalid is
		// replaced by null, so getRoot returns either null or a valid root.
		if (root != null) {
			if(!root.isValidRootNode())
				this.root = null;
		}
	}
	/**
	 * Drops invalid navigations; navigations become null if none are left.
	 */
	public void validateQuery(){
		if (getNavigations() == null || getNavigations().length < 1)
			return;

		boolean hasInvalidNavigation = false;
		// This first pass stops at the first invalid navigation, so the array is rebuilt only when
		// needed and a fully valid array stays the same instance.
		for (int i = 0; i < getNavigations().length && !hasInvalidNavigation; i++) {
			hasInvalidNavigation = !getNavigations()[i].isValidNavigation();
		}
		if (hasInvalidNavigation) {
			ArrayList<Navigation> list = new ArrayList<Navigation>();
			for (int idx = 0; idx < getNavigations().length; idx++) {
				if (getNavigations()[idx].isValidNavigation()) {
					list.add(getNavigations()[idx]);
				}
			}
			// Example: three navigations where only the second is invalid yield a two-element
			// array in original order; if all three are invalid, navigations becomes null rather
			// than an empty array.
			if (list.size() < 1)
				setNavigations(null);
			else
				setNavigations(list.toArray(new Navigation[list.size()]));
		}
	}
}
