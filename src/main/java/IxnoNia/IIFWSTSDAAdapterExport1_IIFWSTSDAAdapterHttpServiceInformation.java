/*
 * Describes the single readHistorical web-service operation and the XML-to-Java type table that
 * the multiprotocol runtime reads through the ServiceInformation interface. Two static
 * initializers run once at class load, in textual order: the first fills operationDescriptions
 * (port name to operation name to a list of OperationDesc) and the second fills typeMappings
 * (schema QName to Java class). Each then wraps its map in an unmodifiable view. The four public
 * methods are plain lookups into those static maps, so every instance shares the same data.
 */
package IxnoNia;

import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.ServiceInformation;
import com.ibm.www.OPCDataQuality;
import com.ibm.www.ReadItemValues;
import com.ibm.www.SimpleTypeArrayValue;
import com.ibm.www.SimpleTypeValue;
import com.ibm.www.ValueBase;
import com.ibm.www.tsda.Datatype;
import com.ibm.www.tsda.ReadItems;
import com.ibm.www.tsda.ReadTSDAIn;
import com.ibm.www.tsda.TSDARequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceInformation implements ServiceInformation {

    /**
     * Two-level index: the port name maps to a Map from operation name to a List of OperationDesc,
     * so one operation name can hold several descriptions, though only one is added here.
     */
    private static Map operationDescriptions;
    static {
        initOperationDescriptions();
    }
    private static Map typeMappings;
    static {
        initTypeMappings();
    }

    /**
     * Builds the index for the one port this service exposes, with readHistorical as its only
     * operation.
     */
    private static void initOperationDescriptions() {

        operationDescriptions = new HashMap();

        //Initialize map for IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort port.
        Map portOperations = new HashMap();
        // The list is registered under "readHistorical" before it is filled; this works because
        // the port map holds the same list reference, so the later add is visible through it.
        List operationList = new ArrayList();

        //populate operationDescriptions for IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort port.
        portOperations.put("readHistorical", operationList);
        operationList.add(createReadHistoricalOperation());

        //IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort port.
        operationDescriptions.put("IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort", portOperations);

        // The unmodifiable wrap covers only this outer map; the per-port map and the list inside
        // it remain the HashMap and ArrayList built above.
        operationDescriptions = Collections.unmodifiableMap(operationDescriptions);
    }


    /**
     * Builds the descriptor for readHistorical in wrapped style: one input part typed ReadTSDAIn,
     * a return typed as an array of ReadItems, and two declared faults whose detail is a schema
     * string.
     */
    private static OperationDesc createReadHistoricalOperation() {
	    	    ParameterDesc [] params = new ParameterDesc[] { 
	    	new ParameterDesc(QNameTable.createQName("", "parameters"), ParameterDesc.IN, QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadTSDAIn"), ReadTSDAIn.class, false, false, false, false, true, false)
};
// The options tie the Java parameter to its message part: position 0 in the input, and the part
// element given in {namespace}local form plus its bare part name.
params[0].setOption("inputPosition", "0");
params[0].setOption("partQNameString", "{http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/}ReadTSDAIn");
params[0].setOption("partName", "ReadTSDAIn");

        // ReadOutItems is bound to ReadItems[].class, the same class typeMappings registers for
        // that QName, so both tables agree on the returned type.
        ParameterDesc returnDesc = new ParameterDesc(QNameTable.createQName("", "parameters"), ParameterDesc.OUT, QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadOutItems"), ReadItems[].class, true, false, false, false, true, false);
 returnDesc.setOption("outputPosition", "0");
 returnDesc.setOption("partQNameString", "{http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/}ReadOutItems");
 returnDesc.setOption("partName", "ReadOutItems");

        // Each fault is keyed by its message QName, names its Java exception class as a string,
        // and carries its detail as an xsd:string element called string_element.
        FaultDesc[] faults = new FaultDesc[] { 
	    	new FaultDesc( QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistorical_IIFWSAdapterExceptionMsg"), QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistorical_IIFWSAdapterExceptionMsg"), "IxnoNia.ReadHistorical_IIFWSAdapterExceptionMsg", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "string_element"), QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string") ),
	    	new FaultDesc( QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistorical_InvalidParameterExceptionMsg"), QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistorical_InvalidParameterExceptionMsg"), "IxnoNia.ReadHistorical_InvalidParameterExceptionMsg", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "string_element"), QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string") )
};
        OperationDesc operation =
            new OperationDesc("readHistorical", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistorical"), params, returnDesc, faults, null);
        operation.setOption("portTypeQName", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "IIFWSTSDAAdapter"));
        operation.setOption("inputName", "readHistoricalRequest");
        operation.setOption("outputMessageQName", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistoricalResponseMsg"));
        operation.setOption("ServiceQName", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter/Binding2", "IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpService"));
        operation.setOption("buildNum", "cf230909.32");
        operation.setOption("ResponseNamespace", "http://IxnoNia/IIFWSTSDAAdapter");
        operation.setOption("targetNamespace", "http://IxnoNia/IIFWSTSDAAdapter/Binding2");
        operation.setOption("outputName", "readHistoricalResponse");
        operation.setOption("ResponseLocalPart", "readHistoricalResponse");
        operation.setOption("inputMessageQName", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistoricalRequestMsg"));
        operation.setOption("message_part_name", QNameTable.createQName("", "InvalidParameterException"));
        // Wrapped style matches the option values above: the request uses the
        // readHistoricalRequest input and the response element has the local part
        // readHistoricalResponse.
        operation.setStyle(Style.WRAPPED);
        	    return operation;
    }
    /**
     * Registers the schema types used by the operation's messages, spread across two namespaces:
     * ReadTSDAIn, ReadItems, Datatype and TSDARequest in one, and the value types ReadItemValues,
     * ValueBase, OPCDataQuality, SimpleTypeValue and SimpleTypeArrayValue in the other.
     */
    private static void initTypeMappings() {
        typeMappings = new HashMap();
        typeMappings.put(QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadTSDAIn"), ReadTSDAIn.class);
	    // ReadOutItems maps to the array class, while ReadItems below maps to the element class,
	    // so a lookup gets the right one only with the exact QName.
	    typeMappings.put(QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadOutItems"), ReadItems[].class);
	    typeMappings.put(QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadItems"), ReadItems.class);
	    // The local name ">ReadItems>datatype" denotes the anonymous type of the datatype element
	    // inside ReadItems, mapped here to Datatype.
	    typeMappings.put(QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", ">ReadItems>datatype"), Datatype.class);
	    typeMappings.put(QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadItemValues"), ReadItemValues.class);
	    typeMappings.put(QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ValueBase"), ValueBase.class);
	    typeMappings.put(QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "OPCDataQuality"), OPCDataQuality.class);
	    typeMappings.put(QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "SimpleTypeValue"), SimpleTypeValue.class);
	    typeMappings.put(QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "SimpleTypeArrayValue"), SimpleTypeArrayValue.class);
	    typeMappings.put(QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "TSDARequest"), TSDARequest.class);
        typeMappings = Collections.unmodifiableMap(typeMappings);
    }

    /**
     * Returns the shared unmodifiable map itself, the same instance on every call.
     */
    public Map getTypeMappings() {
		return typeMappings;
    }

    /**
     * QName equality uses both namespace and local part, so this returns null for any unregistered
     * name; for example, ReadItems under the value-type namespace gives null, because it is
     * registered only under the other namespace.
     */
    public Class getJavaType(QName xmlName) {
		return (Class) typeMappings.get(xmlName);
    }

    /**
     * Returns null for any port name other than the single one registered.
     */
    public Map getOperationDescriptions(String portName) {
		return (Map) operationDescriptions.get(portName);
    }

    /**
     * Returns null for an unknown port or an unknown operation; for the registered port name and
     * "readHistorical", it returns the one-element list built at class load.
     */
    public List getOperationDescriptions(String portName, String operationName) {
		Map map = (Map) operationDescriptions.get(portName);
		if (map != null) {
		    return (List) map.get(operationName);
		}
		return null;
    }

}
