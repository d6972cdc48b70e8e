/*
 * Client proxy for one SOAP operation, read, which sends an array of item ID strings and returns
 * an array of ReadResponse beans. A static initializer builds the operation descriptor once per
 * class load. The constructor picks or creates a Service, takes its engine and a connection for
 * the endpoint, and registers serializers for the response types. On each call, read gets an
 * Invoke from _getreadInvoke0, which works on a cached template MessageContext cloned per call,
 * then maps fault details back to the declared checked exceptions and unwraps the first return
 * value.
 */
package com.ibm.www;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.EnumDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.EnumSerializerFactory;
import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.enumtype.Use;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

public class IIFWSAdapterSOAPBindingStub extends Stub implements IIFWSAdapter {
    /**
     * A null service falls back to a new engine Service. A non-null one must be the engine's own
     * Service class, because the lines below cast it. Type mappings are registered before any
     * call, so the response beans can be deserialized. messageContexts has one slot because the
     * stub has one operation, addressed by _readIndex0.
     */
    public IIFWSAdapterSOAPBindingStub(URL endpointURL, Service service) throws WebServicesFault {
        if (service == null) {
            this.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            this.service = service;
        }
        this.engine = ((com.ibm.ws.webservices.engine.client.Service) this.service).getEngine();
        initTypeMapping();
        this.cachedEndpoint = endpointURL;
        this.connection = ((com.ibm.ws.webservices.engine.client.Service) this.service).getConnection(endpointURL);
        this.messageContexts = new MessageContext[1];
    }

    /**
     * Registers a serializer and deserializer pair for each of the seven schema types the
     * operation can carry. They go into the type mapping for the empty encoding style, which is
     * the style set on every message context in _getreadInvoke0. Bean types use bean factories.
     * OPCDataQuality and Datatype use enum factories whose base type is xsd:string, so their
     * values travel as plain strings.
     */
    private void initTypeMapping() {
        TypeMapping tm = getTypeMapping("");
        Class javaType = null;
        QName xmlType = null;
        QName compQName = null;
        QName compTypeQName = null;
        SerializerFactory sf = null;
        DeserializerFactory df = null;
        javaType = com.ibm.www.ReadResponse.class;
        xmlType = QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadResponse");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType,
                xmlType);
        // A type is skipped only when neither factory could be created; a pair with just one
        // non-null factory is still registered.
        if ((sf != null) || (df != null)) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = com.ibm.www.ReadError.class;
        xmlType = QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadError");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType,
                xmlType);
        if ((sf != null) || (df != null)) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = com.ibm.www.ValueBase.class;
        xmlType = QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ValueBase");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType,
                xmlType);
        if ((sf != null) || (df != null)) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = com.ibm.www.OPCDataQuality.class;
        xmlType = QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "OPCDataQuality");
        compTypeQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema",
                "string");
        sf = BaseSerializerFactory.createFactory(EnumSerializerFactory.class, javaType, xmlType,
                null, compTypeQName);
        df = BaseDeserializerFactory.createFactory(EnumDeserializerFactory.class, javaType,
                xmlType, null, compTypeQName);
        if ((sf != null) || (df != null)) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = com.ibm.www.Datatype.class;
        xmlType = QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", ">ReadResponse>datatype");
        compTypeQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema",
                "string");
        sf = BaseSerializerFactory.createFactory(EnumSerializerFactory.class, javaType, xmlType,
                null, compTypeQName);
        df = BaseDeserializerFactory.createFactory(EnumDeserializerFactory.class, javaType,
                xmlType, null, compTypeQName);
        if ((sf != null) || (df != null)) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = com.ibm.www.SimpleTypeValue.class;
        xmlType = QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "SimpleTypeValue");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType,
                xmlType);
        if ((sf != null) || (df != null)) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = com.ibm.www.SimpleTypeArrayValue.class;
        xmlType = QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "SimpleTypeArrayValue");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType,
                xmlType);
        if ((sf != null) || (df != null)) {
            tm.register(javaType, xmlType, sf, df);
        }
    }

    /**
     * Shared by all stub instances. It is filled once by _staticInit and attached to each new
     * template MessageContext.
     */
    private static OperationDesc _readOperation0 = null;

    /**
     * Builds the wrapped/literal descriptor. It has one IN parameter, itemId, of xsd:string mapped
     * to String[], and one OUT result, readResponse, mapped to ReadResponse[]. Two faults map
     * their detail elements to IIFWSAdapterException and InvalidParameterException. The descriptor
     * is also stored in the static field before it is returned, so the assignment in _staticInit
     * writes the same object again.
     */
    private static OperationDesc _getreadOperation0() {
        ParameterDesc[] _params0 = {new ParameterDesc(QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "itemId"),
                ParameterDesc.IN, QNameTable.createQName("http://www.w3.org/2001/XMLSchema",
                        "string"), String[].class, false, false, false, false, false, false)};
        _params0[0].setOption("inputPosition", "0");
        // The [1,unbounded] suffix records that the part occurs at least once and may repeat,
        // which matches the array Java type.
        _params0[0].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string[1,unbounded]");
        _params0[0].setOption("partName", "string[1,unbounded]");

        ParameterDesc _returnDesc0 = new ParameterDesc(QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "readResponse"),
                ParameterDesc.OUT, QNameTable.createQName(
                        "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadResponse"),
                com.ibm.www.ReadResponse[].class, true, false, false, false, false, false);
        _returnDesc0.setOption("outputPosition", "0");
        _returnDesc0.setOption("partQNameString", "{http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/}ReadResponse[1,unbounded]");
        _returnDesc0.setOption("partName", "ReadResponse[1,unbounded]");
        FaultDesc[] _faults0 = {
            new FaultDesc(QNameTable.createQName(
                    "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "IIFWSAdapterException"),
                    QNameTable.createQName(
                            "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "IIFWSAdapterException"),
                    "com.ibm.www.IIFWSAdapterException", QNameTable.createQName(
                            "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/",
                            "iifWSAdapterException"),
                    QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string")),
            new FaultDesc(QNameTable.createQName(
                    "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "InvalidParameterException"),
                    QNameTable.createQName(
                            "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "InvalidParameterException"),
                    "com.ibm.www.InvalidParameterException", QNameTable.createQName(
                            "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/",
                            "invalidParameterException"),
                    QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"))};
        // The last argument is the SOAP action URI, the same value set on the message context in
        // _getreadInvoke0.
        _readOperation0 = new OperationDesc("read", QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "read"),
                _params0, _returnDesc0, _faults0, "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/read");
        _readOperation0.setOption("portTypeQName", QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "IIFWSAdapter"));
        _readOperation0.setOption("outputMessageQName",
                QNameTable.createQName(
                        "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "readResponseMsg"));
        _readOperation0.setOption("ServiceQName", QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "IIFWSAdapterService"));
        _readOperation0.setOption("buildNum", "cf130745.06");
        _readOperation0.setOption("ResponseNamespace",
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/");
        _readOperation0.setOption("targetNamespace",
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/");
        _readOperation0.setOption("ResponseLocalPart", "readResponse");
        _readOperation0.setOption("inputMessageQName", QNameTable.createQName(
                "http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/", "readRequestMsg"));
        _readOperation0.setOption("message_part_name", QNameTable.createQName("",
                "InvalidParameterExceptionPart"));
        // Literal use with wrapped style: the request body is one read element whose children are
        // the parameters, and the result comes back inside a readResponse element.
        _readOperation0.setUse(Use.LITERAL);
        _readOperation0.setStyle(Style.WRAPPED);
        return _readOperation0;
    }

    /**
     * Slot in messageContexts for the read operation; with one operation it stays 0.
     */
    private int _readIndex0 = 0;

    static {
        // This block runs after the `_readOperation0 = null` initializer above because static
        // initializers run in text order. If it were moved above that line, the null would
        // overwrite the built descriptor.
        _staticInit();
    }

    /**
     * On first use, builds a template MessageContext and stores it in this instance's slot. It
     * then returns an Invoke over a clone, so per-call state never touches the template.
     * synchronized stops two threads from both creating and storing a template at once.
     */
    private synchronized Invoke _getreadInvoke0(Object[] parameters) throws WebServicesFault {
        MessageContext mc = messageContexts[_readIndex0];
        if (mc == null) {
            mc = new MessageContext(engine);
            mc.setOperation(_readOperation0);
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/read");
            mc.setEncodingStyle("");
            // With literal use, no xsi:type attributes or multi-ref hrefs are written, so the
            // message keeps to the schema as declared.
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            primeMessageContext(mc);
            messageContexts[_readIndex0] = mc;
        }
        try {
            // Each call works on its own copy; a clone failure is rethrown wrapped in a
            // WebServicesFault.
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, connection, mc, parameters);
    }

    /**
     * Sends itemId as the only request parameter. Throws NoEndPointException at once when the stub
     * was built with a null URL.
     */
    public ReadResponse[] read(String[] itemId) throws RemoteException, IIFWSAdapterException,
            InvalidParameterException {
        if (cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Vector _resp = null;
        try {
            _resp = _getreadInvoke0(new Object[]{itemId}).invoke();
        } catch (WebServicesFault wsf) {

            // A fault whose detail was deserialized to one of the two declared fault types is
            // rethrown as that checked exception. Any other fault, including one with no user
            // exception, is rethrown unchanged.
            Exception e = wsf.getUserException();
            if (e != null) {
                if (e instanceof IIFWSAdapterException) {
                    throw (IIFWSAdapterException) e;
                }
                if (e instanceof InvalidParameterException) {
                    throw (InvalidParameterException) e;
                }
            }
            throw wsf;
        }
        try {
            // The first element of the response vector holds the return value. If the direct cast
            // throws, convert is asked to coerce the same value to ReadResponse[].
            return (ReadResponse[]) ((ParamValue) _resp.get(0)).getValue();
        } catch (Exception _exception) {
            return (ReadResponse[]) convert(((ParamValue) _resp.get(0)).getValue(),
                    ReadResponse[].class);
        }
    }

    /**
     * Called only from the static block, so the descriptor is built once and shared by every
     * instance.
     */
    private static void _staticInit() {
        _readOperation0 = _getreadOperation0();
    }
}
