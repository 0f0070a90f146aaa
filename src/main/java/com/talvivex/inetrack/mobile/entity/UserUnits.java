/*
 * Groups one chosen unit for each of speed, distance, altitude, temperature and accuracy. All five
 * are set in one constructor call and can then be changed one by one through setters.
 */
package com.talvivex.inetrack.mobile.entity;

public class UserUnits {

	private SpeedUnit speedUnit;
	private DistanceUnit distanceUnit;
	private AltitudeUnit altitudeUnit;
	private TemperatureUnit temperatureUnit;
	private AccuracyUnit accuracyUnit;

	/**
	 * Parameters run in alphabetical order of unit kind, unlike the field order, so positional
	 * calls must pass accuracy, altitude, distance, speed, then temperature; a null argument is
	 * stored as given.
	 */
	public UserUnits(AccuracyUnit accuracyUnit, AltitudeUnit altitudeUnit,
	        DistanceUnit distanceUnit, SpeedUnit speedUnit,
	        TemperatureUnit temperatureUnit) {
		super();
		this.accuracyUnit = accuracyUnit;
		this.altitudeUnit = altitudeUnit;
		this.distanceUnit = distanceUnit;
		this.speedUnit = speedUnit;
		this.temperatureUnit = temperatureUnit;
	}

	public SpeedUnit getSpeedUnit() {
		return speedUnit;
	}

	public void setSpeedUnit(SpeedUnit speedUnit) {
		this.speedUnit = speedUnit;
	}

	public DistanceUnit getDistanceUnit() {
		return distanceUnit;
	}

	public void setDistanceUnit(DistanceUnit distanceUnit) {
		this.distanceUnit = distanceUnit;
	}

	public AltitudeUnit getAltitudeUnit() {
		return altitudeUnit;
	}

	public void setAltitudeUnit(AltitudeUnit altitudeUnit) {
		this.altitudeUnit = altitudeUnit;
	}

	public TemperatureUnit getTemperatureUnit() {
		return temperatureUnit;
	}

	public void setTemperatureUnit(TemperatureUnit temperatureUnit) {
		this.temperatureUnit = temperatureUnit;
	}

	public AccuracyUnit getAccuracyUnit() {
		return accuracyUnit;
	}

	public void setAccuracyUnit(AccuracyUnit accuracyUnit) {
		this.accuracyUnit = accuracyUnit;
	}

}
