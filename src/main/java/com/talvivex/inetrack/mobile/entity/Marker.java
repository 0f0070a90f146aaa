/*
 * Wraps a tracked device as an osmdroid map overlay item. The one-argument constructor fills the
 * title from the display name, the snippet from the cached group name and the position from the
 * cached last report, then delegates. A custom drawable is optional, and only when one is given is
 * it anchored at bottom centre. getIcon builds a drawable resource name from the device's selected
 * icon number.
 */
package com.talvivex.inetrack.mobile.entity;

import android.graphics.drawable.Drawable;

import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.core.executor.gen.Report;
import com.talvivex.core.executor.gen.ReportWrapper;
import com.talvivex.inetrack.mobile.constant.Constants;
import com.talvivex.inetrack.mobile.util.ResourceHelper;
import com.talvivex.inetrack.mobile.util.SharedCache;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.OverlayItem;

public class Marker extends OverlayItem {

	/**
	 * Device this item represents, kept alongside the overlay data.
	 */
	DeviceAssisted device;

	public Marker(DeviceAssisted device) {
		this(device, getTitle(device), getSnippet(device), getLastPosition(device), null);
	}

	public Marker(DeviceAssisted device, String title, String snippet, GeoPoint where) {
		this(device, title, snippet, where, null);
	}

	public Marker(DeviceAssisted device, String title, String snippet, GeoPoint position, Drawable marker) {
		super(title, snippet, position);
		this.device = device;
		if (marker != null) {
			setMarker(marker);
			setMarkerHotspot(HotspotPlace.BOTTOM_CENTER);
		}
	}

	private static String getTitle(DeviceAssisted device) {
		return device.getDisplayName();
	}

	private static String getSnippet(DeviceAssisted device) {
		DeviceGroupAssisted group = SharedCache.instance.getGroupByDeviceId(device.getId());
		// A device with no cached group gets an empty snippet rather than null.
		return (group != null) ? group.getName() : "";
	}

	private static GeoPoint getLastPosition(DeviceAssisted d) {
		ReportWrapper rw = SharedCache.instance.getLastReportForDevice(d);
		if (rw != null) {
			Report r = rw.getReport();
			if (r != null) {
				return new GeoPoint(r.getLat(), r.getLng());
			}
		}
		// With no cached report, or a wrapper holding no report, the marker falls back to the
		// default initial map centre.
		return Constants.Defaults.getInitCenter();
	}

	public static Drawable getIcon(DeviceAssisted device) {
		int id = ResourceHelper.getDrawableResourceIdentifier("devicon" + device.getSelectedIcon().intValue());
		return ResourceHelper.getDrawableResource(id);
	}

	public DeviceAssisted getDevice() {
		return device;
	}

}
