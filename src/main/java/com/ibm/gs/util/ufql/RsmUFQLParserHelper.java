/*
 * Runs the UFQL parser over a string, using a vocabulary found through JNDI and shared across the
 * process. The static block picks the JNDI name: it defaults to java:comp/env/rsmws/rsmUFQL unless
 * the GenericServiceConfig parameter rsmufqlVocabulary overrides it. getVocabulary looks up a URL
 * and caches the resulting PropertiesVocab. parseRsmUFQL needs that vocabulary, feeds the input to
 * the parser as UTF-8 bytes, and returns the parser's JSON string, or null for null input.
 */
package com.ibm.gs.util.ufql;

import com.ibm.gs.util.parser.rsmufql.ParseException;
import com.ibm.gs.util.parser.rsmufql.RsmUFQLParser;
import com.ibm.iif.ims.adapt.config.RsmConfig;
import com.ibm.rsmws.RSMFault;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.HashMap;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class RsmUFQLParserHelper {
	
	private static PropertiesVocab vocab = null;
	private static String VOCABULARY_JNDI_NAME;
	private final static Logger logger = Logger.getLogger("com.ibm.gs.util.ufql.RsmUFQLParserHelper");
	
	static{
		String jndiName = "java:comp/env/rsmws/rsmUFQL";
		HashMap params = new RsmConfig().getContextParameters("GenericServiceConfig");
		if (params.get("rsmufqlVocabulary")!= null)
			jndiName = (String)params.get("rsmufqlVocabulary");
		VOCABULARY_JNDI_NAME = jndiName;
	}
	
	/**
	 * Synchronized so that only one thread builds the cached vocabulary. A failed or empty lookup
	 * leaves it null, so the next call tries again.
	 */
	public static synchronized PropertiesVocab getVocabulary(){
		if(vocab == null){
			URL vocabularyURL = null;
			InitialContext ic = null;
			try{
				ic = new InitialContext();
				vocabularyURL = (URL) ic.lookup(VOCABULARY_JNDI_NAME);
				if(vocabularyURL != null){
					vocab = new PropertiesVocab(vocabularyURL);
				}else{
					logger.warning("Could not get the location of the property file from the system context");
					logger.warning("Please check the URL resource for the jndi :" + VOCABULARY_JNDI_NAME);
				}
			}
			catch(NamingException ne){
				ne.printStackTrace();
			}
		}
		
		return vocab;
	}

	public static String parseRsmUFQL(String parseString) throws UnsupportedEncodingException, ParseException, RSMFault {
		String jsonString = null;
		if (parseString != null){
			InputStream is = new ByteArrayInputStream(parseString.getBytes("UTF-8"));
			PropertiesVocab vocabulary = RsmUFQLParserHelper.getVocabulary();
			// A missing vocabulary is reported as an RSMFault before any parsing starts.
			if(vocabulary == null){
				throw new RSMFault("RSMUFQL", "Vocaulary file is missing", "Could not get the vocabulary file. Please check the file path in the resource.");
			}
			RsmUFQLParser parser = new RsmUFQLParser(is); 
			parser.setVocab(vocab);
			jsonString = parser.parseRsmUFQL();		
		}
		return jsonString;
	}
	
}
