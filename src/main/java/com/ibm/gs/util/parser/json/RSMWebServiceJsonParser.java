/*
 * Converts RSM web-service DTOs to and from JSON text using the JavaToJson and JsonToJava bean
 * mappers. Serialization turns the mapper's JSONArray or JSONObject result into a string through
 * an in-memory byte stream, and returns null for null input. Each typed deserializer parses the
 * text as a JSON array, allocates a result array of the same length, and maps every element onto
 * the DTO class named by one of the class-name constants. deserializeDelete and the generic
 * deserialize take a single JSON object instead. All members are static and share only constants,
 * so calls need no set-up or ordering.
 */
package com.ibm.gs.util.parser.json;

import com.ibm.gs.util.dto.CurrentDataRequest;
import com.ibm.gs.util.dto.CurrentDataResponse;
import com.ibm.gs.util.dto.Delete;
import com.ibm.gs.util.dto.DeleteResponse;
import com.ibm.gs.util.dto.Insert;
import com.ibm.gs.util.dto.InsertResponse;
import com.ibm.gs.util.dto.Query;
import com.ibm.gs.util.dto.QueryResponse;
import com.ibm.gs.util.dto.RetrieveHistorical;
import com.ibm.gs.util.dto.RetrieveHistoricalResponse;
import com.ibm.gs.util.dto.Update;
import com.ibm.gs.util.dto.UpdateResponse;
import com.ibm.gs.util.dto.WriteCurrentData;
import com.ibm.gs.util.dto.WriteCurrentDataResponse;
import com.ibm.gs.util.dto.WriteHistoricalData;
import com.ibm.gs.util.dto.WriteHistoricalDataResponse;
import com.ibm.json.JavaToJson;
import com.ibm.json.JsonToJava;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.beans.IntrospectionException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class RSMWebServiceJsonParser {

	private static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007, 2008.";

	/**
	 * Fully qualified DTO class names resolved at run time by Class.forName; a wrong name is not
	 * caught at compile time and surfaces only as a ClassNotFoundException when the matching
	 * deserializer runs.
	 */
	private static final String CLASSNAME_QUERY = "com.ibm.gs.util.dto.Query";
	private static final String CLASSNAME_QUERY_RESPONSE = "com.ibm.gs.util.dto.QueryResponse";
	private static final String CLASSNAME_INSERT = "com.ibm.gs.util.dto.Insert";
	private static final String CLASSNAME_INSERT_RESPONSE = "com.ibm.gs.util.dto.InsertResponse";
	private static final String CLASSNAME_UPDATE = "com.ibm.gs.util.dto.Update";
	private static final String CLASSNAME_UPDATE_RESPONSE = "com.ibm.gs.util.dto.UpdateResponse";
	private static final String CLASSNAME_DELETE = "com.ibm.gs.util.dto.Delete";
	private static final String CLASSNAME_DELETE_RESPONSE = "com.ibm.gs.util.dto.DeleteResponse";
	private static final String CLASSNAME_RETRIEVE_HISTORICAL = "com.ibm.gs.util.dto.RetrieveHistorical";
	private static final String CLASSNAME_RETRIEVE_HISTORICAL_RESPONSE = "com.ibm.gs.util.dto.RetrieveHistoricalResponse";
	
	private static final String CLASSNAME_RETRIEVE_CURRENT_DATA = "com.ibm.gs.util.dto.CurrentDataRequest";
	private static final String CLASSNAME_RETRIEVE_CURRENT_DATA_RESPONSE = "com.ibm.gs.util.dto.CurrentDataResponse";
	private static final String CLASSNAME_STRING = "java.lang.String";
	private static final String CLASSNAME_WRITE_CURRENT_DATA = "com.ibm.gs.util.dto.WriteCurrentData";
	private static final String CLASSNAME_WRITE_CURRENT_DATA_RESPONSE = "com.ibm.gs.util.dto.WriteCurrentDataResponse";
	
    private static final String CLASSNAME_WRITE_HISTORICAL_DATA = "com.ibm.gs.util.dto.WriteHistoricalData";
    private static final String CLASSNAME_WRITE_HISTORICAL_RESPONSE = "com.ibm.gs.util.dto.WriteHistoricalDataResponse";
	
	/**
	 * Demonstration entry point: builds one-element Query and RetrieveHistorical arrays,
	 * serializes each with objectsToJSONString and prints the JSON; any reflection or I/O failure
	 * is printed as a stack trace instead of being propagated.
	 */
	public static void main(String[] args) {
		
		try {
			
			Query[] query = new Query[1];
			query[0] = new Query();
			query[0].setHandle(1000);
			String queryStr = RSMWebServiceJsonParser.objectsToJSONString(query);
			System.out.println("Query :: " + queryStr);

			RetrieveHistorical[] retrieve = new RetrieveHistorical[1];
			retrieve[0] = new RetrieveHistorical();
			retrieve[0].setInstanceURI("2D22E8BB90034346B3733FF0930B8E46\\000001B9");
			String retrieveStr = RSMWebServiceJsonParser.objectsToJSONString(retrieve);
			System.out.println("RetrieveHistorical :: " + retrieveStr);
			
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IntrospectionException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Main method of deserialization
	 * 
	 * @param jsonString -- The JSON object string to deserialize
	 * @param className -- The fully qualified name of the DTO class to create
	 * @return the deserialized object
	 * @throws ClassNotFoundException 
	 * @throws IOException 
	 */
	public static Object deserialize(String jsonString, String className) throws IOException, ClassNotFoundException {
		// The text must hold a single JSON object, not an array; array payloads go through the
		// typed deserializers below.
		JSONObject jsonObject = JSONObject.parse(jsonString);
		// Class.forName(String) loads the class through this class's own loader and throws
		// ClassNotFoundException if it is absent; the result is typed Object, so callers must cast
		// it to the class they named.
		return JsonToJava.deserialize(jsonObject, Class.forName(className));
	}

	/**
	 * Turns an array of objects to a JSON String
	 * 
	 * @param objects
	 * @return string
	 * @throws IllegalArgumentException
	 * @throws IntrospectionException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws IOException
	 */
	public static String objectsToJSONString(Object[] objects) throws IllegalArgumentException,
			IntrospectionException, IllegalAccessException, InvocationTargetException, IOException {
		// Null input yields null rather than an empty JSON array "[]", so callers must check the
		// result before using it.
		String resp = null;
		if (objects != null) {
			ByteArrayOutputStream baostream = new ByteArrayOutputStream();
			// Each element is mapped through its bean properties, which is where the declared
			// IntrospectionException, IllegalAccessException and InvocationTargetException can
			// arise.
			JSONArray json = (JSONArray) JavaToJson.serialize(objects);
			json.serialize(baostream, true);
			// ByteArrayOutputStream.toString() decodes the buffered bytes with the platform
			// default charset, so non-ASCII text in the output depends on the JVM's encoding
			// setting.
			resp = baostream.toString();
		}
		return resp;
	}

	/**
	 * Serializes an object to JSON
	 * 
	 * @param object
	 * @return string
	 * @throws IllegalArgumentException
	 * @throws IntrospectionException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws IOException
	 */
	public static String objectToJSONString(Object object) throws IllegalArgumentException,
			IntrospectionException, IllegalAccessException, InvocationTargetException, IOException {
		// Same flow as objectsToJSONString but for one bean, so the mapper's result is cast to
		// JSONObject; null input again returns null.
		String resp = null;
		if (object != null) {
			ByteArrayOutputStream baostream = new ByteArrayOutputStream();
			JSONObject json = (JSONObject) JavaToJson.serialize(object);
			json.serialize(baostream, true);
			resp = baostream.toString();
		}
		return resp;
	}
	
	/**
	 * Parses a JSON array of queries, where every element must be a JSON object or the cast throws
	 * ClassCastException. This is the only deserializer that calls validateQuery, right after each
	 * element is mapped, so an exception from it ends the call without returning the partly filled
	 * array. For example, a two-element array gives a result of length 2, with queries[i] built
	 * from element i.
	 */
	public static Query [] deserializeQuery (String querystring) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(querystring);
		Query [] queries = new Query[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			queries[i] = (Query)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_QUERY));
			queries[i].validateQuery();
		}
		return queries;
	}

	/**
	 * Same loop as deserializeQuery without validation: an empty JSON array "[]" gives a
	 * zero-length result, and a non-object element throws ClassCastException.
	 */
	public static QueryResponse [] deserializeQueryResponse (String queryResponsestring) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(queryResponsestring);
		QueryResponse [] queryResponses = new QueryResponse[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			queryResponses[i] = (QueryResponse)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_QUERY_RESPONSE));
		}
		return queryResponses;
	}
	
	/**
	 * Element order is kept: the i-th JSON object becomes inserts[i]. Class.forName runs on every
	 * iteration, but with a constant name it returns the same class each time.
	 */
	public static Insert [] deserializeInsert (String insertString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(insertString);
		Insert [] inserts = new Insert[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			inserts[i] = (Insert)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_INSERT));
		}
		return inserts;
	}

	/**
	 * Maps each element of a JSON array onto InsertResponse, preserving order; no validation is
	 * applied.
	 */
	public static InsertResponse [] deserializeInsertResponse (String insertResponseString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(insertResponseString);
		InsertResponse [] insertResponses = new InsertResponse[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			insertResponses[i] = (InsertResponse)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_INSERT_RESPONSE));
		}
		return insertResponses;
	}
	
	/**
	 * Unlike the other request deserializers, a delete payload is one JSON object rather than an
	 * array, and the result is a single Delete.
	 */
	public static Delete deserializeDelete (String deleteString) throws IOException, ClassNotFoundException {
		JSONObject jsonObject = JSONObject.parse(deleteString);
		return (Delete)JsonToJava.deserialize(jsonObject, Class.forName(CLASSNAME_DELETE));
	}

	/**
	 * Delete responses are still read as an array even though the delete request itself is a
	 * single object.
	 */
	public static DeleteResponse [] deserializeDeleteResponse (String deleteResponseString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(deleteResponseString);
		DeleteResponse [] deleteResponses = new DeleteResponse[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			deleteResponses[i] = (DeleteResponse)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_DELETE_RESPONSE));
		}
		return deleteResponses;
	}
	
	/**
	 * Maps each element of a JSON array onto Update, in input order.
	 */
	public static Update [] deserializeUpdate (String updateString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(updateString);
		Update [] updates = new Update[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			updates[i] = (Update)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_UPDATE));
		}
		return updates;
	}

	/**
	 * Maps each element of a JSON array onto UpdateResponse, in input order.
	 */
	public static UpdateResponse [] deserializeUpdateResponse (String updateResponseString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(updateResponseString);
		UpdateResponse [] updateResponses = new UpdateResponse[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			updateResponses[i] = (UpdateResponse)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_UPDATE_RESPONSE));
		}
		return updateResponses;
	}	

	/**
	 * Maps each element of a JSON array onto RetrieveHistorical; the result length equals the
	 * number of elements in the array.
	 */
	public static RetrieveHistorical [] deserializeRetrieveHistorical (String retrieveString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(retrieveString);
		RetrieveHistorical [] retrieves = new RetrieveHistorical[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			retrieves[i] = (RetrieveHistorical)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_RETRIEVE_HISTORICAL));
		}
		return retrieves;
	}	

	/**
	 * Maps each element of a JSON array onto RetrieveHistoricalResponse, preserving order.
	 */
	public static RetrieveHistoricalResponse [] deserializeRetrieveHistoricalResponse (String retrieveResponseString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(retrieveResponseString);
		RetrieveHistoricalResponse [] retrieveResponses = new RetrieveHistoricalResponse[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			retrieveResponses[i] = (RetrieveHistoricalResponse)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_RETRIEVE_HISTORICAL_RESPONSE));
		}
		return retrieveResponses;
	}

	/**
	 * Current-data requests map to CurrentDataRequest through the CLASSNAME_RETRIEVE_CURRENT_DATA
	 * constant; results keep input order.
	 */
	public static CurrentDataRequest [] deserializeRetrieveCurrentData (String retrieveString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(retrieveString);
		CurrentDataRequest [] retrieves = new CurrentDataRequest[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			retrieves[i] = (CurrentDataRequest)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_RETRIEVE_CURRENT_DATA));
		}
		return retrieves;
	}
	
	/**
	 * Maps each element of a JSON array onto CurrentDataResponse, preserving order.
	 */
	public static CurrentDataResponse [] deserializeRetrieveCurrentDataResponse (String retrieveResponseString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(retrieveResponseString);
		CurrentDataResponse  [] retrieveResponses = new CurrentDataResponse[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			retrieveResponses[i] = (CurrentDataResponse)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_RETRIEVE_CURRENT_DATA_RESPONSE));
		}
		return retrieveResponses;
	}	
	
	/**
	 * Maps each element of a JSON array onto WriteCurrentData, preserving order.
	 */
	public static WriteCurrentData [] deserializeWriteCurrentData (String writeString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(writeString);
		WriteCurrentData [] writes = new WriteCurrentData[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			writes[i] = (WriteCurrentData)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_WRITE_CURRENT_DATA));
		}
		return writes;
	}
	
	/**
	 * Maps each element of a JSON array onto WriteCurrentDataResponse; an empty array gives a
	 * zero-length result.
	 */
	public static WriteCurrentDataResponse [] deserialzeWriteCurrentDataResponse (String writeResponseString) throws IOException, ClassNotFoundException {
		JSONArray jsonArray = JSONArray.parse(writeResponseString);
		WriteCurrentDataResponse  [] writeResponses = new WriteCurrentDataResponse[jsonArray.size()];
		for(int i=0;i<jsonArray.size();++i){
			writeResponses[i] = (WriteCurrentDataResponse)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_WRITE_CURRENT_DATA_RESPONSE));
		}
		return writeResponses;
	}	
	
    /**
     * Maps each element of a JSON array onto WriteHistoricalData via
     * CLASSNAME_WRITE_HISTORICAL_DATA, preserving order.
     */
    public static WriteHistoricalData [] deserializeWriteHistorical (String writeString) throws IOException, ClassNotFoundException {
        JSONArray jsonArray = JSONArray.parse(writeString);
        WriteHistoricalData [] writes = new WriteHistoricalData[jsonArray.size()];
        for(int i=0;i<jsonArray.size();++i){
            writes[i] = (WriteHistoricalData)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_WRITE_HISTORICAL_DATA));
        }
        return writes;
    }


    /**
     * Maps each element of a JSON array onto WriteHistoricalDataResponse via
     * CLASSNAME_WRITE_HISTORICAL_RESPONSE, preserving order.
     */
    public static WriteHistoricalDataResponse [] deserializeWriteHistoricalResponse (String writeResponseString) throws IOException, ClassNotFoundException {
        JSONArray jsonArray = JSONArray.parse(writeResponseString);
        WriteHistoricalDataResponse  [] writeResponses = new WriteHistoricalDataResponse[jsonArray.size()];
        for(int i=0;i<jsonArray.size();++i){
            writeResponses[i] = (WriteHistoricalDataResponse)JsonToJava.deserialize((JSONObject)jsonArray.get(i), Class.forName(CLASSNAME_WRITE_HISTORICAL_RESPONSE));
        }
        return writeResponses;
    }	

}
