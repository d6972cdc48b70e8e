/*
 * Describes the service statically: which operations each port offers and which Java class stands
 * for each schema type. Both maps are built once in the static initializer, wrapped read-only and
 * shared by every instance, and the getters only look values up. The operation map has two levels:
 * port name maps to operation name, which maps to a list of descriptors. It holds one port,
 * IIFWSAdapterPort, with the single operation read.
 */
package com.ibm.www;

import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.ServiceInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class IIFWSAdapterServiceInformation implements ServiceInformation {

    public IIFWSAdapterServiceInformation() {}

    /**
     * Port name to (operation name to List of OperationDesc); fixed after class initialization.
     */
    private static Map operationDescriptions;

    /**
     * Schema type QName to Java class, for the same seven types the binding stub registers
     * serializers for.
     */
    private static Map typeMappings;

    static {
        initOperationDescriptions();
        initTypeMappings();
    }

    private static void initOperationDescriptions() {
        operationDescriptions = new HashMap();

        //initialize the proper inner map for each port type
        Map portOperations = new HashMap();
        //initialize each list of operations in the map corresponding to
        //the given port type
        List operationList = new ArrayList();
        portOperations.put("read", operationList);
        operationList.add(_read0Op());

        operationDescriptions.put("IIFWSAdapterPort", portOperations);
        // Only the outer map is wrapped. The inner port map and the operation list handed out by
        // the getters are a plain HashMap and ArrayList.
        operationDescriptions = Collections.unmodifiableMap(operationDescriptions);
    }

    /**
     * Repeats the stub's read descriptor with the same parameter, return and fault definitions. It
     * differs in two ways: no SOAP action is given, and only the wrapped style is set, not literal
     * use.
     */
    private static OperationDesc _read0Op() {
        ParameterDesc[] _params0 = {new ParameterDesc(
            QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "itemId"), ParameterDesc.IN,
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"),
            String[].class, false, false, false, false, false, false)};
        _params0[0].setOption("inputPosition", "0");
        _params0[0].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string[1,unbounded]");
        _params0[0].setOption("partName", "string[1,unbounded]");

        ParameterDesc _returnDesc0 = new ParameterDesc(
            QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "readResponse"), ParameterDesc.OUT,
            QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadResponse"),
            ReadResponse[].class, true, false, false, false, false, false);
        _returnDesc0.setOption("outputPosition", "0");
        _returnDesc0.setOption("partQNameString", "{http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/}ReadResponse[1,unbounded]");
        _returnDesc0.setOption("partName", "ReadResponse[1,unbounded]");

        FaultDesc[] _faults0 = {
            new FaultDesc(
                QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "IIFWSAdapterException"),
                QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "IIFWSAdapterException"),
                "com.ibm.www.IIFWSAdapterException",
                QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "iifWSAdapterException"),
                QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string")),

                new FaultDesc(
                    QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "InvalidParameterException"),
                    QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "InvalidParameterException"),
                    "com.ibm.www.InvalidParameterException",
                    QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "invalidParameterException"),
                    QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"))};
        // The null argument is the SOAP action slot, which the stub's descriptor fills with the
        // read action URI.
        OperationDesc read0Op = new OperationDesc("read",
            QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "read"), _params0, _returnDesc0, _faults0, null);

        read0Op.setOption("portTypeQName", QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "IIFWSAdapter"));
        read0Op.setOption("outputMessageQName", QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "readResponseMsg"));
        read0Op.setOption("ServiceQName", QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "IIFWSAdapterService"));
        read0Op.setOption("buildNum", "cf130745.06");
        read0Op.setOption("ResponseNamespace", "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/");
        read0Op.setOption("targetNamespace", "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/");
        read0Op.setOption("ResponseLocalPart", "readResponse");
        read0Op.setOption("inputMessageQName", QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "readRequestMsg"));
        read0Op.setOption("message_part_name", QNameTable.createQName("", "InvalidParameterExceptionPart"));

        read0Op.setStyle(Style.WRAPPED);

        return read0Op;
    }

    private static void initTypeMappings() {
        typeMappings = new HashMap();
        typeMappings.put(
            QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadResponse"),
            ReadResponse.class);
        typeMappings.put(QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadError"),
            ReadError.class);
        typeMappings.put(QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ValueBase"),
            ValueBase.class);
        typeMappings.put(
            QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "OPCDataQuality"),
            OPCDataQuality.class);
        typeMappings.put(
            QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", ">ReadResponse>datatype"),
            Datatype.class);
        typeMappings.put(
            QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "SimpleTypeValue"),
            SimpleTypeValue.class);
        typeMappings.put(
            QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "SimpleTypeArrayValue"),
            SimpleTypeArrayValue.class);
        // After this, callers cannot add or replace mappings.
        typeMappings = Collections.unmodifiableMap(typeMappings);
    }

    public Map getTypeMappings() {
        return typeMappings;
    }

    public Class getJavaType(QName xmlName) {
        // Returns null for any QName outside the seven mapped types.
        return (Class) typeMappings.get(xmlName);
    }

    public java.util.Map getOperationDescriptions(String portName) {
        // Returns the operation-name map for the port, or null for any port other than
        // IIFWSAdapterPort.
        return (Map) operationDescriptions.get(portName);
    }

    /**
     * Looks up the port, then the operation within it, and returns null if either is unknown. For
     * IIFWSAdapterPort and read it returns a one-element list.
     */
    public java.util.List getOperationDescriptions(String portName, String operationName) {
        Map map = (Map) operationDescriptions.get(portName);
        if (map != null) {
            return (List) map.get(operationName);
        }
        else {
            return null;
        }
    }
}
