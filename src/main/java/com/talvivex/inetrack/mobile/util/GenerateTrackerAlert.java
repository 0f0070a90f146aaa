/*
 * Command-line tool that sends one extended-data record for a tracker to the tracking service's
 * HTTP API and prints the reply. The device id, data name, value and API key are fixed strings,
 * and the record's timestamp is the current time in milliseconds; all of them are joined into the
 * query string as they are. The response body is read line by line and printed as one string, with
 * the line breaks dropped.
 */
package com.talvivex.inetrack.mobile.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class GenerateTrackerAlert {
	public static void main(String[] args) throws IOException {
        BufferedReader input =
           new BufferedReader (new InputStreamReader(System.in));
		
		String extDataName = "Sos";
		String extDataValue = "1";
		String myTrackerId = "100078";
		String myApiKey = "YOUR_API_KEY";
		
		URL u = new URL(
				"http://api.tracking-service.example/api?command=AddExtendedDataList&extDataList.deviceId="
						+ myTrackerId
						+ "&extDataList.creationTimestamp="
						+ System.currentTimeMillis()
						+ "&extDataList.dataName="
						+ extDataName
						+ "&extDataList.dataValue="
						+ extDataValue + "&apikey=" + myApiKey);

		URLConnection connection = u.openConnection();

		connection.setDoOutput(true); 
		
		InputStream in = connection.getInputStream();
		BufferedReader res = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		StringBuffer sBuffer = new StringBuffer();
		String inputLine;
		while ((inputLine = res.readLine()) != null) {
			sBuffer.append(inputLine);
		}

		res.close();
		System.out.println(sBuffer.toString());
	}
	
}
