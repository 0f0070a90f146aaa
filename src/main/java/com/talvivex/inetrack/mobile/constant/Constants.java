/*
 * Groups the app's fixed values into nested holders: preference keys, reflectively listed tip
 * names, map and timing defaults, date patterns, error and request codes, tile source names,
 * intent and bundle keys, and two enums. Most members are compile-time constants, so classes that
 * read them copy the values when compiled and must be rebuilt after a change. The exceptions are
 * Tips.getAllTips, the GeoPoint factory and the per-instance vibration array. Durations in
 * Defaults and TimeoutIntervals are built from TimeUnits, which counts in milliseconds.
 */
package com.talvivex.inetrack.mobile.constant;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.osmdroid.util.GeoPoint;

public class Constants {
	public static final int simpleClientTypeId = 1;
	
	/**
	 * A non-static inner class, but it holds only constant strings, so no Constants instance is
	 * needed to read them.
	 */
	public class Prefs{
		public static final String rememberMe = "rememberMe";
		public static final String connectToBeta = "connectToBeta";
		public static final String sharedPrefsDb = "inetrackmobile.db";
		public static final String selectedUnitSystem = "selectedUnitSystem";
		public static final String selectedAutoRefreshInterval = "selectedAutoRefreshInterval";
		public static final String selectedHomeScreen = "selectedHomeScreen";
		public static final String basicSetupCategory = "basicSetupCategory";
		public static final String about = "about";
		public static final String versionAndBuild = "versionAndBuild";
		public static final String switchedToSatellite = "switchedToSatellite";
		public static final String switchedToOSM = "switchedToOSM";
		public static final String tilesVersion = "tilesVersion";
		public static final String loggedInUserAccount = "loggedInUserAccount";
		public static final String noConnection = "noConnection";
		public static final String lastLogin = "lastLogin";
		public static final String dontShowAgainPrefix = "dontshow_";
		public static final String lastUserAction = "lastUserAction";
		public static final String refreshNow = "refreshNow";
		public static final String showTipsAgain = "showTipsAgain";
	}

	public static class Tips{
		public static final String measure_distance = "measure_distance";
		
		/** Collects the names of all fields declared in this class via reflection. */
		public static final List<String> getAllTips(){
			List<String> tips = new ArrayList<String>();
			Class c;
			try {
				// Looks the class up by its binary name, where $ separates the nested class;
				// renaming or moving Tips without updating this string sends control to the catch
				// below.
				c = Class.forName("com.talvivex.inetrack.mobile.constant.Constants$Tips");
			} catch (ClassNotFoundException e) {
				// Callers get null here, not an empty list.
				return null;
			}
			// Every declared field is listed whatever its modifiers, so any field added to Tips
			// becomes a tip name, and reflection gives no fixed order. With only measure_distance
			// declared the result is a one-element list, and its name equals its value.
			for(Field field : c.getDeclaredFields()){
				tips.add(field.getName());
			}
			return tips;
		}
	}
	
	public static class Defaults{
		public static final int stringCutoffLimit = 22;
		public static final int initZoom = 4;
		/**
		 * Returns a new instance on each call rather than one shared object.
		 */
		public static final GeoPoint getInitCenter(){
			return new GeoPoint(47.5064439, 19.0498204);
		}
		/**
		 * 60 * 60,000 ms = 3,600,000 ms, one hour.
		 */
		public static final long userActionTimeout = 60 * TimeUnits.MINUTE;
		public static final String skp = "YOUR_SKP_KEY";
		public static final String DEFAULT_DELIMITER = ";";
	}
	
	public class TimeoutIntervals{
		/**
		 * 10 * 1,000 = 10,000 ms; SHORT_DELAY is 2,000 ms, while LONG_DELAY is written directly as
		 * 3,500 ms.
		 */
		public static final long CONNECTION_TIMEOUT = 10 * TimeUnits.SECOND;
		public static final long SHORT_DELAY = 2 * TimeUnits.SECOND;
		public static final long LONG_DELAY = 3500;
	}
	
	public class TimeUnits{
		/**
		 * Each unit builds on the previous one, all in milliseconds: DAY = 24 * 60 * 60 * 1,000 =
		 * 86,400,000.
		 */
		public static final long SECOND = 1 * 1000;
		public static final long MINUTE = 60 * SECOND;
		public static final long HOUR = 60 * MINUTE;
		public static final long DAY = 24 * HOUR;
	}
	
	public class TimeFormats{
		/**
		 * HH is the 24-hour hour and EEE the short day name; the compact forms drop every
		 * separator but keep fixed-width fields, so their strings sort in time order.
		 */
		public static final String hms = "HH:mm:ss";
		public static final String hm = "HH:mm";
		public static final String ss = "ss";
		public static final String ymdhms = "yyyy. MM. dd. HH:mm:ss";
		public static final String ymdhm = "yyyy. MM. dd. HH:mm";
		public static final String ymd = "yyyy. MM. dd.";
		public static final String ymdEEE = "yyyy. MM. dd. EEE";
		public static final String hms_compact = "HHmmss";
		public static final String hm_compact = "HHmm";
		public static final String ymdhms_compact = "yyyyMMddHHmmss";
		public static final String ymdhm_compact = "yyyyMMddHHmm";
		public static final String ymd_compact = "yyyyMMdd";
	}
	
	public class UiRelated{
		public static final long SHORT_VR = 50;
		/**
		 * Not static, so it is read through a UiRelated instance; it expands to {0, 50, 100, 50}
		 * and follows SHORT_VR if that changes.
		 */
		public final long[] DOUBLE_SHORT_VR = {0, SHORT_VR, 2 * SHORT_VR, SHORT_VR };
		/**
		 * One minute in milliseconds, written as a literal rather than built from TimeUnits.
		 */
		public static final long UI_UPDATE_PERIOD = 60000;
	}
	
	public class CountryISO3{
		/**
		 * Alpha-3 and alpha-2 forms of the same ISO 3166 country codes are kept side by side.
		 */
		public static final String HungaryAlpha3 = "HUN";
		public static final String HungaryAlpha2 = "HU";
		public static final String SerbiaAlpha2 = "RS";
		public static final String SerbiaAlpha3 = "SRB";
	}
	
	public class RequestCodes{
		public static final int SIGN_IN = 887;
		public static final int REQUEST_AUTHORIZATION = 888;
	}
	
	public static class ErrorCodes{
		/**
		 * Codes run from 0 to 13 with no gaps or repeats; 0 is the unspecified case.
		 */
		public static final int NOT_SPECIFIED = 0;
		public static final int NOT_ALLOWED = 1;
		public static final int SAFE_COMMAND_HANDLER_TIMEOUT = 2;
		public static final int INVALID_WL_ID = 3;
		public static final int INTERVAL_TOO_LONG = 4;
		public static final int NO_REPORTS_SELECTED = 5;
		public static final int EMAIL_ALREADY_REGISTRED = 6;
		public static final int EMAIL_NOT_CONFIRMED = 7;
		public static final int BAD_USER_OR_PASS = 8;
		public static final int GET_VAT_SERVICE_SERVER_BUSY = 9;
		public static final int GET_VAT_SERVICE_INVALID_INPUT = 10;
		public static final int NOT_ENOUGH_ACTIVATION_CODE = 11;
		public static final int ONLY_ONE_FREE_SIMPLE_CLIENT = 12;
		public static final int NO_API_KEY = 13;
	}
	
	public static class TileSources{
		public static final String osm = "IneOSM";
		public static final String satellite = "IneSatellite";
		/**
		 * Ends with a slash, so a name appended to it needs no separator.
		 */
		public static final String base = "osmdroid/tiles/";
	}
	
	public static class IntentActions{
		public static final String FIRST_LOGIN = "com.talvivex.inetrack.firstlogin";
	}
	
	public class BundleKeys{
		public static final String EXTRA_DATA = "extra_data";
		public static final String EXTRA_URL = "extra_url";
		public static final String EXTRA_NOTIFICATION = "extra_notification";
	}
	
	/**
	 * The comma after the last constant is legal Java and adds no member.
	 */
	public enum RunnableTypes{
		CLOSE_DIALOG,
		CLOSE_DIALOG_IF_CONNECTED,
		OPEN_LOCATION_SETTINGS,
		UPDATE_NOTIFICATION_WITH_TIMEOUT,
		LOGOUT_USER,
	}
	
	public enum DialogTypes{
		NOTIFICATION_DIALOG, LOADING_DIALOG,
	}
	
	public class CustomProperties{
		public static final String markerColor = "markerColor";
		public static final String routeColor = "routeColor";
	}
}
