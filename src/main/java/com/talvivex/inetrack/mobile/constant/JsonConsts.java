/*
 * Supplies every key as a public static final String with a literal value, so classes that use
 * them copy the text at compile time and must be rebuilt when a value changes. Only the string
 * value reaches the JSON; the field name is just the Java handle. Several fields differ from their
 * values in spelling, case or wording, and some pairs share one value, so a maintainer should
 * always check the literal before choosing a constant.
 */
package com.talvivex.inetrack.mobile.constant;

/**
 * JSON property names used when exchanging data with the server.
 */
public class JsonConsts {
    public static final String androidRequest= "androidRequest";
	public static final String trackerNr= "trackerNr";
	public static final String trackerId= "trackerId";
	public static final String mrcFinished= "mrcFinished";
	public static final String errorId= "errorId";
	public static final String commandExecutionMode = "commandExecutionMode";
	/**
	 * Two constants share this line: the full key and the short key ts. They are different keys,
	 * so data written under one is not found by a lookup on the other.
	 */
	public static final String creationTimestamp = "creationTimestamp"; public static final String creationTimestampCompact = "ts";
	/**
	 * deviceIds and deviceId further down differ by one letter and are separate keys, as are
	 * trackerId and trackerNr above.
	 */
	public static final String deviceIds = "deviceIds";
	public static final String types = "types";
	public static final String properties = "properties";
	public static final String propGroups = "propGroups";
	public static final String searchParameters= "searchParameters";
	public static final String ineRoles = "ineRoles";
	public static final String houseNum= "houseNum";
	public static final String selectedIcon = "selectedIcon";
	public static final String paired = "paired";
	public static final String admin = "admin";
	public static final String lowerThan = "lowerThan";
	public static final String greaterThan = "greaterThan";
	public static final String listValues = "listValues";
	public static final String alerts = "alerts";
	public static final String generateApiKeyIfNeeded= "generateApiKeyIfNeeded";
	/**
	 * Differs from apikey further down only in letter case; JSON keys are compared
	 * case-sensitively, so these are two distinct keys.
	 */
	public static final String apiKey = "apiKey";
	public static final String withReports = "withReports";
	public static final String withAddress = "withAddress";
	public static final String id = "id";
	public static final String excludePois= "excludePois";
	public static final String user = "user";
	public static final String descriptorName = "descriptorName";
	public static final String compactReports = "compactReports";
	
	/**
	 * A separate key from lastLogin further down, not another spelling of it.
	 */
	public static final String lastLastLogin = "lastLastLogin";
	public static final String displayName = "displayName";
	public static final String firstResult= "firstResult";
	public static final String queryResultCount = "queryResultCount";
	public static final String addressOrNull = "addressOrNull";
	public static final String sendEmailFromAlert= "sendEmailFromAlert";
	public static final String maximumSpeedString = "maximumSpeedString";
	public static final String descending= "descending";
	public static final String numMaxResult = "numMaxResult";
	public static final String value = "value";
	public static final String slipFromPrevDay= "slipFromPrevDay";
	public static final String fullDriveDistance= "fullDriveDistance";
	public static final String fullDriveDistanceString= "fullDriveDistanceString";
	public static final String isDefault = "isDefault";
	public static final String smsMonthlyLimit= "smsMonthlyLimit";
	public static final String lastCommunication= "lastCommunication";
	public static final String slipToPrevDay= "slipToPrevDay";
	public static final String booleanValues= "booleanValues";
	public static final String doubleValues= "doubleValues";
	public static final String isAlert= "isAlert";
	public static final String sequenceNumber = "sequenceNumber";
	public static final String poiOrAddress = "poiOrAddress";
	public static final String waitingTimeDuringTrackerAlive= "waitingTimeDuringTrackerAlive";
	public static final String address = "address";
	public static final String onValueChange= "onValueChange";
	public static final String list= "list";
	public static final String sendSmsFromAlert= "sendSmsFromAlert";
	public static final String stringValues = "stringValues";
	public static final String color = "color";
	public static final String deviceEvents= "deviceEvents";
	
	/**
	 * The value keeps the field's spelling, everyOccurance; a lookup matches this exact text.
	 */
	public static final String everyOccurance= "everyOccurance";
	public static final String kvo = "kvo";
	public static final String eventRuleSearchDescriptor= "eventRuleSearchDescriptor";
	public static final String routeDescriptor = "routeDescriptor";
	public static final String segmentationDescriptor = "segmentationDescriptor";
	public static final String displayAddress = "displayAddress";

	public static final String city = "city";
	public static final String revisionDate = "revisionDate";
	public static final String state = "state";
	public static final String longValues= "longValues";
	public static final String dayDto= "dayDto";
	public static final String startLat= "startLat";
	public static final String startLng = "startLng";
	public static final String waitCount= "waitCount";
	public static final String error = "error";
	/**
	 * Unlike its neighbours, the value is a phrase with spaces and capitals, not a camel-case
	 * name.
	 */
	public static final String internalServerError = "Internal server error";
	public static final String sendFilteredReports= "sendFilteredReports";
	/**
	 * The value is routeStartTimeStamp, the same string as the constant of that name further down,
	 * so both fields address one key; stopTimeStamp likewise equals routeStopTimeStamp.
	 */
	public static final String startTimeStamp = "routeStartTimeStamp";
	public static final String stopTimeStamp = "routeStopTimeStamp";
	public static final String repList = "repList";
	
	public static final String stopLat= "stopLat";
	
	/**
	 * The value repeats String twice, just like the field name, and must be used exactly as
	 * written.
	 */
	public static final String avgSpeedStringString= "avgSpeedStringString";
	public static final String success = "success";
	public static final String confirmDate= "confirmDate";
	public static final String allPropsJson= "allPropsJson";
	
	public static final String stopLng= "stopLng";
	
	public static final String minCreationTimeStamp = "minCreationTimeStamp";
	

	public static final String role= "role";
	
	public static final String basicStat = "basicStat";
	
	public static final String positionType = "positionType";
	
	public static final String heading = "heading";
	
	public static final String customName= "customName";
	
	public static final String alt = "alt";
	
	public static final String timeZoneAsString = "timeZoneAsString";
	
	public static final String road = "road";
	
	public static final String maximumSpeed = "maximumSpeed";
	
	public static final String dataStart = "dataStart";
	public static final String dataEnd = "dataEnd";

	public static final String speed = "speed";
	
	/**
	 * The value is spelled avarageSpeed, unlike the field name; matching uses the value, so that
	 * spelling is the key. averageSpeedString below has the same spelling.
	 */
	public static final String averageSpeed= "avarageSpeed";
	
	public static final String valueAsString = "valueAsString";
	
	public static final String number= "number";
	
	public static final String confirmUser = "confirmUser";
	
	/**
	 * avgSpeed is a separate key from averageSpeed above, and avgSpeedStringString differs from
	 * both.
	 */
	public static final String avgSpeed = "avgSpeed";
	
	public static final String lastLogin = "lastLogin";
	
	public static final String distance = "distance";
	

	public static final String created= "created";
	
	public static final String stateDistrict = "stateDistrict";
	
	/**
	 * Holds the same string as startTimeStamp above, so either constant reads the same property.
	 */
	public static final String routeStartTimeStamp = "routeStartTimeStamp";
	
	public static final String routeStopTimeStamp = "routeStopTimeStamp";
	
	public static final String county = "county";
	
	/**
	 * postalCode and postcode further down are two distinct keys.
	 */
	public static final String postalCode = "postalCode";
	
	public static final String publicBuilding = "publicBuilding";
	
	public static final String reportOrNull = "reportOrNull";
	public static final String from = "from";
	
	public static final String to = "to";
	
	public static final String deviceId = "deviceId";

	public static final String averageSpeedString = "avarageSpeedString";

	public static final String distanceString = "distanceString";
	
	public static final String maxCreationTimeStamp = "maxCreationTimeStamp";
	
	public static final String forbidden = "forbidden";
	
	/**
	 * reportList, repList and list are three separate keys.
	 */
	public static final String reportList = "reportList";

	public static final String extDataName = "extDataName";

	public static final String type = "type";

	public static final String condition= "condition";

	public static final String journalDays = "journalDays";

	public static final String phoneNumber = "phoneNumber";

	public static final String email = "email";

	public static final String relationValues = "relationValues";

	public static final String statusDatas = "statusDatas";

	public static final String postcode = "postcode";

	public static final String uiNoon = "uiNoon";

	public static final String dataNoon = "dataNoon";

	public static final String userId = "userId";

	public static final String userCreatingDate = "userCreatingDate";

	public static final String storageTimestamp = "storageTimestamp";

	public static final String connectionStates = "connectionStates";

	public static final String events = "events";

	public static final String name = "name";

	public static final String consignee = "consignee";

	/**
	 * Holds the same string as state above, so both constants name one key.
	 */
	public static final String longVastatelues = "state";

	/**
	 * The value is all lower case, so it does not match type or any camel-case form.
	 */
	public static final String devicetype = "devicetype";

	public static final String suburb = "suburb";

	public static final String country = "country";

	public static final String countryCode = "countryCode";

	public static final String apikey = "apikey";

	public static final String lat = "lat";

	public static final String lng = "lng";

	public static final String devices = "devices";

	public static final String relationList = "relationList";

	public static final String showPoiGroup = "showPoiGroup";

	public static final String showTrailerGroup = "showTrailerGroup";

	public static final String showDriverGroup = "showDriverGroup";

	public static final String owner = "owner";

	public static final String connectionTime = "connectionTime";

	public static final String segments = "segments";

	public static final String fullDriveDuration = "fullDriveDuration";

	public static final String segmentListStat = "segmentListStat";

	public static final String segmentList = "segmentList";

	public static final String stop = "stop";

	public static final String start = "start";

	/**
	 * This value and the two that follow are written in capitals, unlike most keys here, and match
	 * only that exact case.
	 */
	public static final String SHOWHELPONSTARTUP = "SHOWHELPONSTARTUP";

	public static final String REVERSE_GEOCODE = "REVERSE_GEOCODE";

	public static final String MAPTYPE = "MAPTYPE";

	public static final String getSegmentList = "getSegmentList";

	public static final String language = "language";

	public static final String message = "message";

	public static final String staySignedInUUID = "staySignedInUUID";

	public static final String system = "system";

	public static final String seemsDeveloper = "seemsDeveloper";

	/**
	 * The unit keys from here down each end in Unit, and accuracy at the end is a separate key
	 * from accuracyUnit.
	 */
	public static final String altitudeUnit = "altitudeUnit";

	public static final String distanceUnit = "distanceUnit";

	public static final String speedUnit = "speedUnit";

	public static final String accuracyUnit = "accuracyUnit";

	public static final String temperatureUnit = "temperatureUnit";

	public static final String accuracy = "accuracy";
}
