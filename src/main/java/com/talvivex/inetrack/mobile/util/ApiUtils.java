/*
 * Static helpers for device data from the tracking API: grouping devices under their device groups
 * and flattening them back, collecting device ids, checking that a user is logged in before a
 * command runs, and turning a report's location into display text.
 */
package com.talvivex.inetrack.mobile.util;

import com.talvivex.core.executor.IsCommand;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.core.executor.gen.PoiAssisted;
import com.talvivex.core.executor.gen.PoiOrAddress;
import com.talvivex.core.executor.gen.ReportWrapper;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiUtils {

	/**
	 * Groups devices by the device group of each device's tracker group, so group equality comes
	 * from DeviceGroupAssisted's equals and hashCode. Each group's device list is replaced with
	 * the devices found here, in input order. The groups come back in hash map order, not input
	 * order, and an empty input gives an empty list.
	 */
	public static List<DeviceGroupAssisted> getDevicesInGroups(
			List<DeviceAssisted> list) {
		Map<DeviceGroupAssisted, List<DeviceAssisted>> tmp = new HashMap<DeviceGroupAssisted, List<DeviceAssisted>>();
		List<DeviceAssisted> devices;
		for (DeviceAssisted d : list) {
			DeviceGroupAssisted tg = d.getTrackerGroup().getDeviceGroup();
			if (tmp.containsKey(tg)) {
				devices = tmp.get(tg);
				devices.add(d);
				tmp.put(tg, devices);
			} else {
				// mutable list, later devices of the same group are added to it
				tmp.put(tg, new ArrayList<DeviceAssisted>(Arrays.asList(new DeviceAssisted[] { d })));
			}
		}

		for (DeviceGroupAssisted dg : tmp.keySet()) {
			dg.setDevices(tmp.get(dg));
		}

		return new ArrayList<DeviceGroupAssisted>(tmp.keySet());
	}

	/**
	 * Concatenates the groups' device lists in the given order; a device listed in two groups
	 * appears twice.
	 */
	public static List<DeviceAssisted> getDevicesFromGroups(
			List<DeviceGroupAssisted> list) {
		List<DeviceAssisted> out = new ArrayList<DeviceAssisted>();
		for (DeviceGroupAssisted dg : list) {
			out.addAll(dg.getDevices());
		}
		return out;
	}

	public static List<Double> getDeviceIds(List<DeviceAssisted> devices) {
		List<Double> deviceIds = new ArrayList<Double>();
		for (DeviceAssisted d : devices) {
			deviceIds.add(d.getId());
		}
		return deviceIds;
	}

	/**
	 * Only the login state is checked; a failure is logged with the command name and reported as
	 * false.
	 */
	public static boolean checkRequirements(IsCommand cmd) {
		boolean reqOk = true;

		if (!SharedPreferencesManager.instance.isUserLoggedIn()) {
			LogMessageHandlerImpl.get().log(
					"Can't call: " + cmd.getCommandName()
							+ ", user is not logged in.");
			reqOk = false;
		}

		return reqOk;
	}

	public static String getPoiOrAddress(ReportWrapper lastReportWrapper) {

		PoiOrAddress poiOrAddr = lastReportWrapper.getPoiOrAddress();
		String lastKnownLocation;
		List<PoiAssisted> pois = poiOrAddr.getPois();
		// Point-of-interest names take priority over the address; when there is neither, the
		// localized unknown text is returned.
		if (pois != null && pois.size() > 0) {
			StringBuilder sb = new StringBuilder();
			for (PoiAssisted poi : pois) {
				sb.append(poi.getName()).append(", ");
			}
			// Drops the trailing separator: names A and B build "A, B, ", and cutting at the last
			// ", " leaves "A, B".
			lastKnownLocation = sb.toString().substring(
					0,
					sb.lastIndexOf(", "));
		} else if (poiOrAddr.getAddress() != null) {
			// Only the city of the address is used.
			lastKnownLocation = poiOrAddr.getAddress().getCity();
		} else {
			lastKnownLocation = ResourceHelper.getStringResource(R.string.unknown);
		}
		
		return lastKnownLocation;
	}
	
}
