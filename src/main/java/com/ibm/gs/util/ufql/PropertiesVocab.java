/*
 * Maps user terms to standard vocabulary through a Properties table, which is either passed in
 * directly or loaded from a file path on the first lookup. The constructors set either that path
 * or the table. The path can be the default name, a given string, or a URL turned into a local
 * path. Each translate method reads the table through getMap and falls back to a caller-given or
 * configured default when the term has no entry. setDictionaryAddress changes the path and drops
 * the loaded table, so the next lookup reloads it.
 */
package com.ibm.gs.util.ufql;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Properties;
import java.util.logging.Logger;

// This is the java map for mapping customer language to standard vocabulary
public class PropertiesVocab implements RSMUserVocab {
	private static final Logger logger = Logger
	.getLogger(RSMUserVocab.class.getName());
	/**
	 * Null means no table has been loaded yet; getMap fills it on demand.
	 */
	Properties map = null;
	String mapFilePath = "RSMDSLMap.properties";
	String navNotFoundDefault = null;
	String nodeNotFoundDefault = null;
	String attNotFoundDefault = null;
	
	public PropertiesVocab() {
	}
	
	public PropertiesVocab(String propertiesFilePath) {
		this.mapFilePath = propertiesFilePath;
	}


	/**
	 * A file URL with a host becomes a "//host/file" path; one without a host becomes "/" plus its
	 * file part, which is then canonicalized. Any other protocol uses the URL path as it is. If
	 * canonicalization fails, the default path name is kept.
	 */
	public PropertiesVocab(URL propertiesFileURL) {
		File f = null;
		if ("file".equals(propertiesFileURL.getProtocol())) {
			if (propertiesFileURL.getHost() != null & !"".equals(propertiesFileURL.getHost())) {
				f = new File("//"+propertiesFileURL.getHost()+"/"+propertiesFileURL.getFile());
			} else {
				f = new File("/"+propertiesFileURL.getFile());
			}
		}
		if (f != null) {
			try {
				this.mapFilePath = f.getCanonicalPath();
			} catch (IOException e) {
				logger.warning("***RSMDSL Unable to get path for mapping file URL "+propertiesFileURL);
			}
		} else {
			this.mapFilePath = propertiesFileURL.getPath();
		}
	}

	public PropertiesVocab(Properties vocabMap) {
		this.map = vocabMap;
	}


	/**
	 * The file is read only once. If reading fails, the empty or partly filled table stays cached,
	 * so later lookups return defaults and do not retry until setDictionaryAddress clears it.
	 */
	private Properties getMap() {
		if (map==null) {
			try {
				map = new Properties();
				FileInputStream in = new FileInputStream(mapFilePath);
				try {
					map.load(in);
				} finally {
					in.close();
				}
			} catch (Exception e) {
				logger.warning("***RSMDSL Unable to load mapping file "+
						mapFilePath+" - no translation available");
			}
		}
		return map;
	}

	@Override
	public String translateNav(String userTerm) {
		return this.translateNav(userTerm,navNotFoundDefault);
	}

	@Override
	public String translateNav(String userTerm, String notFoundValue) {
		// Starts from the fallback and replaces it only with a non-null entry, so a missing term
		// yields notFoundValue, which may itself be null.
		String result = notFoundValue;
		String mapValue = getMap().getProperty(userTerm);
		if (mapValue != null)
			result = mapValue;
		logger.info("Translated User Nav Term '"+userTerm+"' to: "+result);
		return result;
	}

	@Override
	public String translateNode(String userTerm) {
		return this.translateNode(userTerm,nodeNotFoundDefault);
	}

	@Override
	public String translateNode(String userTerm, String notFoundValue) {
		// The default form of getProperty gives the same fallback behaviour as translateNav.
		String result = getMap().getProperty(userTerm,notFoundValue);
		logger.info("Translated User Attribute Term '"+userTerm+"' to: "+result);
		return result;
	}

	@Override
	public String translateAtt(String userTerm) {
		return this.translateAtt(userTerm,attNotFoundDefault);
	}

	@Override
	public String translateAtt(String userTerm, String notFoundValue) {
		String result = getMap().getProperty(userTerm,notFoundValue);
		logger.info("Translated User Attribute Term '"+userTerm+"' to: "+result);
		return result;
	}

	@Override
	public String getDictionaryAddress() {
		return mapFilePath;
	}

	@Override
	public void setDictionaryAddress(String dictionaryFilePath) {
		this.mapFilePath = dictionaryFilePath;
		// Clearing the table forces getMap to read the new file on the next lookup.
		this.map = null;
	}

	@Override
	public String getNavNotFoundDefault() {
		return navNotFoundDefault;
	}

	@Override
	public void setNavNotFoundDefault(String navNotFoundDefault) {
		this.navNotFoundDefault = navNotFoundDefault;
	}

	@Override
	public String getAttNotFoundDefault() {
		return attNotFoundDefault;
	}

	@Override
	public void setAttNotFoundDefault(String attNotFoundDefault) {
		this.attNotFoundDefault = attNotFoundDefault;
	}

	/**
	 * Returns null if the instance was built from a path and no lookup has run yet.
	 */
	@Override
	public Properties getDictionary() {
		return map;
	}

	// accept a Properties vocabulary
	public void setDictionary(Properties dictionary) {
		this.map = dictionary;
	}
	
	// fail to accept other object types
	@Override
	public void setDictionary(Object dictionary) {
		// A call whose argument has the static type Properties binds to the overload above; any
		// other argument type ends here.
		throw new UnsupportedOperationException("Dictionary must be a Properties Object");
	}

}
