/*
 * Returns the stored message of an invalid-parameter exception received as a plain Exception.
 */
package IxnoNia;

public class ReadHistorical_InvalidParameterExceptionMsg_Helper {
    public static Object getDetail(Exception exception) {
        // A different exception type makes this cast throw ClassCastException.
        ReadHistorical_InvalidParameterExceptionMsg userException = (ReadHistorical_InvalidParameterExceptionMsg)exception;
        return userException.getInvalidParameterException();
    }
}
