/*
 * Checked exception for an invalid parameter that stores one message string, which only the
 * one-argument constructor sets and the getter reads back.
 */
package IxnoNia;

public class ReadHistorical_InvalidParameterExceptionMsg extends java.lang.Exception {
    public String getInvalidParameterException() {
        return invalidParameterException;
    }
    private String invalidParameterException;

    /**
     * With no argument, the message stays null.
     */
    public ReadHistorical_InvalidParameterExceptionMsg() {
    }

    public ReadHistorical_InvalidParameterExceptionMsg(String invalidParameterException) {
        this.invalidParameterException = invalidParameterException;
    }
}
