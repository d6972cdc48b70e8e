/*
 * Stand-in for WebSphere's multi-protocol web-services client (com.ibm.ws.webservices.multiprotocol),
 * which no registry serves: only the members this project's locators call.
 */
package com.ibm.ws.webservices.multiprotocol;

/** Marks a generated service locator. */
public interface GeneratedService {
}
