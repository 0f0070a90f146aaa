/*
 * Keeps in-memory, process-wide state for the tracking screens through the single enum constant
 * instance. It holds the device and group lists, plus per-device connection states, last reports
 * and custom properties, all keyed by device id. It also holds small per-device caches of
 * segments, journal days and events, keyed by an exact from/to date pair. Callers store fetched
 * lists with the setters and then query by device or id, and the readiness checks report whether
 * the needed pieces are present. The detail caches are bounded LRU maps created on the first add,
 * and the clear methods drop whole groups of fields so they are rebuilt on the next set or add.
 */
package com.talvivex.inetrack.mobile.util;

import android.support.v4.util.Pair;

import com.fasterxml.jackson.databind.JsonNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.gen.ConnectionState;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceEvent;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.core.executor.gen.JournalDayDto;
import com.talvivex.core.executor.gen.ReportWrapper;
import com.talvivex.core.executor.gen.Segment;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.constant.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.osmdroid.util.GeoPoint;

public enum SharedCache {
    instance;

    /**
     * Caps both levels of each detail cache: at most 2 devices are kept, and for each of them at
     * most 2 date ranges.
     */
    public static final int MAX_CACHED_ENTRY = 2;
    public static final String SEGMENTS = "segments";
    public static final String JOURNAL =  "journal";
    public static final String EVENTS = "events";

    private List<DeviceAssisted> devices;
    private List<DeviceGroupAssisted> groups;
    private Map<Double, ConnectionState> connectionStates;
    private Map<Double, ReportWrapper> lastReports;
    private Map<Double, Map<String, String>> customProps;

    /**
     * The outer key is the device id and the inner key is the (from, to) pair, matched through
     * Pair equality, so a lookup hits only with Dates equal to the millisecond to the ones used
     * when adding.
     */
    private Map<Double,  Map<Pair<Date, Date>, List<Segment>>> segmentsForDeviceByDate;
    private Map<Double,  Map<Pair<Date, Date>, JournalDayDto>> journalForDeviceByDate;
    private Map<Double, Map<Pair<Date, Date>, List<DeviceEvent>>> eventsForDeviceByDate;
    private Map<Double,  List<String>> alertsForDevice;

    public List<DeviceAssisted> getDevices() {
        return devices;
    }

    /**
     * Replacing the list also refreshes custom properties from each device's JSON. Connection
     * states and last reports are not realigned with the new list here.
     */
    public void setDevices(List<DeviceAssisted> devices) {
        this.devices = devices;
        setCustomProps(devices);
    }

    public List<DeviceGroupAssisted> getGroups() {
        return groups;
    }

    public void setGroups(List<DeviceGroupAssisted> groups) {
        this.groups = groups;
    }

    /**
     * Linear scan in list order that returns the first device whose id equals deviceId, or null
     * when no list is cached or nothing matches.
     */
    public DeviceAssisted getDeviceById(Double deviceId) {
        if (devices != null && devices.size() > 0) {
            for (DeviceAssisted device : devices) {
                if (device.getId().equals(deviceId)) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no device list is cached, but an empty list when devices exist and none of
     * the ids match. The result keeps the cached order, not the order of deviceIds.
     */
    public List<DeviceAssisted> getDevicesByIds(List<Double> deviceIds) {
        List<DeviceAssisted> selectedDevices;
        if (devices != null && devices.size() > 0)  {
            selectedDevices = new ArrayList<>();
            for (DeviceAssisted device : devices) {
                if (deviceIds.contains(device.getId())) {
                    selectedDevices.add(device);
                }
            }
            return selectedDevices;
        }
        return null;
    }

    /**
     * Resolves the device first, then matches its tracker group's device-group id against the
     * cached groups. Returns null if either list is missing or nothing matches.
     */
    public DeviceGroupAssisted getGroupByDeviceId(Double deviceId) {
        if (groups != null && groups.size() > 0) {
            DeviceAssisted device = getDeviceById(deviceId);
            if (device != null) {
                for (DeviceGroupAssisted group : groups) {
                    if (device.getTrackerGroup().getDeviceGroup().getId().equals(group.getId())) {
                        return group;
                    }
                }
            }
        }
        return null;
    }

    public DeviceGroupAssisted getGroupById(Double groupId) {
        if (groups != null && groups.size() > 0) {
            for (DeviceGroupAssisted group : groups) {
                if (group.getId().equals(groupId)) {
                    return group;
                }
            }
        }
        return null;
    }

    /**
     * Ids come out in the order of the given list, so index i of the array belongs to
     * devices.get(i).
     */
    public Double[] getDeviceIds(List<DeviceAssisted> devices) {
        List<Double> deviceIds = new ArrayList<>(devices.size());
        for (DeviceAssisted device : devices) {
            deviceIds.add(device.getId());
        }
        Double[] deviceIdsArray = new Double[deviceIds.size()];
        return deviceIds.toArray(deviceIdsArray);
    }

    public ConnectionState getConnectionStateForDevice(DeviceAssisted device) {
        return (connectionStates != null && connectionStates.size() > 0) ? connectionStates.get(device.getId()) : null;
    }

    public Map<Double, ConnectionState> getConnectionStates() {
        return connectionStates;
    }

    /**
     * The first call builds the map from the two parallel lists. Later calls only overwrite the
     * states of devices already in the map, so a device that first appears after that gets no
     * entry until clearDeviceList() or clear() resets the map.
     */
    public void setConnectionStates(List<DeviceAssisted> devices, List<ConnectionState> connectionStateList) {
        if (connectionStates != null) {
            updateConnectionStates(devices, connectionStateList);
        } else {
            connectionStates = (Map<Double, ConnectionState>) createMap(devices, connectionStateList);
        }
    }

    /**
     * Pairs by index: connectionStateList.get(i) belongs to devices.get(i). The lists must be in
     * the same order, and the state list at least as long as the device list.
     */
    public void updateConnectionStates(List<DeviceAssisted> devices, List<ConnectionState> connectionStateList) {
        for (int i = 0; i < devices.size(); i++) {
            if (connectionStates.containsKey(devices.get(i).getId())) {
                connectionStates.put(devices.get(i).getId(), connectionStateList.get(i));
            }
        }
    }

    public ReportWrapper getLastReportForDevice(DeviceAssisted device) {
        return (lastReports != null && lastReports.size() > 0) ? lastReports.get(device.getId()) : null;
    }

    public Map<Double, ReportWrapper> getLastReports() {
        return lastReports;
    }

    /**
     * Falls back to the configured initial map centre when there is no report, or when the report
     * carries no position object.
     */
    public GeoPoint getLastPositionForDevice(DeviceAssisted device) {
        ReportWrapper report = getLastReportForDevice(device);
        return (report != null && report.getReport() != null) ? new GeoPoint(report.getReport().getLat(), report.getReport().getLng()) : Constants.Defaults.getInitCenter();
    }

    /**
     * Follows the same build-first-then-update-only rule as setConnectionStates, applied to the
     * last reports.
     */
    public void setLastReports(List<DeviceAssisted> devices, List<ReportWrapper> reportWrapperList) {
        if (lastReports != null) {
            updateLastReports(devices, reportWrapperList);
        } else {
            lastReports = (Map<Double, ReportWrapper>) createMap(devices, reportWrapperList);
        }
    }

    public void updateLastReports(List<DeviceAssisted> devices, List<ReportWrapper> reportWrapperList) {
        for (int i = 0; i < devices.size(); i++) {
            if (lastReports.containsKey(devices.get(i).getId())) {
                lastReports.put(devices.get(i).getId(), reportWrapperList.get(i));
            }
        }
    }

    public Map<String, String> getCustomPropsForDevice(DeviceAssisted device) {
        return (customProps != null && customProps.size() > 0) ? customProps.get(device.getId()) : null;
    }

    public Map<Double, Map<String, String>> getCustomProps() {
        return customProps;
    }

    /**
     * Only devices whose JSON has a "user" node get an entry, and an existing entry is replaced
     * whole. Entries for devices without such a node, or no longer in the list, are kept.
     * textValue() gives null for non-text values, so {"a":"x","b":3} stores a=x and b=null.
     */
    public void setCustomProps(List<DeviceAssisted> devices) {
        for (DeviceAssisted device : devices) {
            JsonNode user = device.asObjectNode().get("user");
            if (user != null) {
                if (customProps == null) {
                    customProps = new HashMap<>();
                }
                Map<String, String> userCustomProps = new HashMap<>();
                Iterator<String> props = user.fieldNames();
                while (props.hasNext()) {
                    String key = props.next();
                    String value = user.get(key).textValue();
                    userCustomProps.put(key, value);
                }
                customProps.put(device.getId(), userCustomProps);
            }
        }
    }

    /**
     * A miss at either level returns null, which looks the same as a null list that was stored by
     * an add.
     */
    public List<Segment> getSegmentsForDeviceByDate(DeviceAssisted device, Date fromDate, Date toDate) {
        if (segmentsForDeviceByDate != null && segmentsForDeviceByDate.containsKey(device.getId())) {
            // This get, and the inner one below, count as use in the access-ordered maps, so a
            // read protects the entry from the next eviction. containsKey does not count as use.
            Map<Pair<Date, Date>, List<Segment>> segmentMap = segmentsForDeviceByDate.get(device.getId());
            Pair<Date, Date> key = new Pair<>(fromDate, toDate);
            if (segmentMap.containsKey(key)) {
                return segmentMap.get(key);
            }
        }
        return null;
    }

    /**
     * Every requested device gets a key, with a null value on a cache miss, so callers must check
     * values rather than keys.
     */
    public Map<Double, List<Segment>> getSegmentsForDevicesByDate(List<DeviceAssisted> devices, Date fromDate, Date toDate) {
        Map<Double, List<Segment>> cache = new HashMap<>();
        for (DeviceAssisted device : devices) {
            List<Segment> segmentList = getSegmentsForDeviceByDate(device, fromDate, toDate);
            cache.put(device.getId(), segmentList);
        }
        return cache;
    }

    public void addSegmentsForDeviceByDate(DeviceAssisted device, Date fromDate, Date toDate, List<Segment> segments) {
        // When the check is true nothing is stored, so later lookups for that range miss and
        // isTrackerDetailsReady stays false for it.
        if (!CommonFunctions.isIncludesToday(fromDate, toDate)) { //do not use caching for the current day
            if (segmentsForDeviceByDate == null) {
                segmentsForDeviceByDate = createLRUMap(MAX_CACHED_ENTRY);
            }
            // With the limit of 2, adding ranges R1 and R2 for device A and then R3 drops R1,
            // unless R1 was read after R2. Adding a third device likewise drops the least recently
            // used device with all its ranges.
            if (segmentsForDeviceByDate.containsKey(device.getId())) {
                Map<Pair<Date, Date>, List<Segment>> segmentsMapForDevice = segmentsForDeviceByDate.get(device.getId());
                segmentsMapForDevice.put(new Pair<>(fromDate, toDate), segments);
            } else {
                Map<Pair<Date, Date>, List<Segment>> segmentsMapForDevice = createLRUMap(MAX_CACHED_ENTRY);
                segmentsMapForDevice.put(new Pair<>(fromDate, toDate), segments);
                segmentsForDeviceByDate.put(device.getId(), segmentsMapForDevice);
            }
            // Logs the count of cached devices and then this device's count of cached ranges after
            // the insert; each count is at most 2.
            LogMessageHandlerImpl.get().logLn("Added device: " + device.getDisplayName() + ", size=" + segmentsForDeviceByDate.size());
            LogMessageHandlerImpl.get().logLn("Added segments: " + device.getDisplayName() + ", " + fromDate + "-" + toDate + ", size=" + segmentsForDeviceByDate.get(device.getId()).size());

        }
    }

    public JournalDayDto getJournalForDeviceByDate(DeviceAssisted device, Date fromDate, Date toDate) {
        if (journalForDeviceByDate != null && journalForDeviceByDate.containsKey(device.getId())) {
            Map<Pair<Date, Date>, JournalDayDto> journalDayMap = journalForDeviceByDate.get(device.getId());
            Pair<Date, Date> key = new Pair<>(fromDate, toDate);
            if (journalDayMap.containsKey(key)) {
                return journalDayMap.get(key);
            }
        }
        return null;
    }

    /**
     * Uses the same storage rules as addSegmentsForDeviceByDate, without the logging.
     */
    public void addJournalForDeviceByDate(DeviceAssisted device, Date fromDate, Date toDate, JournalDayDto journalDay) {
        if (!CommonFunctions.isIncludesToday(fromDate, toDate)) { //do not use caching for the current day
            if (journalForDeviceByDate == null) {
                journalForDeviceByDate = createLRUMap(MAX_CACHED_ENTRY);
            }
            if (journalForDeviceByDate.containsKey(device.getId())) {
                Map<Pair<Date, Date>, JournalDayDto> journalDayMapForDevice = journalForDeviceByDate.get(device.getId());
                journalDayMapForDevice.put(new Pair<>(fromDate, toDate), journalDay);
            } else {
                Map<Pair<Date, Date>, JournalDayDto> journalDayMapForDevice = createLRUMap(MAX_CACHED_ENTRY);
                journalDayMapForDevice.put(new Pair<>(fromDate, toDate), journalDay);
                journalForDeviceByDate.put(device.getId(), journalDayMapForDevice);
            }
        }
    }

    public List<DeviceEvent> getEventsForDeviceByDate(DeviceAssisted device, Date fromDate, Date toDate) {
        if (eventsForDeviceByDate != null && eventsForDeviceByDate.containsKey(device.getId())) {
            Map<Pair<Date, Date>, List<DeviceEvent>> segmentMap = eventsForDeviceByDate.get(device.getId());
            Pair<Date, Date> key = new Pair<>(fromDate, toDate);
            if (segmentMap.containsKey(key)) {
                return segmentMap.get(key);
            }
        }
        return null;
    }

    public Map<Double, List<DeviceEvent>> getEventsForDevicesByDate(List<DeviceAssisted> devices, Date fromDate, Date toDate) {
        Map<Double, List<DeviceEvent>> cache = new HashMap<>();
        for (DeviceAssisted device : devices) {
            List<DeviceEvent> segmentList = getEventsForDeviceByDate(device, fromDate, toDate);
            cache.put(device.getId(), segmentList);
        }
        return cache;
    }

    /**
     * Uses the same rules again for events; the parameter named segments holds the event list.
     */
    public void addEventsForDeviceByDate(DeviceAssisted device, Date fromDate, Date toDate, List<DeviceEvent> segments) {
        if (!CommonFunctions.isIncludesToday(fromDate, toDate)) { //do not use caching for the current day
            if (eventsForDeviceByDate == null) {
                eventsForDeviceByDate = createLRUMap(MAX_CACHED_ENTRY);
            }
            if (eventsForDeviceByDate.containsKey(device.getId())) {
                Map<Pair<Date, Date>, List<DeviceEvent>> eventsMapForDevice = eventsForDeviceByDate.get(device.getId());
                eventsMapForDevice.put(new Pair<>(fromDate, toDate), segments);
            } else {
                Map<Pair<Date, Date>, List<DeviceEvent>> eventsMapForDevice = createLRUMap(MAX_CACHED_ENTRY);
                eventsMapForDevice.put(new Pair<>(fromDate, toDate), segments);
                eventsForDeviceByDate.put(device.getId(), eventsMapForDevice);
            }
        }
    }

    /**
     * Alert names live in an unbounded map that none of the clear methods reset. A later call for
     * the same device replaces its list.
     */
    public void setAlertNamesForDevice(DeviceAssisted device, List<String> names) {
        if (alertsForDevice == null) {
            alertsForDevice = new HashMap<>();
        }
        alertsForDevice.put(device.getId(), names);
    }

    public List<String> getAlertsForDevice(Double deviceId) {
        return alertsForDevice != null ? alertsForDevice.get(deviceId) : null;
    }

    /**
     * Returns false for an unknown device or an empty list; otherwise it does an exact string
     * match against the stored names.
     */
    public boolean isAlertForDevice(Double deviceId, String eventName) {
        List<String> events = getAlertsForDevice(deviceId);
        if (events != null && events.size() > 0) {
            return events.contains(eventName);
        }
        return false;
    }

    /**
     * Drops everything except the alert names, so the readiness checks fail until the data is set
     * again.
     */
    public void clear() {
        devices = null;
        groups = null;
        connectionStates = null;
        lastReports = null;
        customProps = null;
        segmentsForDeviceByDate = null;
        journalForDeviceByDate = null;
        eventsForDeviceByDate = null;
    }

    /**
     * Custom properties survive this and stay until setDevices overwrites them or clear() runs.
     */
    public void clearDeviceList() {
        devices = null;
        groups = null;
        connectionStates = null;
        lastReports = null;
    }

    /**
     * Empties only the date-range caches; each is recreated on its next add.
     */
    public void clearDetails() {
        segmentsForDeviceByDate = null;
        journalForDeviceByDate = null;
        eventsForDeviceByDate = null;
    }

    public boolean doesDeviceHaveCustomProps(DeviceAssisted device) {
        Map<String, String> props = getCustomPropsForDevice(device);
        return props != null && props.size() > 0;
    }

    /**
     * True only when all three caches hold a non-null entry for exactly this range.
     */
    public boolean isTrackerDetailsReady(DeviceAssisted device, Date fromDate, Date toDate) {
        boolean segmentsReady = getSegmentsForDeviceByDate(device, fromDate, toDate) != null;
        boolean journalReady = getJournalForDeviceByDate(device, fromDate, toDate) != null;
        boolean eventsReady = getEventsForDeviceByDate(device, fromDate, toDate) != null;
        return segmentsReady && journalReady && eventsReady;
    }

    /**
     * Custom properties are not part of the check, so a device list without any "user" data still
     * counts as ready.
     */
    public boolean isDeviceListReady() {
        return groups != null && devices != null && lastReports != null && connectionStates != null;
    }

    /**
     * Builds a fresh HashMap by index, where a duplicate device id keeps the value from the later
     * index. The list must be at least as long as devices, or get(i) throws.
     */
    private Map<Double, ? extends HasObjectNode> createMap(List<DeviceAssisted> devices, List<? extends HasObjectNode> list){
        Map<Double, HasObjectNode> result = new HashMap<>();
        for (int i = 0; i < devices.size(); i++) {
            result.put(devices.get(i).getId(), list.get(i));
        }
        return result;
    }

    /**
     * Access order true makes get() move an entry to the end. removeEldestEntry runs after each
     * put and drops the head once the size exceeds maxEntries, so the third put on a map with a
     * limit of 2 removes the least recently used entry.
     */
    private <K, V> Map<K, V> createLRUMap(final int maxEntries) {
        return new LinkedHashMap<K, V>(maxEntries, 1.0f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxEntries;
            }
        };
    }
}
