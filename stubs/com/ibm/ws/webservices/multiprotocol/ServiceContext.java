/*
 * Stand-in for WebSphere's multi-protocol web-services client (com.ibm.ws.webservices.multiprotocol),
 * which no registry serves: only the members this project's locators call.
 */
package com.ibm.ws.webservices.multiprotocol;

import java.util.Map;

/** The locator's class name, and the endpoints that override a port's address (none here). */
public class ServiceContext {
    private String locatorName;
    private Map overriddingEndpointURIs;

    public String getLocatorName() { return locatorName; }
    public void setLocatorName(String locatorName) { this.locatorName = locatorName; }
    public Map getOverriddingEndpointURIs() { return overriddingEndpointURIs; }
}
