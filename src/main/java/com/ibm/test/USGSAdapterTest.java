/*
 * Builds an IIFWSAdapterProxy, points it at the address from the first argument or a default, and
 * calls read with a one-element id array. Each entry of the returned response array is printed in
 * turn. The three checked failures are only printed, so main ends normally on them.
 */
package com.ibm.test;

import com.ibm.www.IIFWSAdapterException;
import com.ibm.www.IIFWSAdapterProxy;
import com.ibm.www.InvalidParameterException;
import com.ibm.www.ReadResponse;
import com.ibm.www.SimpleTypeValue;

import java.rmi.RemoteException;

/**
 * This is a simple example that passes a single item id to the USGS Adapter 
 * read method, and prints the returned value, time, and quality.
 */
public class USGSAdapterTest {

    public static void main(String[] args) {
        
        
        String endpoint = args.length > 0 ? args[0] : "http://wps-dev.example:9080/USGSWaterServicesAdapterWeb/sca/IIFWSAdapterExport1";
        IIFWSAdapterProxy proxy = new IIFWSAdapterProxy();
        // setEndpoint also pushes the address onto the stub the constructor already obtained, if
        // there is one.
        proxy.setEndpoint(endpoint);

        String itemId =  "B2A0C7F550E5416BA2D18055082F07A8\\\\0000BA65";
        
        
        
        
        String[] itemIdList = new String[] {itemId};

        try {
            ReadResponse[] readResponseList = proxy.read(itemIdList);
            
            for (ReadResponse readResponse : readResponseList) {
                System.out.println("item id: " + readResponse.getItemId());
                // The cast assumes the response value is a SimpleTypeValue; any other type throws
                // an uncaught ClassCastException.
                System.out.println("  value: " + ((SimpleTypeValue)readResponse.getValue()).getValue());
                System.out.println("  time: " + readResponse.getTimeStamp());
                System.out.println("  quality: " + readResponse.getQuality());
            }
            
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IIFWSAdapterException e) {
            e.printStackTrace();
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        }
        
        
    }

}
