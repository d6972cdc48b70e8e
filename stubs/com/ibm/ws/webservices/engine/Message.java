/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine;

import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * SOAP 1.1 document/literal messages of an operation: the request is the operation's element
 * holding its parameters, the response the ResponseNamespace/ResponseLocalPart element holding
 * the return value; a part marked [1,unbounded] is one element per item. A declared fault has
 * in its detail an element named after the fault, holding the exception's detail text.
 * Used by the client (stubs and calls) and by the adapter stand-in server alike.
 */
public class Message {
    public static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    /** A new envelope; returns its Body element. */
    public static Element newBody() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().newDocument();
        Element envelope = document.createElementNS(SOAP_NS, "soapenv:Envelope");
        document.appendChild(envelope);
        Element body = document.createElementNS(SOAP_NS, "soapenv:Body");
        envelope.appendChild(body);
        return body;
    }

    /** The Body element of a parsed message. */
    public static Element parseBody(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(in);
        return (Element) document.getElementsByTagNameNS(SOAP_NS, "Body").item(0);
    }

    public static byte[] toBytes(Element body) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(body.getOwnerDocument()), new StreamResult(out));
        return out.toByteArray();
    }

    public static void writeRequest(Element body, OperationDesc operation, Object[] parameters, TypeMappingImpl typeMapping) throws IOException {
        SerializationContext context = new SerializationContext(body, typeMapping);
        context.startElement(operation.getElementQName(), null);
        for (int i = 0; i < operation.getParameters().length; i++) {
            writeValue(context, operation.getParameters()[i], parameters[i]);
        }
        context.endElement();
    }

    public static void writeResponse(Element body, OperationDesc operation, Object value, TypeMappingImpl typeMapping) throws IOException {
        SerializationContext context = new SerializationContext(body, typeMapping);
        context.startElement(QNameTable.createQName((String) operation.getOption("ResponseNamespace"), (String) operation.getOption("ResponseLocalPart")), null);
        writeValue(context, operation.getReturnParamDesc(), value);
        context.endElement();
    }

    private static void writeValue(SerializationContext context, ParameterDesc desc, Object value) throws IOException {
        if (desc.isUnbounded() && value != null) {
            for (int i = 0; i < Array.getLength(value); i++) {
                context.serialize(desc.getQName(), Array.get(value, i), desc.getTypeQName(), true);
            }
        } else {
            context.serialize(desc.getQName(), value, desc.getTypeQName(), true);
        }
    }

    /** Reads a parameter from a request element, or the return value from a response element. */
    public static Object readValue(Element wrapper, ParameterDesc desc, TypeMappingImpl typeMapping) throws Exception {
        DeserializationContext context = new DeserializationContext(typeMapping);
        List<Element> elements = new ArrayList<Element>();
        for (Element child : DeserializationContext.children(wrapper)) {
            if (DeserializationContext.qname(child) == desc.getQName()) elements.add(child);
        }
        if (desc.isUnbounded()) {
            Object array = Array.newInstance(desc.getJavaType().getComponentType(), elements.size());
            for (int i = 0; i < elements.size(); i++) {
                Array.set(array, i, context.deserialize(elements.get(i), desc.getJavaType().getComponentType()));
            }
            return array;
        }
        return elements.isEmpty() ? null : context.deserialize(elements.get(0), desc.getJavaType());
    }

    public static void writeFault(Element body, String faultString, QName detailName, Object detail) {
        Document document = body.getOwnerDocument();
        Element fault = document.createElementNS(SOAP_NS, "soapenv:Fault");
        body.appendChild(fault);
        fault.appendChild(document.createElement("faultcode")).setTextContent("soapenv:Server");
        fault.appendChild(document.createElement("faultstring")).setTextContent(faultString);
        if (detailName != null) {
            Element element = document.createElementNS(detailName.getNamespaceURI(), "d:" + detailName.getLocalPart());
            fault.appendChild(document.createElement("detail")).appendChild(element);
            element.setTextContent(detail == null ? "" : detail.toString());
        }
    }

    /** Posts the operation's request to the endpoint and returns the value of its response. */
    public static Object invoke(URL endpoint, String soapAction, OperationDesc operation, Object[] parameters, TypeMappingImpl typeMapping)
            throws WebServicesFault {
        try {
            Element body = newBody();
            writeRequest(body, operation, parameters, typeMapping);
            HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            OutputStream out = connection.getOutputStream();
            out.write(toBytes(body));
            out.close();
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            Element responseBody;
            try {
                responseBody = in == null ? null : parseBody(in);
            } catch (SAXException e) {
                responseBody = null;
            }
            List<Element> content = responseBody == null ? new ArrayList<Element>() : DeserializationContext.children(responseBody);
            Element first = content.isEmpty() ? null : content.get(0);
            if (first != null && SOAP_NS.equals(first.getNamespaceURI()) && "Fault".equals(first.getLocalName())) {
                throw fault(first, operation);
            }
            if (code != HttpURLConnection.HTTP_OK || first == null) {
                throw new WebServicesFault("HTTP " + code + " " + connection.getResponseMessage());
            }
            return readValue(first, operation.getReturnParamDesc(), typeMapping);
        } catch (Exception e) {
            throw WebServicesFault.makeFault(e);
        }
    }

    private static WebServicesFault fault(Element fault, OperationDesc operation) throws Exception {
        String faultString = "";
        for (Element child : DeserializationContext.children(fault)) {
            if ("faultstring".equals(child.getLocalName())) faultString = child.getTextContent();
            if (!"detail".equals(child.getLocalName())) continue;
            for (Element detail : DeserializationContext.children(child)) {
                for (FaultDesc desc : operation.getFaults()) {
                    if (desc.getQName() == DeserializationContext.qname(detail)) {
                        Class type = Class.forName(desc.getClassName(), true, Thread.currentThread().getContextClassLoader());
                        return new WebServicesFault(faultString, (Exception) type.getConstructor(String.class).newInstance(detail.getTextContent()));
                    }
                }
            }
        }
        return new WebServicesFault(faultString);
    }
}
