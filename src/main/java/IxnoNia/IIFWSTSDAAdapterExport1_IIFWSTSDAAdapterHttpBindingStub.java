/*
 * Client-side SOAP proxy that sends one readHistorical request and returns the ReadItems array
 * decoded from the reply. The constructor binds the stub to a service, its engine and a connection
 * for the endpoint, and registers the XML-to-Java type mappings unless the lastStubMapping
 * property already names this binding. A static initializer builds the shared operation
 * description before any instance exists. Each call then clones a message context cached in slot 0
 * of messageContexts, invokes it, and turns engine faults carrying the two declared exceptions
 * into those checked exceptions.
 */
package IxnoNia;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.ArrayDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.ArraySerializerFactory;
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
import com.ibm.www.OPCDataQuality;
import com.ibm.www.ReadItemValues;
import com.ibm.www.SimpleTypeArrayValue;
import com.ibm.www.SimpleTypeValue;
import com.ibm.www.ValueBase;
import com.ibm.www.tsda.Datatype;
import com.ibm.www.tsda.ReadItems;
import com.ibm.www.tsda.ReadTSDAIn;
import com.ibm.www.tsda.TSDARequest;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

public class IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpBindingStub extends Stub implements IIFWSTSDAAdapter {
    /**
     * With a null service a new engine Service is created; a supplied service is cast to the
     * engine's client Service on the next lines, so it must be that implementation or the cast
     * throws ClassCastException.
     */
    public IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpBindingStub(URL endpointURL, Service service) throws WebServicesFault {
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service = service;
        }
        super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
        // One slot is enough because the only operation uses _readHistoricalIndex0, which is 0;
        // the slot stays null until the first call fills it.
        super.messageContexts = new MessageContext[1];
        // initTypeMapping runs only when the property is absent or names another binding; setting
        // it afterwards skips the registration while the property keeps this value.
        String theOption = (String) super._getProperty("lastStubMapping");
        if (theOption == null || !theOption.equals("IxnoNia.IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpBinding")) {
            initTypeMapping();
            super._setProperty("lastStubMapping", "IxnoNia.IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpBinding");
        }
        // readHistorical checks this field first, so a null endpointURL makes every call throw
        // NoEndPointException instead of sending a request.
        super.cachedEndpoint = endpointURL;
        super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);
    }

    /**
     * Registers serializer and deserializer factory pairs in the type mapping fetched with an
     * empty encoding string, which matches the empty encoding style set on the message context.
     * Bean types map field by field, the two enums map to their xsd:string values, and ReadItems[]
     * maps as the ReadOutItems array. A pair is registered when at least one of its factories was
     * created.
     */
    private void initTypeMapping() {
        TypeMapping tm = super.getTypeMapping("");
        Class javaType = null;
        QName xmlType = null;
        QName compQName = null;
        QName compTypeQName = null;
        SerializerFactory sf = null;
        DeserializerFactory df = null;
        javaType = ReadTSDAIn.class;
        xmlType = QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadTSDAIn");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        // ReadOutItems carries each element as an unqualified itemlist element of type ReadItems;
        // this is the XML type the operation's return description points at, so the response is
        // decoded through this mapping.
        javaType = ReadItems[].class;
        xmlType = QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadOutItems");
        compQName = QNameTable.createQName("", "itemlist");
        compTypeQName = QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadItems");
        sf = BaseSerializerFactory.createFactory(ArraySerializerFactory.class, javaType, xmlType, compQName, compTypeQName);
        df = BaseDeserializerFactory.createFactory(ArrayDeserializerFactory.class, javaType, xmlType, compQName, compTypeQName);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = ReadItems.class;
        xmlType = QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadItems");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        // The name with ">" separators denotes the anonymous type of the datatype element inside
        // ReadItems, serialized as an xsd:string enumeration value.
        javaType = Datatype.class;
        xmlType = QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", ">ReadItems>datatype");
        compTypeQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
        sf = BaseSerializerFactory.createFactory(EnumSerializerFactory.class, javaType, xmlType, null, compTypeQName);
        df = BaseDeserializerFactory.createFactory(EnumDeserializerFactory.class, javaType, xmlType, null, compTypeQName);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        // This type and the next four use a namespace without the tsda prefix, unlike the others;
        // a mapping only matches when both namespace and local name equal what arrives on the
        // wire.
        javaType = ReadItemValues.class;
        xmlType = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadItemValues");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = ValueBase.class;
        xmlType = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ValueBase");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = OPCDataQuality.class;
        xmlType = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "OPCDataQuality");
        compTypeQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
        sf = BaseSerializerFactory.createFactory(EnumSerializerFactory.class, javaType, xmlType, null, compTypeQName);
        df = BaseDeserializerFactory.createFactory(EnumDeserializerFactory.class, javaType, xmlType, null, compTypeQName);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = SimpleTypeValue.class;
        xmlType = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "SimpleTypeValue");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = SimpleTypeArrayValue.class;
        xmlType = QNameTable.createQName("http://www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "SimpleTypeArrayValue");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = TSDARequest.class;
        xmlType = QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "TSDARequest");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
    }

    /**
     * Shared by all instances; the static initializer fills it once, and every message context
     * built later points at this same description.
     */
    private static OperationDesc _readHistoricalOperation0 = null;

    /**
     * Describes a wrapped document/literal operation with one IN part, ReadTSDAIn at input
     * position 0, a return part ReadOutItems mapped to ReadItems[], and two faults. Besides
     * returning the description it also assigns the static field itself.
     */
    private static OperationDesc _getreadHistoricalOperation0() {
        ParameterDesc[] _params0 = { 
            new ParameterDesc(QNameTable.createQName("", "parameters"), ParameterDesc.IN, QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadTSDAIn"), ReadTSDAIn.class, false, false, false, false, true, false)
        };
        _params0[0].setOption("inputPosition", "0");
        _params0[0].setOption("partQNameString", "{http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/}ReadTSDAIn");
        _params0[0].setOption("partName", "ReadTSDAIn");
        ParameterDesc _returnDesc0 = new ParameterDesc(QNameTable.createQName("", "parameters"), ParameterDesc.OUT, QNameTable.createQName("http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/", "ReadOutItems"), ReadItems[].class, true, false, false, false, true, false);
        _returnDesc0.setOption("outputPosition", "0");
        _returnDesc0.setOption("partQNameString", "{http://tsda.www.ibm.com/xmlns/prod/iif/1/4/rsmaccess/wsadapter/types/}ReadOutItems");
        _returnDesc0.setOption("partName", "ReadOutItems");
        // Each FaultDesc ties a fault element to an exception class given by its fully qualified
        // name and carries a string_element of xsd:string. This link is what lets readHistorical
        // find one of these types as the user exception inside a WebServicesFault.
        FaultDesc[] _faults0 = { 
            new FaultDesc(QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistorical_IIFWSAdapterExceptionMsg"), 
                          QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistorical_IIFWSAdapterExceptionMsg"), 
                          "IxnoNia.ReadHistorical_IIFWSAdapterExceptionMsg", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "string_element"), 
                          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string")), 
            new FaultDesc(QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistorical_InvalidParameterExceptionMsg"), 
                          QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistorical_InvalidParameterExceptionMsg"), 
                          "IxnoNia.ReadHistorical_InvalidParameterExceptionMsg", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "string_element"), 
                          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"))
        };
        _readHistoricalOperation0 = new OperationDesc("readHistorical", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistorical"), _params0, _returnDesc0, _faults0, "");
        _readHistoricalOperation0.setOption("portTypeQName", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "IIFWSTSDAAdapter"));
        _readHistoricalOperation0.setOption("inputName", "readHistoricalRequest");
        _readHistoricalOperation0.setOption("outputMessageQName", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistoricalResponseMsg"));
        _readHistoricalOperation0.setOption("ServiceQName", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter/Binding2", "IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpService"));
        _readHistoricalOperation0.setOption("buildNum", "cf230909.32");
        _readHistoricalOperation0.setOption("ResponseNamespace", "http://IxnoNia/IIFWSTSDAAdapter");
        _readHistoricalOperation0.setOption("targetNamespace", "http://IxnoNia/IIFWSTSDAAdapter/Binding2");
        _readHistoricalOperation0.setOption("outputName", "readHistoricalResponse");
        _readHistoricalOperation0.setOption("ResponseLocalPart", "readHistoricalResponse");
        _readHistoricalOperation0.setOption("inputMessageQName", QNameTable.createQName("http://IxnoNia/IIFWSTSDAAdapter", "readHistoricalRequestMsg"));
        _readHistoricalOperation0.setOption("message_part_name", QNameTable.createQName("", "InvalidParameterException"));
        // Literal use with wrapped style means the ReadTSDAIn bean travels as the single child of
        // a readHistorical wrapper element and the result comes back inside
        // readHistoricalResponse.
        _readHistoricalOperation0.setUse(Use.LITERAL);
        _readHistoricalOperation0.setStyle(Style.WRAPPED);
        return _readHistoricalOperation0;
    }

    private int _readHistoricalIndex0 = 0;

    static {
        // Static initializers run in textual order, so the null initializer of
        // _readHistoricalOperation0 has already run when this block stores the real description;
        // moving this block above that field declaration would let the null overwrite it.
        _staticInit();
    }

    /**
     * Synchronized on the stub so that concurrent first calls do not both build and store the
     * template context. The cached context is never sent itself: each call gets a clone, so
     * per-call changes stay off the template kept in slot 0.
     */
    private synchronized Invoke _getreadHistoricalInvoke0(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[_readHistoricalIndex0];
        if (mc == null) {
            // Build the message context object
            mc = new MessageContext(super.engine);
            // The operation description must already exist here, which the static initializer
            // guarantees before any constructor runs.
            mc.setOperation(_readHistoricalOperation0);
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            // Priming happens once, on the template, before it is cached; later calls copy its
            // state through clone instead of priming again.
            super.primeMessageContext(mc);
            super.messageContexts[_readHistoricalIndex0] = mc;
        }
        try {
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            // A context that cannot be cloned surfaces as a WebServicesFault, which readHistorical
            // rethrows unchanged because it carries no user exception.
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, connection, mc, parameters);
    }

    /**
     * Checks the endpoint, sends the single parameter as a one-element array, maps faults, then
     * reads the first entry of the response Vector as the result.
     */
    public ReadItems[] readHistorical(ReadTSDAIn parameters) throws RemoteException, ReadHistorical_IIFWSAdapterExceptionMsg, ReadHistorical_InvalidParameterExceptionMsg {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Vector _resp = null;
        try {
            _resp = _getreadHistoricalInvoke0(new Object[] { parameters }).invoke();
        } catch (WebServicesFault wsf) {
            // Only faults whose detail was matched to one of the two FaultDescs carry these user
            // exceptions; those are rethrown as the declared checked types, and every other fault,
            // including one with no user exception, is rethrown as is.
            Exception e = wsf.getUserException();
            if (e != null) {
                if (e instanceof ReadHistorical_IIFWSAdapterExceptionMsg) {
                    throw (ReadHistorical_IIFWSAdapterExceptionMsg) e;
                } else if (e instanceof ReadHistorical_InvalidParameterExceptionMsg) {
                    throw (ReadHistorical_InvalidParameterExceptionMsg) e;
                }
            }
            throw wsf;
        }
        try {
            // If the deserialized value is not already a ReadItems[] the cast throws
            // ClassCastException and the catch asks the stub's convert to produce that type. When
            // the response Vector is empty, get(0) throws in both branches and the exception from
            // the catch propagates.
            return (ReadItems[]) ((ParamValue) _resp.get(0)).getValue();
        } catch (Exception _exception) {
            return (ReadItems[]) super.convert(((ParamValue) _resp.get(0)).getValue(), ReadItems[].class);
        }
    }

    /**
     * Called only from the static block; it repeats the field assignment that
     * _getreadHistoricalOperation0 already makes, storing the same object.
     */
    private static void _staticInit() {
        _readHistoricalOperation0 = _getreadHistoricalOperation0();
    }
}
