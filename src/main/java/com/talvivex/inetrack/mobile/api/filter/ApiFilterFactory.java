/*
 * Builds Android intent filters for the app's fixed broadcast actions: refresh now, no connection,
 * and the two map-layer switches. A receiver registered with one of these gets only intents whose
 * action equals one of the listed strings.
 */
package com.talvivex.inetrack.mobile.api.filter;

import android.content.IntentFilter;

public class ApiFilterFactory {

	public static IntentFilter createRefreshNowFilter(){
		return createFilter("refreshNow");
	}
	
	public static IntentFilter createNoConnectionFilter(){
		return createFilter("noConnection");
	}
	
	public static IntentFilter createSwitchedToSatelliteFilter(){
		return createFilter("switchedToSatellite");
	}
	
	public static IntentFilter createSwitchedToOSMFilter(){
		return createFilter("switchedToOSM");
	}
	
	/**
	 * Each argument is added as one action; called with no arguments, the filter has no actions
	 * and matches no intent.
	 */
	public static IntentFilter createFilter(String... filterStrings){
		IntentFilter intentFilter = new IntentFilter();
		for (String filterString : filterStrings) {
			intentFilter.addAction(filterString);
		}
		return intentFilter;
	}
	
}
