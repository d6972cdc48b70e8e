package com.ibm.frameworks.industrial.mm.notifier;

public class NotifierService {

	public String notifyCompletion(String message) {
		// Just show that this method was invoked and echo the message back.
		System.out.println("NotifierService#notifyCompletion(" + message +
				") invoked");
		return message;
	}
}
