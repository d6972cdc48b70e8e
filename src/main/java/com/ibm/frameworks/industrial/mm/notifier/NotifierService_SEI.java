/*
 * Remote contract whose one call, notifyCompletion, takes a message and returns a string.
 */
package com.ibm.frameworks.industrial.mm.notifier;

import java.rmi.Remote;

public interface NotifierService_SEI extends Remote {
    public String notifyCompletion(String message);
}
