/*
 * Records, as plain strings, which classes of the app have injection points and what those points
 * are, by writing into collections the caller passes in. For field injection,
 * fillAnnotationClassesAndFieldsNames builds a two-level map: annotation name, then fully
 * qualified class name, then the set of field names carrying that annotation. Constructor entries
 * go into a map of the same shape. The class list is the union of every class key written by the
 * field and constructor methods, and the bindable list names types. No state is kept between
 * calls; each method only adds to or overwrites entries in its argument.
 */
import com.google.inject.AnnotationDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import roboguice.fragment.FragmentUtil;

/**
 * Has no fields of its own, so the object carries no state: all data lives in string literals
 * written into each call's argument. Calling a method twice on the same argument gives the same
 * contents as calling it once, because sets are rebuilt with equal values and HashSet add ignores
 * repeats.
 */
public class AnnotationDatabaseImpl extends AnnotationDatabase {

	public void fillAnnotationClassesAndFieldsNames(
			HashMap<String, Map<String, Set<String>>> mapAnnotationToMapClassWithInjectionNameToFieldSet) {
		// Both locals are reused for every block below; the map variable is reassigned at each
		// annotation switch, and the set variable gets a fresh HashSet for each class.
		Map<String, Set<String>> mapTmpClassNameToFieldSet;
		Set<String> setTmpFieldNames;

		// Inject Fields
		String injectName = "com.google.inject.Inject";
		// Reuses any inner map already stored under this annotation name instead of replacing it,
		// so entries put there earlier for classes not listed in this method survive the call.
		mapTmpClassNameToFieldSet = mapAnnotationToMapClassWithInjectionNameToFieldSet.get(injectName);
		if (mapTmpClassNameToFieldSet == null) {
			mapTmpClassNameToFieldSet = new HashMap<String, Set<String>>();
			// The new inner map is stored before any class is added; the puts below then change it
			// through the local reference, so no second put on the outer map is needed.
			mapAnnotationToMapClassWithInjectionNameToFieldSet.put(injectName, mapTmpClassNameToFieldSet);
		}

		// Inject InjectFields for: DeviceListFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("apiManager");
		setTmpFieldNames.add("refreshReceiver");
		// put replaces any set already stored for this class under Inject rather than merging, so
		// a field added elsewhere for DeviceListFragment would be lost. The same class also has
		// separate sets under InjectView and InjectResource, which this entry does not touch.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.DeviceListFragment",setTmpFieldNames);

		// Inject InjectFields for: TrackerJournalFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("apiManager");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerJournalFragment",setTmpFieldNames);

		// Inject InjectFields for: CommonFunctions
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("inputMethodManager");
		setTmpFieldNames.add("context");
		// Keys are full dotted class names, so a lookup by a simple name such as CommonFunctions
		// will not match. CommonFunctions also has a constructor entry in
		// fillAnnotationClassesAndConstructors, kept in a different map.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.commonfunction.CommonFunctions",setTmpFieldNames);

		// Inject InjectFields for: ApiAsyncExecutor
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("executor");
		// ApiAsyncExecutor, ApiExecutor, AuthManager and ApiManager each list a single field named
		// executor; each class still keeps its own set object even though the contents are equal.
		mapTmpClassNameToFieldSet.put("com.talvivex.core.executor.gen.ApiAsyncExecutor",setTmpFieldNames);

		// Inject InjectFields for: FirstLoginFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("authManager");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.FirstLoginFragment",setTmpFieldNames);

		// Inject InjectFields for: TrackerRouteFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("apiManager");
		setTmpFieldNames.add("mapUtils");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerRouteFragment",setTmpFieldNames);

		// Inject InjectFields for: BaseMapFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("switchedToSatelliteReceiver");
		setTmpFieldNames.add("mapUtils");
		// HashSet keeps no order, so the order of these add calls has no effect on the stored
		// result.
		setTmpFieldNames.add("switchedToOSMReceiver");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.BaseMapFragment",setTmpFieldNames);

		// Inject InjectFields for: AuthManager
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("executor");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.api.auth.AuthManager",setTmpFieldNames);

		// Inject InjectFields for: TrackerChartFragment
		setTmpFieldNames = new HashSet<String>();
		// The field name is stored exactly as written; names are compared as strings, so renaming
		// the field in its class requires the same change here.
		setTmpFieldNames.add("df");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerChartFragment",setTmpFieldNames);

		// Inject InjectFields for: MainActivity
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("apiManager");
		setTmpFieldNames.add("googleAuthHelper");
		setTmpFieldNames.add("getDevicesReceiver");
		setTmpFieldNames.add("layoutInflater");
		// MainActivity has entries only under Inject; it is absent from the InjectView and
		// InjectResource maps filled below.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.activity.MainActivity",setTmpFieldNames);

		// Inject InjectFields for: AndroidCommandExecutor
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("httpClient");
		mapTmpClassNameToFieldSet.put("com.talvivex.core.executor.AndroidCommandExecutor",setTmpFieldNames);

		// Inject InjectFields for: BaseFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("cf");
		setTmpFieldNames.add("noConnectionReceiver");
		// Each class gets only the names placed in its own set; nothing in this method copies one
		// class's entries into another's.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.BaseFragment",setTmpFieldNames);

		// Inject InjectFields for: MapUtils
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("cf");
		setTmpFieldNames.add("context");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.util.MapUtils",setTmpFieldNames);

		// Inject InjectFields for: LoginFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("authManager");
		// LoginFragment and FirstLoginFragment both list authManager under Inject, and
		// LoginFragment later gets separate InjectView and InjectResource sets.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.LoginFragment",setTmpFieldNames);

		// Inject InjectFields for: NoConnectionFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("cf");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.NoConnectionFragment",setTmpFieldNames);

		// Inject InjectFields for: GoogleApiHelper
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("context");
		setTmpFieldNames.add("logMessageHandler");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.google.GoogleApiHelper",setTmpFieldNames);

		// Inject InjectFields for: TrackerDetailsFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("apiManager");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerDetailsFragment",setTmpFieldNames);

		// Inject InjectFields for: FirstLoginActivity
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("authManager");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.activity.FirstLoginActivity",setTmpFieldNames);

		// Inject InjectFields for: TrackerEventsFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("apiManager");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerEventsFragment",setTmpFieldNames);

		// Inject InjectFields for: ApiExecutor
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("executor");
		mapTmpClassNameToFieldSet.put("com.talvivex.core.executor.gen.ApiExecutor",setTmpFieldNames);

		// Inject InjectFields for: BaseActivity
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("cf");
		setTmpFieldNames.add("receiver");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.activity.BaseActivity",setTmpFieldNames);

		// Inject InjectFields for: TrackersOverViewFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("apiManager");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackersOverViewFragment",setTmpFieldNames);

		// Inject InjectFields for: WelcomeFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("googleAuthHelper");
		setTmpFieldNames.add("authManager");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.WelcomeFragment",setTmpFieldNames);

		// Inject InjectFields for: TrackerLastReportFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("apiManager");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerLastReportFragment",setTmpFieldNames);

		// Inject InjectFields for: ApiManager
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("executor");
		// Last Inject class; after this put the Inject map holds these 25 class keys plus any the
		// caller's map already had under this annotation.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.api.ApiManager",setTmpFieldNames);

		// InjectView Fields
		injectName = "roboguice.inject.InjectView";
		// From here on the map variable points at the InjectView map, so every put until the next
		// switch files fields under InjectView; moving a class block across this line would change
		// the annotation it is recorded under.
		mapTmpClassNameToFieldSet = mapAnnotationToMapClassWithInjectionNameToFieldSet.get(injectName);
		if (mapTmpClassNameToFieldSet == null) {
			mapTmpClassNameToFieldSet = new HashMap<String, Set<String>>();
			mapAnnotationToMapClassWithInjectionNameToFieldSet.put(injectName, mapTmpClassNameToFieldSet);
		}

		// InjectView InjectFields for: LoginFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("password");
		setTmpFieldNames.add("copyRight");
		setTmpFieldNames.add("loginButton");
		setTmpFieldNames.add("rememberMe");
		setTmpFieldNames.add("email");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.LoginFragment",setTmpFieldNames);

		// InjectView InjectFields for: DeviceListFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("txtLoading");
		setTmpFieldNames.add("layoutDeviceListContainer");
		setTmpFieldNames.add("layoutLoadingDeviceList");
		setTmpFieldNames.add("deviceList");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.DeviceListFragment",setTmpFieldNames);

		// InjectView InjectFields for: NoConnectionFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("cardNoConnection");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.NoConnectionFragment",setTmpFieldNames);

		// InjectView InjectFields for: TrackerJournalFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("cardNotEnoughDataJournal");
		setTmpFieldNames.add("txtLoading");
		setTmpFieldNames.add("journalListView");
		setTmpFieldNames.add("layoutLoadingJournal");
		setTmpFieldNames.add("layoutTrackerJournalContainer");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerJournalFragment",setTmpFieldNames);

		// InjectView InjectFields for: FirstLoginFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("loadingMessage");
		setTmpFieldNames.add("passwordHint2");
		setTmpFieldNames.add("saveDetailsButton");
		setTmpFieldNames.add("displayName");
		setTmpFieldNames.add("password2");
		setTmpFieldNames.add("password1");
		setTmpFieldNames.add("layoutLoading");
		setTmpFieldNames.add("email");
		setTmpFieldNames.add("passwordHint1");
		// FirstLoginFragment and FirstLoginActivity share seven names, but only the fragment lists
		// passwordHint1 and passwordHint2; the two sets are independent and must be kept up
		// separately.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.FirstLoginFragment",setTmpFieldNames);

		// InjectView InjectFields for: TrackerRouteFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("layoutTrackerRouteContainer");
		// txtLoading appears in several fragment sets; a HashSet removes duplicates only within
		// one set, so the same name under different classes is expected.
		setTmpFieldNames.add("txtLoading");
		setTmpFieldNames.add("layoutLoadingRoute");
		setTmpFieldNames.add("cardNotEnoughDataRoute");
		setTmpFieldNames.add("routeDays");
		setTmpFieldNames.add("routeDistance");
		setTmpFieldNames.add("routeDuration");
		setTmpFieldNames.add("routeDurationLabel");
		setTmpFieldNames.add("txtSelectedDates");
		setTmpFieldNames.add("routeDistanceLabel");
		setTmpFieldNames.add("layoutTrackerRouteMap");
		setTmpFieldNames.add("routeDaysLabel");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerRouteFragment",setTmpFieldNames);

		// InjectView InjectFields for: BaseMapFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("displayLiveRouteButton");
		setTmpFieldNames.add("mapView");
		setTmpFieldNames.add("lockToBoundingBoxButton");
		setTmpFieldNames.add("satelliteButton");
		setTmpFieldNames.add("lockToCenterButton");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.BaseMapFragment",setTmpFieldNames);

		// InjectView InjectFields for: TrackerChartFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("layoutLoadingChart");
		setTmpFieldNames.add("labelSpeed");
		setTmpFieldNames.add("txtLoading");
		setTmpFieldNames.add("layoutChart");
		setTmpFieldNames.add("labelAlt");
		setTmpFieldNames.add("cardNotEnoughDataChart");
		setTmpFieldNames.add("speedButton");
		setTmpFieldNames.add("layoutTrackerChartContainer");
		setTmpFieldNames.add("txtSelectedDates");
		setTmpFieldNames.add("altButton");
		setTmpFieldNames.add("resetButton");
		setTmpFieldNames.add("layoutChartLabel");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerChartFragment",setTmpFieldNames);

		// InjectView InjectFields for: FirstLoginActivity
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("loadingMessage");
		setTmpFieldNames.add("saveDetailsButton");
		setTmpFieldNames.add("displayName");
		setTmpFieldNames.add("password2");
		setTmpFieldNames.add("password1");
		setTmpFieldNames.add("layoutLoading");
		setTmpFieldNames.add("email");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.activity.FirstLoginActivity",setTmpFieldNames);

		// InjectView InjectFields for: SplashActivity
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("splashView");
		// SplashActivity appears under InjectView and InjectResource but has no Inject entry.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.activity.SplashActivity",setTmpFieldNames);

		// InjectView InjectFields for: TrackerEventsFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("txtLoading");
		setTmpFieldNames.add("eventListView");
		setTmpFieldNames.add("layoutTrackerEventsContainer");
		setTmpFieldNames.add("layoutLoadingEvents");
		setTmpFieldNames.add("cardNotEnoughDataEvents");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerEventsFragment",setTmpFieldNames);

		// InjectView InjectFields for: TrackersOverViewFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("txtLoading");
		setTmpFieldNames.add("overViewGroupName");
		setTmpFieldNames.add("layoutLoadingOverview");
		setTmpFieldNames.add("layoutTrackersOverViewContainer");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackersOverViewFragment",setTmpFieldNames);

		// InjectView InjectFields for: WelcomeFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("copyright");
		setTmpFieldNames.add("switchToStandardLoginButton");
		setTmpFieldNames.add("signUpButton");
		setTmpFieldNames.add("connectToBeta");
		setTmpFieldNames.add("googleLoginButton");
		setTmpFieldNames.add("email");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.WelcomeFragment",setTmpFieldNames);

		// InjectView InjectFields for: TrackerLastReportFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("txtLoading");
		setTmpFieldNames.add("layoutLoadingLastReport");
		setTmpFieldNames.add("txtLastReportTime");
		setTmpFieldNames.add("imgLastState");
		setTmpFieldNames.add("txtlastSettlement");
		setTmpFieldNames.add("txtSpeedLabel");
		setTmpFieldNames.add("txtAccuracy");
		setTmpFieldNames.add("layoutTrackerLastReportContainer");
		setTmpFieldNames.add("txtTrackerName");
		setTmpFieldNames.add("txtSpeed");
		setTmpFieldNames.add("txtAltitudeLabel");
		setTmpFieldNames.add("txtAltitude");
		setTmpFieldNames.add("txtAccuracyLabel");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerLastReportFragment",setTmpFieldNames);

		// InjectResource Fields
		injectName = "roboguice.inject.InjectResource";
		// Third and last annotation switch; the same get-or-create step means an existing
		// InjectResource map is extended rather than replaced.
		mapTmpClassNameToFieldSet = mapAnnotationToMapClassWithInjectionNameToFieldSet.get(injectName);
		if (mapTmpClassNameToFieldSet == null) {
			mapTmpClassNameToFieldSet = new HashMap<String, Set<String>>();
			mapAnnotationToMapClassWithInjectionNameToFieldSet.put(injectName, mapTmpClassNameToFieldSet);
		}

		// InjectResource InjectFields for: LoginFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("errorEmptyFields");
		setTmpFieldNames.add("errorOnServerSide");
		setTmpFieldNames.add("errorLoginFailed");
		setTmpFieldNames.add("errorWrongUsernameOrPassword");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.LoginFragment",setTmpFieldNames);

		// InjectResource InjectFields for: DeviceListFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("deviceListUpdateFailed");
		setTmpFieldNames.add("deviceListUpdated");
		setTmpFieldNames.add("noLastPosition");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.DeviceListFragment",setTmpFieldNames);

		// InjectResource InjectFields for: TrackerJournalFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("errorBadApiAnswer");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerJournalFragment",setTmpFieldNames);

		// InjectResource InjectFields for: TrackerRouteFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("iconDuration");
		setTmpFieldNames.add("iconDistance");
		setTmpFieldNames.add("iconStop");
		// Resource field names are stored verbatim, including the suffixed ones; the same names
		// recur in the TrackerChartFragment and TrackerLastReportFragment sets, each stored
		// separately.
		setTmpFieldNames.add("grey_999999");
		setTmpFieldNames.add("iconStartStop");
		setTmpFieldNames.add("iconDays");
		setTmpFieldNames.add("grey_585858");
		setTmpFieldNames.add("iconPause");
		setTmpFieldNames.add("iconStart");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerRouteFragment",setTmpFieldNames);

		// InjectResource InjectFields for: TrackerDetailsFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("errorBadApiAnswer");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerDetailsFragment",setTmpFieldNames);

		// InjectResource InjectFields for: BaseMapFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("icCenterNormal");
		setTmpFieldNames.add("icLiveRoute");
		setTmpFieldNames.add("icCenterPressed");
		setTmpFieldNames.add("icLiveRoutePressed");
		setTmpFieldNames.add("icSatellite");
		setTmpFieldNames.add("icBoundingBoxPressed");
		setTmpFieldNames.add("icSatellitePressed");
		setTmpFieldNames.add("icBoundingBox");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.BaseMapFragment",setTmpFieldNames);

		// InjectResource InjectFields for: DatePickerFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("errorDateRangeTooBig");
		// DatePickerFragment has entries only under InjectResource, yet it still appears in the
		// class set filled by fillClassesContainingInjectionPointSet.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.DatePickerFragment",setTmpFieldNames);

		// InjectResource InjectFields for: TrackerChartFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("imgSpeedPressed");
		setTmpFieldNames.add("green_12ad2b");
		setTmpFieldNames.add("grey_999999");
		setTmpFieldNames.add("blue_00a3dd");
		setTmpFieldNames.add("errorBadApiAnswer");
		setTmpFieldNames.add("grey_585858");
		setTmpFieldNames.add("imgAltitude");
		setTmpFieldNames.add("imgAltitudePressed");
		setTmpFieldNames.add("imgSpeed");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerChartFragment",setTmpFieldNames);

		// InjectResource InjectFields for: SplashActivity
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("fadeIn");
		// Names of animation, drawable and string fields all go into the same kind of set; the set
		// records no resource type.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.activity.SplashActivity",setTmpFieldNames);

		// InjectResource InjectFields for: TrackerEventsFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("errorAckFailed");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerEventsFragment",setTmpFieldNames);

		// InjectResource InjectFields for: BaseFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("tagNoConnection");
		setTmpFieldNames.add("tagTrackerDetails");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.BaseFragment",setTmpFieldNames);

		// InjectResource InjectFields for: TrackersOverViewFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("devicesFromLabel");
		setTmpFieldNames.add("deviceListUpdateFailed");
		setTmpFieldNames.add("selectedDevicesLabel");
		setTmpFieldNames.add("allDevicesLabel");
		setTmpFieldNames.add("loadingRoutes");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackersOverViewFragment",setTmpFieldNames);

		// InjectResource InjectFields for: TrackerLastReportFragment
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("grey_999999");
		setTmpFieldNames.add("grey_585858");
		// After this put the method returns; the outer map ends up holding at least the three
		// annotation keys filled above.
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.fragment.TrackerLastReportFragment",setTmpFieldNames);

	}

	/**
	 * Leaves its argument unchanged: no annotation key is added, so the map holds after the call
	 * exactly what it held before.
	 */
	public void fillAnnotationClassesAndMethods(
			HashMap<String, Map<String, Set<String>>> mapAnnotationToMapClassWithInjectionNameToMethodsSet) {
	}

	/**
	 * Constructors go under the same annotation-name key, and "<init>" stands for a constructor. A
	 * constructor with parameters has its parameter type names after a colon. For example,
	 * "<init>:com.talvivex.inetrack.mobile.google.GoogleLogoutHelper" is a constructor that takes
	 * one GoogleLogoutHelper.
	 */
	public void fillAnnotationClassesAndConstructors(
			HashMap<String, Map<String, Set<String>>> mapAnnotationToMapClassWithInjectionNameToConstructorsSet) {
		// Same two-level shape as the field map, but the inner sets hold constructor descriptors
		// instead of field names; the locals keep the field-oriented names.
		Map<String, Set<String>> mapTmpClassNameToFieldSet;
		Set<String> setTmpFieldNames;

		// Inject Constructors
		String injectName = "com.google.inject.Inject";
		// Only the Inject key is handled here; no InjectView or InjectResource map is created for
		// constructors.
		mapTmpClassNameToFieldSet = mapAnnotationToMapClassWithInjectionNameToConstructorsSet.get(injectName);
		if (mapTmpClassNameToFieldSet == null) {
			mapTmpClassNameToFieldSet = new HashMap<String, Set<String>>();
			mapAnnotationToMapClassWithInjectionNameToConstructorsSet.put(injectName, mapTmpClassNameToFieldSet);
		}

		// Inject InjectFields for (Constructor): LogMessageHandlerImpl
		setTmpFieldNames = new HashSet<String>();
		// A bare "<init>" has no colon and so, by the format above, describes a constructor that
		// takes no parameters.
		setTmpFieldNames.add("<init>");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.LogMessageHandlerImpl",setTmpFieldNames);

		// Inject InjectFields for (Constructor): CommonFunctions
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("<init>");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.commonfunction.CommonFunctions",setTmpFieldNames);

		// Inject InjectFields for (Constructor): DataFilter
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("<init>");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.util.DataFilter",setTmpFieldNames);

		// Inject InjectFields for (Constructor): GoogleAuthHelper
		setTmpFieldNames = new HashSet<String>();
		// The parameter type after the colon is a full dotted name, and the same name is listed in
		// fillBindableClasses; GoogleAuthHelper has no field entry, only this constructor one.
		setTmpFieldNames.add("<init>:com.talvivex.inetrack.mobile.google.GoogleLogoutHelper");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.google.GoogleAuthHelper",setTmpFieldNames);

		// Inject InjectFields for (Constructor): MapUtils
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("<init>");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.util.MapUtils",setTmpFieldNames);

		// Inject InjectFields for (Constructor): BroadcastMessageReceiver
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("<init>");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.receiver.BroadcastMessageReceiver",setTmpFieldNames);

		// Inject InjectFields for (Constructor): CryptoUtils
		setTmpFieldNames = new HashSet<String>();
		setTmpFieldNames.add("<init>");
		mapTmpClassNameToFieldSet.put("com.talvivex.inetrack.mobile.util.CryptoUtils",setTmpFieldNames);

	}

	/**
	 * Adds 32 class names, which match exactly the union of class keys written by the field and
	 * constructor methods: 25 from Inject fields, two more (SplashActivity, DatePickerFragment)
	 * from InjectView or InjectResource, and five that have only constructor entries. Adding a
	 * class to either map without adding it here would make the collections disagree. Names
	 * already in the set are ignored by add.
	 */
	public void fillClassesContainingInjectionPointSet(
			HashSet<String> classesContainingInjectionPointsSet) {
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.DeviceListFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.TrackerJournalFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.commonfunction.CommonFunctions");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.util.DataFilter");
		classesContainingInjectionPointsSet.add("com.talvivex.core.executor.gen.ApiAsyncExecutor");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.FirstLoginFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.TrackerRouteFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.BaseMapFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.api.auth.AuthManager");
		// BroadcastMessageReceiver, LogMessageHandlerImpl, DataFilter, CryptoUtils and
		// GoogleAuthHelper are in this set only because of their constructor entries.
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.receiver.BroadcastMessageReceiver");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.TrackerChartFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.DatePickerFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.activity.MainActivity");
		classesContainingInjectionPointsSet.add("com.talvivex.core.executor.AndroidCommandExecutor");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.BaseFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.google.GoogleAuthHelper");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.util.MapUtils");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.LoginFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.NoConnectionFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.LogMessageHandlerImpl");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.google.GoogleApiHelper");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.TrackerDetailsFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.activity.FirstLoginActivity");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.activity.SplashActivity");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.TrackerEventsFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.core.executor.gen.ApiExecutor");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.activity.BaseActivity");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.TrackersOverViewFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.WelcomeFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.fragment.TrackerLastReportFragment");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.api.ApiManager");
		classesContainingInjectionPointsSet.add("com.talvivex.inetrack.mobile.util.CryptoUtils");
	}

	/**
	 * Lists type names rather than classes with injection points: framework view and widget types,
	 * app classes and java.lang.String, in no significant order since the set is a HashSet.
	 * Several app classes appear both here and in the injection-point set, for example ApiManager
	 * and MapUtils; the two sets are filled independently.
	 */
	public void fillBindableClasses(HashSet<String> injectedClasses) {
		injectedClasses.add("android.content.Context");
		injectedClasses.add("android.widget.LinearLayout");
		injectedClasses.add("com.talvivex.inetrack.mobile.commonfunction.CommonFunctions");
		injectedClasses.add("com.talvivex.inetrack.mobile.util.DataFilter");
		injectedClasses.add("com.talvivex.core.executor.gen.ApiAsyncExecutor");
		injectedClasses.add("com.talvivex.inetrack.mobile.api.auth.AuthManager");
		injectedClasses.add("android.widget.ImageView");
		injectedClasses.add("com.talvivex.inetrack.mobile.receiver.BroadcastMessageReceiver");
		injectedClasses.add("android.graphics.drawable.Drawable");
		// This entry is not a dotted class name; it is kept exactly as written, and any code
		// matching against this set must use the same string.
		injectedClasses.add("INT");
		injectedClasses.add("android.view.inputmethod.InputMethodManager");
		// Matches the parameter type in the GoogleAuthHelper constructor entry
		// ("<init>:...GoogleLogoutHelper"); it is a type only and has no class key of its own in
		// the injection maps.
		injectedClasses.add("com.talvivex.inetrack.mobile.google.GoogleLogoutHelper");
		injectedClasses.add("android.widget.CheckBox");
		injectedClasses.add("com.talvivex.inetrack.mobile.google.GoogleAuthHelper");
		injectedClasses.add("com.talvivex.core.executor.BasicHttpClient");
		injectedClasses.add("com.talvivex.inetrack.mobile.util.MapUtils");
		injectedClasses.add("android.widget.Button");
		injectedClasses.add("android.view.animation.Animation");
		injectedClasses.add("java.lang.String");
		injectedClasses.add("android.widget.ToggleButton");
		injectedClasses.add("com.talvivex.inetrack.mobile.LogMessageHandlerImpl");
		injectedClasses.add("android.view.LayoutInflater");
		// ApiExecutorInterface is listed as a type but has no entry in any class set or map filled
		// above.
		injectedClasses.add("com.talvivex.core.executor.ApiExecutorInterface");
		injectedClasses.add("android.widget.AutoCompleteTextView");
		injectedClasses.add("org.osmdroid.views.MapView");
		injectedClasses.add("android.widget.TextView");
		injectedClasses.add("android.widget.RelativeLayout");
		injectedClasses.add("com.talvivex.inetrack.mobile.api.ApiManager");
		injectedClasses.add("android.widget.ListView");
		injectedClasses.add("android.widget.ExpandableListView");
		injectedClasses.add("android.widget.EditText");

		// The fragment-manager names are added only when the matching FragmentUtil flag is true at
		// call time; the two checks are independent, so both, one or neither name may be added.
		if (FragmentUtil.hasNative) {
			injectedClasses.add("android.app.FragmentManager");
		}
		// The support-library name differs from the one above only by package, so both can sit in
		// the set together without colliding.
		if (FragmentUtil.hasSupport) {
			injectedClasses.add("android.support.v4.app.FragmentManager");
		}

	}

}
