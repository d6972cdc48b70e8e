/*
 * Stand-in for WebSphere's web-services engine (com.ibm.ws.webservices.engine), which no
 * registry serves: only the members this project calls, for a plain SOAP 1.1 document/literal
 * exchange over HTTP.
 */
package com.ibm.ws.webservices.engine;

import java.rmi.RemoteException;

/** A SOAP fault or transport error; getUserException() is the declared exception a fault stands for. */
public class WebServicesFault extends RemoteException {
    private final Exception userException;

    public WebServicesFault(String message) {
        this(message, null);
    }

    public WebServicesFault(String message, Exception userException) {
        super(message);
        this.userException = userException;
    }

    public static WebServicesFault makeFault(Exception e) {
        if (e instanceof WebServicesFault) return (WebServicesFault) e;
        WebServicesFault fault = new WebServicesFault(e.toString());
        fault.detail = e;
        return fault;
    }

    public Exception getUserException() { return userException; }
}
