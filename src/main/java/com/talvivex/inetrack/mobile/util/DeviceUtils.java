/*
 * Picks display colors for devices. Route and marker colors come from a device's custom properties
 * in the shared cache and are parsed with Color.parseColor. A missing or unparsable route color
 * falls back to a fixed red, and a marker color falls back to the device's group color. Group
 * colors in turn fall back to a fixed green.
 */
package com.talvivex.inetrack.mobile.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.R;

import java.util.Map;

public class DeviceUtils {

	public static int getCustomRouteColor(DeviceAssisted d) {
		String customVal = getCustomProperty(d, "routeColor");
		int toReturn;
		// A missing key and an unparsable value both give red; only an unparsable value logs a
		// warning.
		if (customVal != null) {
			try {
				toReturn = Color.parseColor(customVal);
			} catch (IllegalArgumentException ex) {
				LogMessageHandlerImpl.get().logW("Can't parse route color: " + customVal);
				toReturn = ResourceHelper.getColorResource(R.color.red_c23c3b);
			}
		} else {
			toReturn = ResourceHelper.getColorResource(R.color.red_c23c3b);
		}
		return toReturn;
	}

	public static int getCustomMarkerColor(DeviceAssisted d) {
		String customVal = getCustomProperty(d, "markerColor");
		int toReturn;
		if (customVal != null) {
			try {
				toReturn = Color.parseColor(customVal);
			} catch (IllegalArgumentException ex) {
				LogMessageHandlerImpl.get().logW("Can't parse marker color: " + customVal);
				// A bad marker color falls back to the group color, which may itself fall back to
				// green.
				toReturn = getGroupColor(d);
			}
		} else {
			toReturn = getGroupColor(d);
		}
		return toReturn;
	}
	
	public static int getGroupColor(DeviceAssisted device) {
		// Looks the group up in the shared cache by device id, not from the device's own tracker
		// group.
		return getGroupColor(SharedCache.instance.getGroupByDeviceId(device.getId()));
	}

	public static int getGroupColor(DeviceGroupAssisted grp) {
		// A group color that is set but malformed falls back to the default green.
		try {
			// A null group or an empty color string gives the default green without any parsing.
			return grp != null && !TextUtils.isEmpty(grp.getColor()) ? Color.parseColor(grp.getColor()) : ResourceHelper.getColorResource(R.color.green_12ad2b);
		} catch (IllegalArgumentException ex) {
			LogMessageHandlerImpl.get().logW("Can't parse group color: " + grp.getColor());
			return ResourceHelper.getColorResource(R.color.green_12ad2b);
		}
	}
	
	public static String getCustomProperty(DeviceAssisted d, String requestedKey) {
		Map<String, String> customProps = SharedCache.instance.getCustomPropsForDevice(d);
		// Returns null when the device has no properties or lacks the key; a key mapped to null
		// also gives null.
		return customProps != null && customProps.size() > 0 && customProps.containsKey(requestedKey) ? customProps.get(requestedKey) : null;
	}
}
