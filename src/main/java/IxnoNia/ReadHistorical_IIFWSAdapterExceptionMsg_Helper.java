/*
 * Returns the string detail held by an adapter exception passed in as a plain Exception.
 */
package IxnoNia;

public class ReadHistorical_IIFWSAdapterExceptionMsg_Helper {
    public static Object getDetail(Exception exception) {
        // Any other exception type throws ClassCastException, and null fails with
        // NullPointerException at the getter.
        ReadHistorical_IIFWSAdapterExceptionMsg userException = (ReadHistorical_IIFWSAdapterExceptionMsg)exception;
        return userException.getIIFWSAdapterException();
    }
}
