/*
 * Stand-in for WebSphere's multi-protocol web-services client (com.ibm.ws.webservices.multiprotocol),
 * which no registry serves: only the members this project's locators call.
 */
package com.ibm.ws.webservices.multiprotocol;

import com.ibm.ws.webservices.engine.client.Service;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;
import com.ibm.ws.webservices.engine.encoding.ser.ArrayDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.ArraySerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.EnumDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.EnumSerializerFactory;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.rmi.Remote;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

/** Base of the generated locators: builds port stubs, and dynamic calls from the ServiceInformation class. */
public class AgnosticService extends Service {
    protected ServiceContext context;

    public AgnosticService(QName serviceName) {
        this(new ServiceContext());
    }

    public AgnosticService(ServiceContext context) {
        this.context = context;
    }

    protected Remote getStub(String portName, String namespace, Class serviceEndpointInterface, String stubClassName, String address)
            throws ServiceException {
        try {
            return (Remote) Class.forName(stubClassName).getConstructor(URL.class, javax.xml.rpc.Service.class).newInstance(new URL(address), this);
        } catch (InvocationTargetException e) {
            throw new ServiceException(e.getCause());
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    public Call createCall(QName portName, String operationName) throws ServiceException {
        return createCall(portName, operationName, null);
    }

    public Call createCall(QName portName, QName operationName) throws ServiceException {
        return createCall(portName, operationName.getLocalPart(), null);
    }

    /** A call of the port's operation with that name whose inputName option matches (or the only one). */
    public Call createCall(QName portName, String operationName, String inputName) throws ServiceException {
        ServiceInformation information;
        try {
            information = (ServiceInformation) Class.forName(context.getLocatorName().replaceAll("Locator$", "Information")).newInstance();
        } catch (Exception e) {
            throw new ServiceException("No service information for " + context.getLocatorName(), e);
        }
        List operations = information.getOperationDescriptions(portName.getLocalPart(), operationName);
        OperationDesc operation = null;
        for (int i = 0; operations != null && i < operations.size(); i++) {
            OperationDesc candidate = (OperationDesc) operations.get(i);
            if (operations.size() == 1 || (inputName != null && inputName.equals(candidate.getOption("inputName")))) operation = candidate;
        }
        if (operation == null) throw new ServiceException("No operation " + operationName + " on port " + portName);
        TypeMappingImpl typeMapping = new TypeMappingImpl();
        for (Iterator i = information.getTypeMappings().entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            Class javaType = (Class) entry.getValue();
            QName xmlType = (QName) entry.getKey();
            Class serializer = BeanSerializerFactory.class;
            Class deserializer = BeanDeserializerFactory.class;
            if (javaType.isArray()) {
                serializer = ArraySerializerFactory.class;
                deserializer = ArrayDeserializerFactory.class;
            } else {
                try {
                    javaType.getMethod("fromString", String.class);
                    serializer = EnumSerializerFactory.class;
                    deserializer = EnumDeserializerFactory.class;
                } catch (NoSuchMethodException e) {
                    // a bean
                }
            }
            typeMapping.register(javaType, xmlType, BaseSerializerFactory.createFactory(serializer, javaType, xmlType),
                    BaseDeserializerFactory.createFactory(deserializer, javaType, xmlType));
        }
        return new com.ibm.ws.webservices.engine.client.Call(operation, typeMapping);
    }
}
