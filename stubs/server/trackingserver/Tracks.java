// Stand-in for the app's tracking API server (used by tests and the README's start): the tracker
// commands (devices, reports, connection states, segments, journal, events, extended data).
package trackingserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static trackingserver.TrackingServer.MAPPER;
import static trackingserver.TrackingServer.fail;
import static trackingserver.TrackingServer.ok;

class Tracks {

    private static final long MINUTE = 60000L;
    private static final long CONNECTED_AGE = 10 * MINUTE;
    /** A gap between reports longer than this, or staying put at least this long, is a wait. */
    private static final long WAIT = 5 * MINUTE;
    private static final double STILL_METERS = 30;
    private static final long MAX_RANGE = 7 * 24 * 60 * MINUTE;
    private static final String[] SEGMENT_TYPES = {"DRIVING", "DRIVING_NO_REPORTS", "WAITING", "WAITING_NO_REPORTS", "UNKNOWN"};

    private final ObjectNode data;

    Tracks(ObjectNode data) {
        this.data = data;
    }

    ObjectNode listUserDevices(long userId, ObjectNode in) {
        boolean shared = in.path("searchParameters").path("insertShared").asBoolean();
        boolean withProps = false;
        for (JsonNode group : in.path("propGroups")) {
            withProps |= "user".equals(group.asText());
        }
        ArrayNode list = MAPPER.createArrayNode();
        long trackerGroupId = 1;
        for (JsonNode group : data.path("groups")) {
            boolean own = group.path("ownerId").asLong() == userId;
            if (!own && !shared) {
                continue;
            }
            ArrayNode devices = MAPPER.createArrayNode();
            for (JsonNode deviceId : group.path("deviceIds")) {
                ObjectNode device = device(userId, deviceId.asLong());
                if (device == null) {
                    continue;
                }
                ObjectNode out = devices.addObject();
                out.put("id", device.get("id").asLong());
                out.put("displayName", device.get("displayName").asText());
                out.put("selectedIcon", device.get("selectedIcon").asInt());
                out.putObject("owner").put("id", device.get("ownerId").asLong());
                ObjectNode trackerGroup = out.putObject("trackerGroup").put("id", trackerGroupId++);
                trackerGroup.putObject("deviceGroup").put("id", group.get("id").asLong());
                if (withProps && device.has("user")) {
                    out.set("user", device.get("user").deepCopy());
                }
            }
            if (own || devices.size() > 0) {
                ObjectNode out = list.addObject();
                out.put("id", group.get("id").asLong());
                out.put("name", group.get("name").asText());
                out.put("color", group.get("color").asText());
                out.putObject("owner").put("id", group.get("ownerId").asLong());
                out.set("devices", devices);
            }
        }
        if (list.size() == 0) {
            list.addObject().put("id", 0).put("name", "Trackers").put("color", "#12ad2b").putArray("devices");
        }
        ObjectNode answer = ok();
        answer.put("allResultCount", list.size());
        answer.set("list", list);
        return answer;
    }

    ObjectNode lastReports(long userId, ObjectNode in) {
        ObjectNode answer = ok();
        ArrayNode repList = answer.putArray("repList");
        for (JsonNode id : in.path("deviceIds")) {
            ObjectNode wrapper = repList.addObject();
            if (id.isNull()) {
                continue;
            }
            wrapper.put("trackerId", id.asLong());
            List<JsonNode> reports = allReports(userId, id.asLong());
            if (reports.isEmpty()) {
                continue;
            }
            ObjectNode last = (ObjectNode) reports.get(reports.size() - 1).deepCopy();
            JsonNode place = last.remove("poiOrAddress");
            last.put("deviceId", id.asLong());
            wrapper.set("report", last);
            if (place != null) {
                wrapper.set("poiOrAddress", place);
            }
        }
        return answer;
    }

    /** Every report of a tracker the user sees; none for one the user does not see. */
    private List<JsonNode> allReports(long userId, long deviceId) {
        ObjectNode device = device(userId, deviceId);
        return device == null ? Collections.<JsonNode>emptyList() : reports(device, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    ObjectNode connectionStates(long userId, ObjectNode in) {
        ObjectNode answer = ok();
        ArrayNode states = answer.putArray("connectionStates");
        for (JsonNode id : in.path("deviceIds")) {
            ObjectNode state = states.addObject();
            if (id.isNull()) {
                continue;
            }
            state.put("deviceId", id.asLong());
            List<JsonNode> reports = allReports(userId, id.asLong());
            long last = reports.isEmpty() ? 0 : time(reports.get(reports.size() - 1));
            state.put("state", System.currentTimeMillis() - last <= CONNECTED_AGE ? "CONNECTED" : "DISCONNECTED");
            if (last > 0) {
                state.put("lastCommunication", last);
            }
        }
        return answer;
    }

    ObjectNode segmentList(long userId, JsonNode in) {
        JsonNode range = in.path("segmentationDescriptor");
        long from = num(range.path("routeStartTimeStamp"));
        long to = num(range.path("routeStopTimeStamp"));
        ObjectNode device = device(userId, num(range.path("deviceId")));
        if (device == null) {
            return fail(1, "Unknown tracker");
        }
        if (to - from > MAX_RANGE) {
            return fail(4, "Interval too long");
        }
        List<Segment> segments = segments(reports(device, from, to));
        if (segments.isEmpty()) {
            return fail(5, "No reports in the interval");
        }
        ObjectNode answer = ok();
        ObjectNode route = answer.putObject("routeDescriptor");
        route.put("start", segments.get(0).start());
        route.put("stop", segments.get(segments.size() - 1).stop());
        ArrayNode list = route.putArray("segmentList");
        for (int i = 0; i < segments.size(); i++) {
            Segment s = segments.get(i);
            JsonNode first = s.reports.get(0);
            JsonNode last = s.reports.get(s.reports.size() - 1);
            ObjectNode out = list.addObject();
            out.put("id", i + 1).put("number", i).put("type", SEGMENT_TYPES[s.type]);
            out.put("start", s.start()).put("stop", s.stop());
            out.put("startLat", first.get("lat").asDouble()).put("startLng", first.get("lng").asDouble());
            out.put("stopLat", last.get("lat").asDouble()).put("stopLng", last.get("lng").asDouble());
            out.put("distance", s.distance);
            ArrayNode reportList = out.putArray("reportList");
            if (s.type == 0) {
                for (JsonNode r : s.reports) {
                    reportList.addObject().put("lat", r.get("lat").asDouble()).put("lng", r.get("lng").asDouble())
                            .put("alt", r.path("alt").asDouble()).put("speed", r.path("speed").asDouble())
                            .put("creationTimestamp", time(r));
                }
            }
        }
        return answer;
    }

    ObjectNode journal(long userId, JsonNode in) {
        JsonNode range = in.path("segmentationDescriptor");
        long from = num(range.path("routeStartTimeStamp"));
        long to = num(range.path("routeStopTimeStamp"));
        ObjectNode device = device(userId, num(range.path("deviceId")));
        if (device == null) {
            return fail(1, "Unknown tracker");
        }
        if (to - from > MAX_RANGE) {
            return fail(4, "Interval too long");
        }
        ObjectNode answer = ok();
        if (reports(device, from, to).isEmpty()) {
            return answer;
        }
        ObjectNode dayDto = answer.putObject("dayDto");
        dayDto.put("created", System.currentTimeMillis()).put("from", from).put("to", to);
        ObjectNode basicStat = dayDto.putObject("basicStat");
        ArrayNode days = dayDto.putArray("journalDays");
        List<Segment> all = new ArrayList<Segment>();
        ZoneId zone = ZoneId.systemDefault();
        int id = 1;
        for (LocalDate day = Instant.ofEpochMilli(from).atZone(zone).toLocalDate();
                day.atStartOfDay(zone).toInstant().toEpochMilli() <= to; day = day.plusDays(1)) {
            long dayStart = day.atStartOfDay(zone).toInstant().toEpochMilli();
            long dayEnd = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
            List<Segment> segments = segments(reports(device, Math.max(from, dayStart), Math.min(to, dayEnd)));
            if (segments.isEmpty()) {
                continue;
            }
            all.addAll(segments);
            ObjectNode out = days.addObject().put("dataStart", dayStart).put("dataEnd", dayEnd);
            stat(out.putObject("segmentListStat"), segments);
            ArrayNode list = out.putArray("segments");
            for (int i = 0; i < segments.size(); i++) {
                Segment s = segments.get(i);
                list.addObject().put("id", id++).put("number", i).put("type", s.type)
                        .put("start", s.start()).put("stop", s.stop())
                        .put("distance", s.distance).put("distanceString", km(s.distance));
            }
        }
        stat(basicStat, all);
        return answer;
    }

    ObjectNode standardDataNames(long userId, ObjectNode in) {
        ObjectNode answer = ok();
        ObjectNode names = answer.putObject("namesByKey");
        for (JsonNode id : in.path("trackerIds")) {
            ObjectNode device = id.isNull() ? null : device(userId, id.asLong());
            if (device == null) {
                continue;
            }
            ObjectNode out = names.putObject(String.valueOf(device.get("id").asLong()));
            out.set("defaultEvents", device.withArray("defaultEvents").deepCopy());
            out.set("alerts", device.withArray("alerts").deepCopy());
            out.putArray("events").addAll(device.withArray("defaultEvents")).addAll(device.withArray("alerts"));
            out.putArray("statusDatas");
            out.putArray("defaultStatusDatas");
            out.putObject("statusdataUnitMap");
        }
        return answer;
    }

    ObjectNode deviceEvents(long userId, ObjectNode in) {
        ObjectNode device = device(userId, num(in.path("deviceId")));
        if (device == null) {
            return fail(1, "Unknown tracker");
        }
        long from = num(in.path("minCreationTimeStamp"));
        long to = num(in.path("maxCreationTimeStamp"));
        List<String> names = new ArrayList<String>();
        for (JsonNode name : in.path("nameList")) {
            names.add(name.asText());
        }
        List<JsonNode> events = new ArrayList<JsonNode>();
        for (JsonNode event : device.path("events")) {
            if (names.contains(event.path("name").asText()) && time(event) >= from && time(event) <= to) {
                events.add(event);
            }
        }
        Collections.sort(events, Collections.reverseOrder(BY_TIME));
        ObjectNode answer = ok();
        ArrayNode list = answer.putArray("deviceEvents");
        for (JsonNode event : events) {
            list.addObject().put("deviceId", device.get("id").asLong()).setAll((ObjectNode) event.deepCopy());
        }
        return answer;
    }

    ObjectNode acknowledgeAlert(long userId, ObjectNode in) {
        ObjectNode device = device(userId, num(in.path("trackerId")));
        if (device != null) {
            for (JsonNode event : device.path("events")) {
                if (event.path("name").asText().equals(in.path("name").asText()) && time(event) == num(in.path("creationTimestamp"))) {
                    ((ObjectNode) event).put("confirmDate", System.currentTimeMillis()).put("confirmUser", userId);
                    return ok();
                }
            }
        }
        return fail(1, "Unknown event");
    }

    ObjectNode addExtendedData(long userId, JsonNode extDataList) {
        for (JsonNode item : extDataList) {
            ObjectNode device = device(userId, num(item.path("deviceId")));
            if (device == null) {
                return fail(1, "Unknown tracker");
            }
            long time = item.hasNonNull("creationTimestamp") ? num(item.get("creationTimestamp")) : System.currentTimeMillis();
            String name = item.path("dataName").asText();
            String value = item.path("dataValue").asText();
            device.withArray("extendedData").addObject().put("dataName", name).put("dataValue", value).put("creationTimestamp", time);
            for (JsonNode alert : device.path("alerts")) {
                if (alert.asText().equals(name)) {
                    device.withArray("events").addObject().put("name", name).put("message", name + ": " + value).put("creationTimestamp", time);
                }
            }
        }
        return ok();
    }

    // ---- helpers

    /** The device if the user owns it or it is shared with the user, else null. */
    private ObjectNode device(long userId, long id) {
        for (JsonNode device : data.path("devices")) {
            if (device.path("id").asLong() == id) {
                return device.path("ownerId").asLong() == userId || isSharedWith(device, userId) ? (ObjectNode) device : null;
            }
        }
        return null;
    }

    private static boolean isSharedWith(JsonNode device, long userId) {
        for (JsonNode id : device.path("sharedWith")) {
            if (id.asLong() == userId) {
                return true;
            }
        }
        return false;
    }

    private static final Comparator<JsonNode> BY_TIME = new Comparator<JsonNode>() {
        @Override
        public int compare(JsonNode a, JsonNode b) {
            return Long.compare(time(a), time(b));
        }
    };

    /** The device's reports in [from, to], oldest first. */
    private static List<JsonNode> reports(JsonNode device, long from, long to) {
        List<JsonNode> reports = new ArrayList<JsonNode>();
        for (JsonNode report : device.path("reports")) {
            if (time(report) >= from && time(report) <= to) {
                reports.add(report);
            }
        }
        Collections.sort(reports, BY_TIME);
        return reports;
    }

    private static class Segment {
        final int type;
        final List<JsonNode> reports = new ArrayList<JsonNode>();
        double distance;

        Segment(int type) {
            this.type = type;
        }

        long start() {
            return time(reports.get(0));
        }

        long stop() {
            return time(reports.get(reports.size() - 1));
        }
    }

    /**
     * Splits the reports into DRIVING (0) and WAITING (2) segments: a step between two reports is
     * a wait when it is longer than WAIT or stays within STILL_METERS; a still run shorter than
     * WAIT counts as driving. Neighbouring segments share their boundary report.
     */
    private static List<Segment> segments(List<JsonNode> reports) {
        List<Segment> segments = new ArrayList<Segment>();
        if (reports.isEmpty()) {
            return segments;
        }
        if (reports.size() == 1) {
            segments.add(new Segment(0));
            segments.get(0).reports.add(reports.get(0));
            return segments;
        }
        int steps = reports.size() - 1;
        boolean[] wait = new boolean[steps];
        for (int i = 0; i < steps; i++) {
            wait[i] = time(reports.get(i + 1)) - time(reports.get(i)) > WAIT || meters(reports.get(i), reports.get(i + 1)) < STILL_METERS;
        }
        for (int i = 0; i < steps; ) {
            int j = i;
            while (j < steps && wait[j] == wait[i]) {
                j++;
            }
            if (wait[i] && time(reports.get(j)) - time(reports.get(i)) < WAIT) {
                for (int k = i; k < j; k++) {
                    wait[k] = false;
                }
            }
            i = j;
        }
        Segment current = null;
        for (int i = 0; i < steps; i++) {
            int type = wait[i] ? 2 : 0;
            if (current == null || current.type != type) {
                current = new Segment(type);
                current.reports.add(reports.get(i));
                segments.add(current);
            }
            current.reports.add(reports.get(i + 1));
            if (type == 0) {
                current.distance += meters(reports.get(i), reports.get(i + 1));
            }
        }
        return segments;
    }

    /** Fills a SegmentListStat from the driving segments. */
    private static void stat(ObjectNode stat, List<Segment> segments) {
        double distance = 0;
        long duration = 0;
        int drives = 0;
        for (Segment s : segments) {
            if (s.type == 0) {
                distance += s.distance;
                duration += s.stop() - s.start();
                drives++;
            }
        }
        double kmh = duration > 0 ? distance / 1000 / (duration / 3600000.0) : 0;
        stat.put("fullDriveDistance", distance).put("fullDriveDistanceString", km(distance));
        stat.put("fullDriveDuration", duration);
        stat.put("avgSpeed", kmh).put("avgSpeedStringString", String.format(Locale.US, "%.1f km/h", kmh));
        stat.put("drivesNumber", drives).put("waitCount", segments.size() - drives);
    }

    private static String km(double meters) {
        return String.format(Locale.US, "%.1f km", meters / 1000);
    }

    private static double meters(JsonNode a, JsonNode b) {
        double lat1 = Math.toRadians(a.get("lat").asDouble());
        double lat2 = Math.toRadians(b.get("lat").asDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.get("lng").asDouble() - a.get("lng").asDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static long time(JsonNode item) {
        return item.path("creationTimestamp").asLong();
    }

    /** A number sent as a double (1.4516028E12) or as text, in whole units. */
    private static long num(JsonNode value) {
        return Math.round(value.asDouble());
    }
}
