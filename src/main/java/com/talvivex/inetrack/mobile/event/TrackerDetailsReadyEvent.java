/*
 * Carries one device's details for a from–to time range: route segments, device events and a
 * journal day, with four flags saying which parts are ready. Constructors set the device and
 * range, and optionally the flags. The lists and the journal are filled only through setters, and
 * setAllReady sets every flag at once.
 */
package com.talvivex.inetrack.mobile.event;

import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceEvent;
import com.talvivex.core.executor.gen.JournalDayDto;
import com.talvivex.core.executor.gen.Segment;

import java.util.Date;
import java.util.List;

/*******************************************************************************
 * This event is used to notify event-bus listeners that new data have been
 * loaded for a tracker
 ******************************************************************************/
public class TrackerDetailsReadyEvent {

	/**
	 * Flags default to false, so an event built with either of the two shorter constructors starts
	 * with nothing marked ready.
	 */
	boolean routeReady, chartReady, journalReady, eventsReady;
	DeviceAssisted device;
	Date from;
	Date to;
	/**
	 * Segments, events and journal stay null until their setters are called; the readiness flags
	 * are not tied to whether these are set.
	 */
	List<Segment> segments;
	List<DeviceEvent> events;
	JournalDayDto journal;

	/**
	 * Leaves the device, range, data and flags unset.
	 */
	public TrackerDetailsReadyEvent() {
	}

	public TrackerDetailsReadyEvent(DeviceAssisted device, Date from, Date to) {
		super();
		this.device = device;
		this.from = from;
		this.to = to;
	}

	/**
	 * Flags here are taken in the order route, chart, journal, events.
	 */
	public TrackerDetailsReadyEvent(boolean routeReady, boolean chartReady, boolean journalReady, boolean eventsReady,
			DeviceAssisted device, Date from, Date to) {
		super();
		this.routeReady = routeReady;
		this.chartReady = chartReady;
		this.journalReady = journalReady;
		this.eventsReady = eventsReady;
		this.device = device;
		this.from = from;
		this.to = to;
	}

	public boolean isRouteReady() {
		return routeReady;
	}

	public void setRouteReady(boolean routeReady) {
		this.routeReady = routeReady;
	}

	public boolean isChartReady() {
		return chartReady;
	}

	public void setChartReady(boolean chartReady) {
		this.chartReady = chartReady;
	}

	public boolean isJournalReady() {
		return journalReady;
	}

	public void setJournalReady(boolean journalReady) {
		this.journalReady = journalReady;
	}

	public boolean isEventsReady() {
		return eventsReady;
	}

	public void setEventsReady(boolean eventsReady) {
		this.eventsReady = eventsReady;
	}

	public DeviceAssisted getDevice() {
		return device;
	}

	public void setDevice(DeviceAssisted device) {
		this.device = device;
	}

	public Date getFrom() {
		return from;
	}

	public void setFrom(Date from) {
		this.from = from;
	}

	public Date getTo() {
		return to;
	}

	public void setTo(Date to) {
		this.to = to;
	}

	public List<Segment> getSegments() {
		return segments;
	}

	public void setSegments(List<Segment> segments) {
		this.segments = segments;
	}

	public List<DeviceEvent> getEvents() {
		return events;
	}

	public void setEvents(List<DeviceEvent> events) {
		this.events = events;
	}

	public JournalDayDto getJournal() {
		return journal;
	}

	public void setJournal(JournalDayDto journal) {
		this.journal = journal;
	}

	/**
	 * Sets the route, journal, chart and events flags to one value; for example, passing false
	 * marks the whole bundle as not ready.
	 */
	public void setAllReady(boolean isReady) {
		routeReady = isReady;
		journalReady = isReady;
		chartReady = isReady;
		eventsReady = isReady;
	}

}
