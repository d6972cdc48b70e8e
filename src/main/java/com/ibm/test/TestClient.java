/*
 * Builds one historical-read request for a single item, sends it through a web-service proxy, and
 * prints each returned item's metadata and values. main points the proxy at an endpoint, fills a
 * ReadTSDAIn with date bounds, interval and record size, and wraps one TSDARequest in its
 * recordset. It then calls readHistorical and walks the returned item array and each item's value
 * array. Remote, adapter and invalid-parameter exceptions are only printed, so main ends normally
 * on those failures.
 */
package com.ibm.test;

import IxnoNia.IIFWSTSDAAdapterProxy;
import IxnoNia.ReadHistorical_IIFWSAdapterExceptionMsg;
import IxnoNia.ReadHistorical_InvalidParameterExceptionMsg;

import com.ibm.www.ReadItemValues;
import com.ibm.www.SimpleTypeValue;
import com.ibm.www.tsda.ReadItems;
import com.ibm.www.tsda.ReadTSDAIn;
import com.ibm.www.tsda.TSDARequest;

import java.rmi.RemoteException;
import java.util.Calendar;

public class TestClient {

    public static void main(String[] args) {
        

        IIFWSTSDAAdapterProxy proxy = new IIFWSTSDAAdapterProxy();
        // The first command-line argument, when present, replaces the default endpoint address.
        proxy.setEndpoint(args.length > 0 ? args[0] : "http://wps-dev.example/NDFDWeatherAdapterWeb/sca/IIFWSTSDAAdapterExport1");
        
        ReadTSDAIn input = new ReadTSDAIn();

        String entityId = "B2A0C7F550E5416BA2D18055082F07A8\\0000BAD0";

        int recordSize = 0;    //number of records

        Calendar startDate = Calendar.getInstance();
        
        Calendar endDate = Calendar.getInstance();
        // Only year, month and day are set, so the end date keeps the hour, minute and second
        // taken when getInstance ran.
        endDate.set(2010, Calendar.MAY, 11);
        
        long interval = 0;
    
        input.setBounds(false);

        input.setEnddate(endDate);

        input.setInterval(interval);

        input.setRecordsize(recordSize);
    
        input.setStartdate(startDate);

        TSDARequest req = new TSDARequest();
        req.setItemid(entityId);
        
        req.setInterval(interval);

        // A new int array is zero-filled, so the request carries a single aggregate id of 0.
        int[] aggrIds = new int[1];
        req.setAggrIds(aggrIds);

        TSDARequest[] recordset = new TSDARequest[1];
        recordset[0] = req;

        input.setRecordset(recordset);

        try {
            
            ReadItems[] readItems = proxy.readHistorical(input);
            
            for (int i = 0; i < readItems.length; i++){
                System.out.println(readItems[i].getItemId());
                System.out.println(readItems[i].getUom());
                System.out.println(readItems[i].getDatatype());
                // Prints how many values the item holds; the next line fetches the same array
                // again for the inner loop.
                System.out.println(readItems[i].getReadresponce().length);
                
                ReadItemValues[] val = readItems[i].getReadresponce();
                
                for (int j = 0; j < val.length ; j++){
                    // Each value is cast to SimpleTypeValue; a value of another type throws
                    // ClassCastException, which none of the catch blocks below handle, so main
                    // stops.
                    System.out.println("VAL " + ((SimpleTypeValue)val[j].getValue()).getValue());
                    System.out.println("VAL "+val[j].getTimestamp());
                    System.out.println("VAL "+val[j].getOpcQty());
                    
                }                
            }
            
            
        } catch (RemoteException e) {
            
            e.printStackTrace();
        } catch (ReadHistorical_IIFWSAdapterExceptionMsg e) {

            e.printStackTrace();
        } catch (ReadHistorical_InvalidParameterExceptionMsg e) {

            e.printStackTrace();
        }
        
        
        
        
    }

}
