/*
 * Converts distances, speeds, altitudes and temperatures between units by multiplying or dividing
 * by fixed factors. Some single-step helpers are built from others: kilometres to feet or miles
 * first goes to metres. The "...To" methods pick a helper from the target unit enum and return the
 * input unchanged when source and target match. The convert overloads switch on the source unit
 * first, so a full conversion takes two switch lookups. Any unit pair not listed throws
 * IllegalArgumentException, and no state is kept between calls.
 */
package com.talvivex.inetrack.mobile.util;

import com.talvivex.inetrack.mobile.entity.AltitudeUnit;
import com.talvivex.inetrack.mobile.entity.DistanceUnit;
import com.talvivex.inetrack.mobile.entity.SpeedUnit;

public class UnitMath {

	public static double knotsToKmh(double knots) {
		return knots * 1.851999999999052;
	}

	public static double knotsToMps(double knots) {
		// Goes through km/h. For example, 10 knots becomes about 18.52 km/h, which divided by 3.6
		// is about 5.144 m/s.
		return knotsToKmh(knots) / 3.6;
	}

	public static double kmToM(double km) {
		return km * 1000;
	}

	public static double kmToMile(double km) {
		// Goes through metres. For example, 2 km becomes 2000 m, which divided by 1609 is about
		// 1.243 miles.
		return mToMile(kmToM(km));
	}

	public static double kmToFeet(double km) {
		// For example, 1 km becomes 1000 m, which is about 3280.84 feet.
		return mToFeet(kmToM(km));
	}

	public static double mToFeet(double m) {
		return m * 3.28083989501;
	}

	public static double mToKm(double m) {
		return m / 1000;
	}

	public static double mToMile(double m) {
		return m / 1609;
	}

	public static double feetToM(double feet) {
		return feet / 3.2808;
	}

	public static double feetToKm(double feet) {
		return feet / 3280.8;
	}

	public static double celsiusToFahrenheit(double celsius) {
		// Because celsius is a double, 9 * celsius is not integer division. For example, 100
		// becomes 900 / 5 + 32 = 212.
		return 9 * celsius / 5 + 32;
	}
	
	public static double kmPerHourToKnots(double speed) {
		return speed * 0.5399;
	}

	public static double meterPerSecToKnots(double speed) {
		return speed * 1.9438;
	}	
	
	public static double knotsToMeterPerSec(double speed) {
		return speed * 0.5144;
	}
		
	public static double knotsToKmPerHour(double speed) {
		return speed * 1.852;
	}
		
	public static double meterPerSecToKmPerHour(double speed) {
		return speed * 3.6;
	}
	
	public static double kmPerHourToMeterPerSec(double speed) {
		return speed / 3.6;
	}

	
	/*-*************************************************************************
	 * 
	 * -- From to ---------------------------------------------------------- */
	
	public static double kmTo(double km, DistanceUnit newUnit) {
		// The parameter is reused as the result, so the km case returns the input untouched. Enum
		// constants without a case fall to default and throw.
		switch (newUnit) {
		case m:
			km = kmToM(km);
			break;
		case km:
			break;
		case feet:
			km = kmToFeet(km);
			break;
		default:
			throw new IllegalArgumentException();
		}
		return km;
	}
	
	public static double mTo(double m, DistanceUnit newUnit) {
		switch (newUnit) {
		case m:
			break;
		case km:
			m = mToKm(m);
			break;
		case feet:
			m = mToFeet(m);
			break;
		default:
			throw new IllegalArgumentException();
		}
		return m;
	}
	
	public static double knotTo(double knot, SpeedUnit newUnit) {
		switch (newUnit) {
		case knots:
			break;
		case m_per_s:
			knot = knotsToMeterPerSec(knot);
			break;
		case km_per_h:
			knot = knotsToKmPerHour(knot);
			break;
		default:
			throw new IllegalArgumentException();
		}
		return knot;
	}

	/**
	 * Java picks the overload from the static type of the second argument. So mTo(x,
	 * DistanceUnit.m) and mTo(x, AltitudeUnit.m) call different methods, and this one knows only
	 * metres and feet.
	 */
	public static double mTo(double m, AltitudeUnit newUnit) {
		switch (newUnit) {
		case m:
			break;
		case feet:
			m = mToFeet(m);
			break;
		default:
			throw new IllegalArgumentException();
		}
		return m;
	}
	
	public static double meterPerSecTo(double meterPerSec, SpeedUnit newUnit) {
		switch (newUnit) {
		case m_per_s:
			break;
		case knots:
			meterPerSec = meterPerSecToKnots(meterPerSec);
			break;
		case km_per_h:
			meterPerSec = meterPerSecToKmPerHour(meterPerSec);
			break;
		default:
			throw new IllegalArgumentException();
		}
		return meterPerSec;
	}
	
	public static double kmPerHourTo(double kmPerHour, SpeedUnit newUnit) {
		switch (newUnit) {
		case km_per_h:
			break;
		case knots:
			kmPerHour = kmPerHourToKnots(kmPerHour);
			break;
		case m_per_s:
			kmPerHour = kmPerHourToMeterPerSec(kmPerHour);
			break;
		default:
			throw new IllegalArgumentException();
		}
		return kmPerHour;
	}
	
	/**
	 * Kilometres are reached by one division rather than through metres. For example, 3280.8 feet
	 * becomes exactly 1 km.
	 */
	public static double feetTo(double feet, DistanceUnit newUnit) {
		switch (newUnit) {
		case feet:
			break;
		case km:
			feet = feetToKm(feet);
			break;
		case m:
			feet = feetToM(feet);
			break;
		default:
			throw new IllegalArgumentException();
		}
		return feet;
	}
	
	/*-*************************************************************************
	 * 
	 * -- Convert ---------------------------------------------------------- */
	
	public static double convert(DistanceUnit originalUnit, double value, DistanceUnit newUnit) {
		// Every case returns, so nothing falls through, and default coming first doesn't change
		// which case matches. A null originalUnit throws NullPointerException at the switch.
		switch (originalUnit) {
		default:
			throw new IllegalArgumentException();
		case feet:
			return feetTo(value, newUnit);
		case km:
			return kmTo(value, newUnit);
		case m:
			return mTo(value, newUnit);
		}
	}
	
	/**
	 * For example, convert(km_per_h, 36, m_per_s) calls kmPerHourTo, which divides 36 by 3.6 to
	 * give 10.
	 */
	public static double convert(SpeedUnit originalUnit, double value, SpeedUnit newUnit) {
		switch (originalUnit) {
		default:
			throw new IllegalArgumentException();
		case km_per_h:
			return kmPerHourTo(value, newUnit);
		case knots:
			return knotTo(value, newUnit);
		case m_per_s:
			return meterPerSecTo(value, newUnit);
		}
	}
}
