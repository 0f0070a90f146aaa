package com.talvivex.inetrack.mobile.commonfunction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.inject.Inject;
import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.inetrack.mobile.App;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.activity.PreferencesActivity;
import com.talvivex.inetrack.mobile.entity.AccuracyUnit;
import com.talvivex.inetrack.mobile.entity.AltitudeUnit;
import com.talvivex.inetrack.mobile.entity.DistanceUnit;
import com.talvivex.inetrack.mobile.entity.SpeedUnit;
import com.talvivex.inetrack.mobile.entity.TemperatureUnit;
import com.talvivex.inetrack.mobile.entity.UserUnits;
import com.talvivex.inetrack.mobile.fragment.DatePickerFragment;
import com.talvivex.inetrack.mobile.fragment.DeviceListFragment;
import com.talvivex.inetrack.mobile.fragment.FirstLoginFragment;
import com.talvivex.inetrack.mobile.fragment.LoginFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerChartFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerEventsFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerJournalFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerLastReportFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerRouteFragment;
import com.talvivex.inetrack.mobile.fragment.TrackersOverViewFragment;
import com.talvivex.inetrack.mobile.fragment.WelcomeFragment;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;
import com.talvivex.inetrack.mobile.util.UnitMath;
import com.talvivex.inetrack.mobile.util.UnitToString;

import org.osmdroid.util.GeoPoint;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers shared by the screens: units, dates, colours, titles, toasts and the keyboard.
 */
public class CommonFunctions {

    private static final int METRIC = 0;

    @Inject Context context;
    @Inject InputMethodManager inputMethodManager;

    @Inject
    public CommonFunctions() {
    }

    public CommonFunctions(Context context) {
        this.context = context;
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    //===============Strings=================

    public static String truncateString(String s, int maxLen) {
        return s.length() > maxLen ? s.substring(0, maxLen) + "..." : s;
    }

    public String formatDecimal(double value, int decimals) {
        return String.format("%." + decimals + "f", value);
    }

    public static String getVersion() {
        try {
            Context c = App.getContext();
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogMessageHandlerImpl.get().logE("Can't read the version.", e);
            return "";
        }
    }

    //===============Units===================

    public int getUnitSystem() {
        return Integer.parseInt(SharedPreferencesManager.instance.getSelectedUnitSystem());
    }

    // Input is in metres; the result is in metres or feet.
    public double convertDistance(Double value, int unitSystem) {
        return unitSystem == METRIC ? value : UnitMath.mToFeet(value);
    }

    public String getDistanceUnit(int unitSystem) {
        return UnitToString.getDisplayName(unitSystem == METRIC ? DistanceUnit.m : DistanceUnit.feet);
    }

    // Input is in knots; the result is in km/h or mph.
    public String convertSpeed(Double knots, int unitSystem) {
        double kmh = UnitMath.knotsToKmh(knots);
        return String.format(UnitToString.speedNf, unitSystem == METRIC ? kmh : UnitMath.kmToMile(kmh));
    }

    public String getSpeedUnit(int unitSystem) {
        return unitSystem == METRIC ? UnitToString.getDisplayName(SpeedUnit.km_per_h) : context.getString(R.string.mph);
    }

    public UserUnits getUserUnitsForAccount(UserAssisted account) {
        if (account == null || account.getAccuracyUnit() == null || account.getAltitudeUnit() == null
                || account.getDistanceUnit() == null || account.getSpeedUnit() == null
                || account.getTemperatureUnit() == null) {
            return null;
        }
        return new UserUnits(AccuracyUnit.values()[account.getAccuracyUnit().intValue()],
                AltitudeUnit.values()[account.getAltitudeUnit().intValue()],
                DistanceUnit.values()[account.getDistanceUnit().intValue()],
                SpeedUnit.values()[account.getSpeedUnit().intValue()],
                TemperatureUnit.values()[account.getTemperatureUnit().intValue()]);
    }

    // Result in km.
    public double getDistanceBetween(GeoPoint a, GeoPoint b) {
        return UnitMath.mToKm(a.distanceTo(b));
    }

    //===============Dates===================

    public static Date getStartOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date getEndOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getStartOfDay(date));
        c.add(Calendar.DATE, 1);
        return new Date(c.getTimeInMillis() - 1);
    }

    public static boolean isIncludesToday(Date from, Date to) {
        Date now = new Date();
        return !from.after(getEndOfDay(now)) && !to.before(getStartOfDay(now));
    }

    // "2026.12.14" for one day, "2026.12.10 - 2026.12.14" for several.
    public static String getSelectedDatesIntervalString(List<Date> dates) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String first = sdf.format(dates.get(0));
        String last = sdf.format(dates.get(dates.size() - 1));
        return first.equals(last) ? first : first + " - " + last;
    }

    public String getDateFromUnixTimeStamp(double millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date((long) millis));
    }

    public String getDurationFromUnixTimeStamp(double millis, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date((long) millis));
    }

    // HH:mm, hours not wrapped at a day.
    public String formatDuration(double millis) {
        long minutes = (long) (millis / 60000);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    public String formatElapsedTime(long millis) {
        long minutes = millis / 60000;
        if (minutes < 60) return minutes + " min";
        if (minutes < 24 * 60) return minutes / 60 + " h";
        return minutes / (24 * 60) + " d";
    }

    //===============Colours=================

    public static Drawable colorizeDrawable(int colour, Drawable d) {
        Drawable mutated = d.mutate();
        mutated.setColorFilter(colour, PorterDuff.Mode.SRC_ATOP);
        return mutated;
    }

    public static Drawable colorizeDrawable(String colour, Drawable d) {
        return colorizeDrawable(Color.parseColor(colour), d);
    }

    public static Drawable colorizeDrawable(String colour, int drawableResId) {
        return colorizeDrawable(colour, App.getContext().getResources().getDrawable(drawableResId));
    }

    public int adjustColorAlpha(int colour, float factor) {
        return Color.argb(Math.round(Color.alpha(colour) * factor), Color.red(colour), Color.green(colour), Color.blue(colour));
    }

    public boolean isColorBright(int colour) {
        double luminance = 0.299 * Color.red(colour) + 0.587 * Color.green(colour) + 0.114 * Color.blue(colour);
        return luminance > 127.5;
    }

    public int getPixelFromDp(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    //===============System==================

    public static void recursiveDelete(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                recursiveDelete(child);
            }
        }
        file.delete();
    }

    public boolean hasActiveInternetConnection() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void bringUpSoftKeyboardToView(View v) {
        v.requestFocus();
        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftKeyboardFromView(View v) {
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void copyToClipBoard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public void showToast(String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public String showCoordinatesToast(GeoPoint point) {
        String text = String.format(Locale.US, "%.6f, %.6f", point.getLatitude(), point.getLongitude());
        showToast(text, Toast.LENGTH_SHORT);
        return text;
    }

    //===============Screens=================

    public boolean isMainActivityInstanceExist() {
        return MainActivity.activeInstance != null;
    }

    // Analytics screen name; null for screens that are not tracked.
    public String getScreenNiceName(String className) {
        if (WelcomeFragment.class.getName().equals(className)) return "Welcome";
        if (LoginFragment.class.getName().equals(className)) return "Login";
        if (FirstLoginFragment.class.getName().equals(className)) return "First login";
        if (DeviceListFragment.class.getName().equals(className)) return "Device list";
        if (TrackersOverViewFragment.class.getName().equals(className)) return "Trackers map";
        if (DatePickerFragment.class.getName().equals(className)) return "Date picker";
        if (TrackerLastReportFragment.class.getName().equals(className)) return "Last report";
        if (TrackerRouteFragment.class.getName().equals(className)) return "Route";
        if (TrackerChartFragment.class.getName().equals(className)) return "Chart";
        if (TrackerJournalFragment.class.getName().equals(className)) return "Journal";
        if (TrackerEventsFragment.class.getName().equals(className)) return "Events";
        if (PreferencesActivity.class.getName().equals(className)) return "Settings";
        return null;
    }

    public String setLoadingMessageByTag(String className) {
        int resId = R.string.loading;
        if (DeviceListFragment.class.getName().equals(className)) resId = R.string.loading_devices;
        else if (TrackerLastReportFragment.class.getName().equals(className)) resId = R.string.loading_last_report;
        else if (TrackerRouteFragment.class.getName().equals(className)) resId = R.string.loading_route;
        else if (TrackerChartFragment.class.getName().equals(className)) resId = R.string.loading_chart;
        else if (TrackerJournalFragment.class.getName().equals(className)) resId = R.string.loading_journal;
        else if (TrackerEventsFragment.class.getName().equals(className)) resId = R.string.loading_events;
        else if (TrackersOverViewFragment.class.getName().equals(className)) resId = R.string.loading_map;
        return context.getString(resId);
    }

    public void setTitleByTag(String className, String extra) {
        String[] pageTitles = context.getResources().getStringArray(R.array.trackerdetailspagertitles);
        String title = null;
        if (DeviceListFragment.class.getName().equals(className)) title = context.getString(R.string.title_device_list);
        else if (TrackersOverViewFragment.class.getName().equals(className)) title = context.getString(R.string.title_trackers_overview);
        else if (TrackerLastReportFragment.class.getName().equals(className)) title = pageTitles[0];
        else if (TrackerRouteFragment.class.getName().equals(className)) title = pageTitles[1];
        else if (TrackerChartFragment.class.getName().equals(className)) title = pageTitles[2];
        else if (TrackerJournalFragment.class.getName().equals(className)) title = pageTitles[3];
        else if (TrackerEventsFragment.class.getName().equals(className)) title = pageTitles[4];
        if (title == null || !isMainActivityInstanceExist()) return;
        ActionBar actionBar = MainActivity.activeInstance.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(extra != null ? title + extra : title);
        }
    }
}
