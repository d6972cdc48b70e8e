/*
 * Declares lookups for navigation, node and attribute terms, each also offered with an extra
 * notFoundValue argument. It adds accessors for the dictionary object, its address and the
 * not-found defaults.
 */
package com.ibm.gs.util.ufql;

// Maps a user's vocabulary to the standard vocabulary
public interface RSMUserVocab {

	public String translateNav(String userTerm);

	public String translateNav(String userTerm, String notFoundValue);

	public String translateNode(String userTerm);

	public String translateNode(String userTerm, String notFoundValue);

	public String translateAtt(String userTerm);

	public String translateAtt(String userTerm, String notFoundValue);

	public String getDictionaryAddress();

	public void setDictionaryAddress(String dictionaryFilePath);

	/**
	 * Defaults can be set only for navigation and attribute terms; node lookups have no matching
	 * accessor pair.
	 */
	public String getNavNotFoundDefault();

	public void setNavNotFoundDefault(String navNotFoundDefault);

	public String getAttNotFoundDefault();

	public void setAttNotFoundDefault(String attNotFoundDefault);

	public Object getDictionary();

	public void setDictionary(Object dictionary);
}
