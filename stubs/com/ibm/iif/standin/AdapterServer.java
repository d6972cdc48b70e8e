/*
 * Stand-in server for the two remote IIF adapters that the project's clients call: the USGS water
 * adapter (read) and the NDFD weather TSDA adapter (readHistorical). Neither can be reached here.
 * It answers at the paths the code names, from the readings in a data file, reading each request
 * and writing each answer through the engine stand-in and the project's own _Ser/_Deser classes.
 *
 *   java com.ibm.iif.standin.AdapterServer PORT DATA_FILE
 */
package com.ibm.iif.standin;

import IxnoNia.IIFWSTSDAAdapter;
import IxnoNia.IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpBindingStub;
import IxnoNia.IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceInformation;
import IxnoNia.ReadHistorical_InvalidParameterExceptionMsg;

import com.ibm.ws.webservices.engine.Message;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;
import com.ibm.www.Datatype;
import com.ibm.www.IIFWSAdapter;
import com.ibm.www.IIFWSAdapterSOAPBindingStub;
import com.ibm.www.IIFWSAdapterServiceInformation;
import com.ibm.www.InvalidParameterException;
import com.ibm.www.OPCDataQuality;
import com.ibm.www.ReadItemValues;
import com.ibm.www.ReadResponse;
import com.ibm.www.SimpleTypeValue;
import com.ibm.www.tsda.ReadItems;
import com.ibm.www.tsda.ReadTSDAIn;
import com.ibm.www.tsda.TSDARequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.w3c.dom.Element;

public class AdapterServer implements IIFWSAdapter, IIFWSTSDAAdapter {
    public static final String READ_PATH = "/USGSWaterServicesAdapterWeb/sca/IIFWSAdapterExport1";
    public static final String READ_HISTORICAL_PATH = "/NDFDWeatherAdapterWeb/sca/IIFWSTSDAAdapterExport1";

    /** Readings in time order: item id, time, value, quality, datatype, uom. */
    private final List<String[]> readings = new ArrayList<String[]>();

    public AdapterServer(File dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile.toPath(), java.nio.charset.StandardCharsets.UTF_8)) {
            if (line.trim().length() > 0 && !line.startsWith("#")) readings.add(line.split(",", -1));
        }
        Collections.sort(readings, new Comparator<String[]>() {
            public int compare(String[] a, String[] b) {
                return Long.compare(time(a), time(b));
            }
        });
    }

    private static long time(String[] reading) {
        return OffsetDateTime.parse(reading[1].trim()).toInstant().toEpochMilli();
    }

    private List<String[]> readingsOf(String itemId) {
        List<String[]> result = new ArrayList<String[]>();
        for (String[] reading : readings) {
            if (reading[0].equals(itemId)) result.add(reading);
        }
        return result;
    }

    private static SimpleTypeValue value(String[] reading) {
        SimpleTypeValue value = new SimpleTypeValue();
        value.setValue(reading[2]);
        return value;
    }

    /** The latest reading of each item id. */
    public ReadResponse[] read(String[] itemId) throws InvalidParameterException {
        if (itemId == null || itemId.length == 0) throw new InvalidParameterException("No item id given");
        ReadResponse[] responses = new ReadResponse[itemId.length];
        for (int i = 0; i < itemId.length; i++) {
            List<String[]> found = readingsOf(itemId[i]);
            if (found.isEmpty()) throw new InvalidParameterException("Unknown item id: " + itemId[i]);
            String[] latest = found.get(found.size() - 1);
            responses[i] = new ReadResponse();
            responses[i].setItemId(itemId[i]);
            responses[i].setValue(value(latest));
            responses[i].setTimeStamp(latest[1]);
            responses[i].setQuality(OPCDataQuality.fromString(latest[3]));
            responses[i].setDatatype(Datatype.fromString(latest[4]));
            responses[i].setUom(latest[5]);
        }
        return responses;
    }

    /**
     * For each requested item, its readings between startdate and enddate (newest first when
     * startdate is after enddate), at most recordsize of them when that is above 0.
     */
    public ReadItems[] readHistorical(ReadTSDAIn parameters) throws ReadHistorical_InvalidParameterExceptionMsg {
        TSDARequest[] recordset = parameters.getRecordset();
        if (recordset == null || recordset.length == 0) throw new ReadHistorical_InvalidParameterExceptionMsg("No item id given");
        long start = millis(parameters.getStartdate(), Long.MIN_VALUE);
        long end = millis(parameters.getEnddate(), Long.MAX_VALUE);
        int limit = parameters.getRecordsize() == null ? 0 : parameters.getRecordsize().intValue();
        ReadItems[] items = new ReadItems[recordset.length];
        for (int i = 0; i < recordset.length; i++) {
            String itemId = recordset[i].getItemid();
            List<String[]> found = readingsOf(itemId);
            if (found.isEmpty()) throw new ReadHistorical_InvalidParameterExceptionMsg("Unknown item id: " + itemId);
            List<String[]> inRange = new ArrayList<String[]>();
            for (String[] reading : found) {
                if (time(reading) >= Math.min(start, end) && time(reading) <= Math.max(start, end)) inRange.add(reading);
            }
            if (start > end) Collections.reverse(inRange);
            boolean moreToFollow = limit > 0 && inRange.size() > limit;
            if (moreToFollow) inRange = inRange.subList(0, limit);
            ReadItemValues[] values = new ReadItemValues[inRange.size()];
            for (int j = 0; j < values.length; j++) {
                values[j] = new ReadItemValues();
                values[j].setValue(value(inRange.get(j)));
                values[j].setTimestamp(inRange.get(j)[1]);
                values[j].setOpcQty(OPCDataQuality.fromString(inRange.get(j)[3]));
            }
            String[] last = found.get(found.size() - 1);
            items[i] = new ReadItems();
            items[i].setItemId(itemId);
            int[] aggrIds = recordset[i].getAggrIds();
            items[i].setAggrId(aggrIds == null || aggrIds.length == 0 ? null : Long.valueOf(aggrIds[0]));
            items[i].setMoreToFollow(Boolean.valueOf(moreToFollow));
            items[i].setDatatype(com.ibm.www.tsda.Datatype.fromString(last[4]));
            items[i].setUom(last[5]);
            items[i].setReadresponce(values);
        }
        return items;
    }

    private static long millis(Calendar calendar, long unbounded) {
        return calendar == null ? unbounded : calendar.getTimeInMillis();
    }

    /** Answers one operation: reads the request, calls this adapter, writes the response or the declared fault. */
    private HttpHandler handler(final OperationDesc operation, final TypeMappingImpl typeMapping) {
        return new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                int status = 200;
                byte[] answer;
                try {
                    Element request = DeserializationContext.children(Message.parseBody(exchange.getRequestBody())).get(0);
                    Object[] parameters = new Object[operation.getParameters().length];
                    for (int i = 0; i < parameters.length; i++) {
                        parameters[i] = Message.readValue(request, operation.getParameters()[i], typeMapping);
                    }
                    Element response = Message.newBody();
                    try {
                        Message.writeResponse(response, operation, method(operation.getName()).invoke(AdapterServer.this, parameters), typeMapping);
                    } catch (InvocationTargetException e) {
                        status = 500;
                        Exception cause = (Exception) e.getCause();
                        FaultDesc fault = declared(operation, cause);
                        Message.writeFault(response, cause.toString(), fault == null ? null : fault.getQName(), fault == null ? null : detail(cause));
                    }
                    answer = Message.toBytes(response);
                } catch (Exception e) {
                    status = 500;
                    answer = ("<soapenv:Envelope xmlns:soapenv=\"" + Message.SOAP_NS + "\"><soapenv:Body><soapenv:Fault><faultcode>soapenv:Client</faultcode>"
                            + "<faultstring>Bad request</faultstring></soapenv:Fault></soapenv:Body></soapenv:Envelope>").getBytes("UTF-8");
                }
                exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
                exchange.sendResponseHeaders(status, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        };
    }

    private static Method method(String name) {
        for (Method method : AdapterServer.class.getMethods()) {
            if (method.getName().equals(name)) return method;
        }
        throw new IllegalArgumentException("No operation " + name);
    }

    private static FaultDesc declared(OperationDesc operation, Exception e) {
        for (FaultDesc fault : operation.getFaults()) {
            if (fault.getClassName().equals(e.getClass().getName())) return fault;
        }
        return null;
    }

    /** A fault's detail: through the exception's _Helper where there is one, else its own String property. */
    private static Object detail(Exception e) throws Exception {
        try {
            return Class.forName(e.getClass().getName() + "_Helper").getMethod("getDetail", Exception.class).invoke(null, e);
        } catch (ClassNotFoundException noHelper) {
            for (Method method : e.getClass().getDeclaredMethods()) {
                if (method.getParameterTypes().length == 0 && method.getReturnType() == String.class) return method.invoke(e);
            }
            return e.getMessage();
        }
    }

    /** Starts the server on the port (0 for any free one), answering both adapters from the data file. */
    public static HttpServer start(int port, File dataFile) throws Exception {
        AdapterServer adapter = new AdapterServer(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        URL any = new URL("http://localhost/");
        server.createContext(READ_PATH, adapter.handler(
                (OperationDesc) new IIFWSAdapterServiceInformation().getOperationDescriptions("IIFWSAdapterPort", "read").get(0),
                (TypeMappingImpl) new IIFWSAdapterSOAPBindingStub(any, null).getTypeMapping("")));
        server.createContext(READ_HISTORICAL_PATH, adapter.handler(
                (OperationDesc) new IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpServiceInformation()
                        .getOperationDescriptions("IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpPort", "readHistorical").get(0),
                (TypeMappingImpl) new IIFWSTSDAAdapterExport1_IIFWSTSDAAdapterHttpBindingStub(any, null).getTypeMapping("")));
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.out.println("Usage: java com.ibm.iif.standin.AdapterServer port dataFile");
            return;
        }
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("IIF adapter stand-in on http://localhost:" + server.getAddress().getPort() + READ_PATH
                + " and " + READ_HISTORICAL_PATH);
    }
}
