/*
 * Checked exception holding one string detail, which only the one-argument constructor sets and
 * the getter returns.
 */
package IxnoNia;

public class ReadHistorical_IIFWSAdapterExceptionMsg extends java.lang.Exception {
    public String getIIFWSAdapterException() {
        return IIFWSAdapterException;
    }
    private String IIFWSAdapterException;

    /**
     * Leaves the detail null, so the getter returns null.
     */
    public ReadHistorical_IIFWSAdapterExceptionMsg() {
    }

    public ReadHistorical_IIFWSAdapterExceptionMsg(String IIFWSAdapterException) {
        this.IIFWSAdapterException = IIFWSAdapterException;
    }
}
