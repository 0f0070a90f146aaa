/*
 * Turns raw measurements into display text in the units stored in the UserUnits given to the
 * constructor. Each convert method takes a value in a fixed base unit (knots, kilometres, metres
 * or Celsius) and maps it into the user's unit with UnitMath. The matching get...String method
 * formats that result with a fixed-precision pattern, then adds a space and a localized unit
 * label. The label comes from the static getDisplayName overloads, which read string resources
 * through App.getContext(). A null value gives null from the convert methods and an empty string
 * from the string methods.
 */
package com.talvivex.inetrack.mobile.util;

import android.content.Context;

import com.talvivex.inetrack.mobile.App;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.entity.AccuracyUnit;
import com.talvivex.inetrack.mobile.entity.AltitudeUnit;
import com.talvivex.inetrack.mobile.entity.DistanceUnit;
import com.talvivex.inetrack.mobile.entity.SpeedUnit;
import com.talvivex.inetrack.mobile.entity.TemperatureUnit;
import com.talvivex.inetrack.mobile.entity.UserUnits;

public class UnitToString {

	private final UserUnits userUnits;
	/**
	 * Static, so each new instance overwrites it for all instances with App.getContext().
	 */
	private static Context context;
	
	/**
	 * Patterns for String.format, which uses the default locale, so the decimal separator can
	 * differ by device.
	 */
	public static final String distNf = "%.2f",
			speedNf = "%.2f",
			altitudeNf = "%.2f",
			accuracyNf = "%.3f",
			temperatureNf = "%.1f",
			headingNf = "%.1f",
			coordinatesNf = "%.5f";
	
	public UnitToString(UserUnits userUnits) {
		this.userUnits = userUnits;
		context = App.getContext();
	}
	
	// Input speed is in knots.
	public Double convertSpeed(Double speed) {
		// A null value or a null UserUnits returns null instead of throwing.
		if (speed == null || userUnits == null) return null;
		switch (userUnits.getSpeedUnit()) {
		case km_per_h:
			// For example, 10 knots becomes about 18.52 km/h.
			return UnitMath.knotsToKmh(speed);
		case knots:
			return speed;
		case m_per_s:
			return UnitMath.knotsToMps(speed);
		default: throw new IllegalArgumentException();
		}
	}
		
	public String getSpeedString(Double speed) {
		if (speed == null) return "";
		String s = "";
		// For example, 10 knots with km/h selected gives "18.52" followed by a space and the km/h
		// label.
		s += String.format(speedNf, convertSpeed(speed));
		s += " ";
		s += getDisplayName(userUnits.getSpeedUnit());
		return s;
	}
	
	/**
	 * The caller must already pass the value in the user's speed unit. Only formatting and the
	 * label are applied here.
	 */
	public String getSpeedStringWithoutConvert(Double speed) {
		if (speed == null) return "";
		String s = "";
		s += String.format(speedNf, speed);
		s += " ";
		s += getDisplayName(userUnits.getSpeedUnit());
		return s;		
	}
	
	// Input distance is in kilometres.
	public Double convertDistance(Double distance) {
		if (distance == null || userUnits == null) return null;
		switch (userUnits.getDistanceUnit()) {
		case feet:
			// For example, 0.5 km becomes 500 m, which is about 1640.42 feet.
			return UnitMath.kmToFeet(distance);
		case km:
			return distance;
		case m:
			return UnitMath.kmToM(distance);
		default: throw new IllegalArgumentException();
		}
	}
	
	public String getDistanceString(Double distance) {
		if (distance == null) return "";
		String s = "";
		s += String.format(distNf, convertDistance(distance));
		s += " ";
		s += getDisplayName(userUnits.getDistanceUnit());
		return s;
	}
	
	/**
	 * Like getDistanceString, but the value is taken as already in the user's distance unit.
	 */
	public String getDistanceStringWithoutConvert(Double distance) {
		if (distance == null) return "";
		String s = "";
		s += String.format(distNf, distance);
		s += " ";
		s += getDisplayName(userUnits.getDistanceUnit());
		return s;		
	}
	
	// Input altitude is in metres.
	public Double convertAltitude(Double altitude) {
		if (altitude == null || userUnits == null) return null;
		switch (userUnits.getAltitudeUnit()) {
		case feet:
			// For example, 100 m becomes about 328.08 feet.
			return UnitMath.mToFeet(altitude);
			
		case m:
			return altitude;
		default: throw new IllegalArgumentException();
		}		
	}
	
	public String getAltitudeString(Double altitude) {
		if (altitude == null) return "";
		String s = "";
		s += String.format(altitudeNf, convertAltitude(altitude));
		s += " ";
		s += getDisplayName(userUnits.getAltitudeUnit());
		return s;
	}
	
	// Input accuracy is in metres.
	public Double convertAccuracy(Double accuracy) {
		if (accuracy == null || userUnits == null) return null;
		switch (userUnits.getAccuracyUnit()) {
		case m:
			return accuracy;
		case km:
			return UnitMath.mToKm(accuracy);
		case mile:
			// For example, 1609 m becomes 1 mile.
			return UnitMath.mToMile(accuracy);
		default: throw new IllegalArgumentException();
		}		
	}	
	
	public String getAccuracyString(Double accuracy) {
		if (accuracy == null) return "";
		String s = "";
		// Three decimals keep small values readable: 25 m shown in km prints as 0.025, where two
		// decimals would give 0.03.
		s += String.format(accuracyNf, convertAccuracy(accuracy));
		s += " ";
		s += getDisplayName(userUnits.getAccuracyUnit());
		return s;
	}
	
	public Double convertTemperature(Double celsius) {
		if (celsius == null || userUnits == null) return null;
		switch (userUnits.getTemperatureUnit()) {
		case celsius:
			return celsius;
		case fahrenheit:
			// For example, 20 °C becomes 68, formatted as "68.0".
			return UnitMath.celsiusToFahrenheit(celsius);
		default: throw new IllegalArgumentException();
		}		
	}	
	
	public String getTemperatureString(Double celsius) {
		if (celsius == null) return "";
		String s = "";
		s += String.format(temperatureNf, convertTemperature(celsius));
		s += " ";
		s += getDisplayName(userUnits.getTemperatureUnit());
		return s;
	}
	
	/**
	 * Prints the value as given to one decimal, with no unit conversion and no label.
	 */
	public String getHeading(Double heading) {
		if (heading == null) return "";
		return String.format(headingNf, heading);
	}
	
	public String getCoordinates(Double lat, Double lon) {
		if (lat == null || lon == null) {
			return "";
		}
		// Latitude comes first, then longitude, each to five decimals and joined by ", ". If
		// either one is null the result is empty.
		return String.format(coordinatesNf, lat) + ", " + String.format(coordinatesNf, lon);
	}
	
	/**
	 * Takes a primitive double, so unlike getCoordinates there is no null case.
	 */
	public String getCoordinate(double c) {
		return String.format(coordinatesNf, c);
	}
	
	/**
	 * Static and independent of any instance's UserUnits. A constant without a case throws with
	 * its name, and a null item throws NullPointerException at the switch.
	 */
	public static String getDisplayName(TemperatureUnit item) {
		switch (item) {
		case celsius:
			return App.getContext().getString(R.string.celsius);
		case fahrenheit:
			return App.getContext().getString(R.string.fahrenheit);
		default: throw new IllegalArgumentException(item.toString());
		}
	}
	
	public static String getDisplayName(SpeedUnit item) {
		switch (item) {
		case knots:
			return App.getContext().getString(R.string.knot);
		case km_per_h:
			return App.getContext().getString(R.string.kph);
		case m_per_s:
			return App.getContext().getString(R.string.mps);
		
		default: throw new IllegalArgumentException(item.toString());
		}
	}
	
	public static String getDisplayName(DistanceUnit item) {
		switch (item) {
		case feet:			
			return App.getContext().getString(R.string.ft);
		case km:			
			return App.getContext().getString(R.string.km);
		case m:			
			return App.getContext().getString(R.string.m);
		default: throw new IllegalArgumentException(item.toString());
		}
	}
	
	/**
	 * Uses the same ft and m resources as the DistanceUnit labels, so both kinds of value show the
	 * same text.
	 */
	public static String getDisplayName(AltitudeUnit item) {
		switch (item) {
		case feet:			
			return App.getContext().getString(R.string.ft);
		case m:
			return App.getContext().getString(R.string.m);
		
		default: throw new IllegalArgumentException(item.toString());
		}
	}
	
	/**
	 * Accuracy can be shown in miles, which the distance labels here never use.
	 */
	public static String getDisplayName(AccuracyUnit item) {
		switch (item) {
		case m:
			return App.getContext().getString(R.string.m);
		case km:			
			return App.getContext().getString(R.string.km);
		case mile:			
			return App.getContext().getString(R.string.mi);
		default: throw new IllegalArgumentException(item.toString());
		}
	}
}
