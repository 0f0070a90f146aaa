/*
 * Stores user settings and the logged-in account in one private SharedPreferences file, reached
 * through the single enum constant instance. Named accessors map fixed keys onto typed get/set
 * helpers, and each write commits synchronously and returns whether it succeeded. The account is
 * kept as a JSON string and parsed again on every read. Logout either removes the account or keeps
 * it with its session fields emptied.
 */
package com.talvivex.inetrack.mobile.util;

import android.app.Activity;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.inetrack.mobile.App;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.constant.Constants;

import java.util.List;

public enum SharedPreferencesManager {
    instance;

    /**
     * Returned by the one-argument int and long getters for a missing key, so getLastLogin() gives
     * -1 before any login is saved.
     */
    public static final int NO_DATA = -1;
    private SharedPreferences sharedPrefs;

    /**
     * Runs on the first use of instance, so App.getContext() must already return a context by
     * then.
     */
    private SharedPreferencesManager() {
        sharedPrefs = App.getContext().getSharedPreferences("inetrackmobile.db", Activity.MODE_PRIVATE);
    }

    public void setLastLogin(long timeStamp) {
        setLongPreference("lastLogin", timeStamp);
    }

    public long getLastUserAction() {
        return getLongPreference("lastUserAction");
    }

    public void setLastUserAction(long timeStamp) {
        setLongPreference("lastUserAction", timeStamp);
    }

    public long getLastLogin() {
        return getLongPreference("lastLogin");
    }

    /**
     * These choices are stored as strings with "0" as the default, not as ints.
     */
    public String getSelectedHomeScreen() {
        return getStringPreference("selectedHomeScreen", "0");
    }

    public String getSelectedUnitSystem() {
        return getStringPreference("selectedUnitSystem", "0");
    }

    public boolean setRememberMeChecked(boolean isChecked) {
        return setBooleanPreference("rememberMe", isChecked);
    }

    public Boolean isRememberMeChecked() {
        return getBooleanPreference("rememberMe");
    }

    /**
     * Reads and parses the stored account twice. Logged in means a stored account that parses and
     * has a non-null API key.
     */
    public boolean isUserLoggedIn() {
        return (getLoggedInAccount() != null && getLoggedInAccount().getApiKey() != null);
    }

    /**
     * Passing null writes a null string, which SharedPreferences treats as removing the key, so
     * getLoggedInAccount() then returns null.
     */
    public boolean setLoggedInAccount(UserAssisted userAssisted) {
        String value = (userAssisted == null) ? null : userAssisted.asObjectNode().toString();
        return setStringPreference("loggedInUserAccount", value);
    }

    /**
     * Any parse failure is logged and yields null instead of throwing. This includes JSON that is
     * not an object and so fails the ObjectNode cast.
     */
    public UserAssisted getLoggedInAccount() {
        UserAssisted user = null;
        if (getStringPreference("loggedInUserAccount") != null) {
            ObjectMapper objectMapper = new ObjectMapper();
            JsonNode userAccountJson;
            try {
                userAccountJson = objectMapper.readTree(getStringPreference("loggedInUserAccount"));
                user = new UserAssisted((ObjectNode) userAccountJson);
            } catch (Exception e) {
                LogMessageHandlerImpl.get().logE("Could not retrieve logged in account.", e);
            }
        }
        return user;
    }

    public String getApiKey() {
        UserAssisted user = getLoggedInAccount();
        return (user != null) ? user.getApiKey() : null;
    }

    public void logoutUser(boolean clearCredentials) {
        // A full logout turns remember-me off and removes the stored account.
        if (clearCredentials) {
            setRememberMeChecked(false);
            setLoggedInAccount(null);
        } else {
            // Keeps the rest of the stored account, such as remembered credentials, but removes
            // the session fields. Afterwards isUserLoggedIn() is false, since the API key is null.
            // With no stored account, account is null and there is nothing to remove.
            UserAssisted account = getLoggedInAccount();
            if (account != null) {
                account.setApiKey(null);
                account.setId(-1d);
                account.setDisplayName(null);
                setLoggedInAccount(account);
            }
        }
    }

    public boolean setConnectToBeta(boolean isConnectToBeta) {
        return setBooleanPreference("connectToBeta", isConnectToBeta);
    }

    public boolean getConnectToBeta() {
        return getBooleanPreference("connectToBeta");
    }

    /**
     * The stored value is a string of milliseconds with a default of "5000". A non-numeric value
     * makes Long.parseLong throw NumberFormatException to the caller.
     */
    public long getRefreshInterval() {
        String milliseconds = getStringPreference("selectedAutoRefreshInterval", "5000");
        return Long.parseLong(milliseconds);
    }

    /**
     * Writes each tip flag with its own commit; clearing every "dontshow_" flag makes all tips
     * show again.
     */
    public void enableTips() {
        List<String> allTips = Constants.Tips.getAllTips();
        for (String tip : allTips) {
            setBooleanPreference("dontshow_" + tip, false);
        }
    }

    /**
     * True as soon as one tip's "dontshow_" flag is set; a missing flag reads as false.
     */
    public boolean hasDisabledTip() {
        List<String> tips = Constants.Tips.getAllTips();
        if (tips != null) {
            for (String tip : tips) {
                boolean disabledTip = getBooleanPreference("dontshow_" + tip);
                if (disabledTip) { return true; }
            }
        }
        return false;
    }

    public void setTilesVersion(String tilesVersion) {
        setStringPreference("tilesVersion", tilesVersion);
    }

    /**
     * An empty string, not null, means no version is saved.
     */
    public String getTilesVersion() {
        return getStringPreference("tilesVersion", "");
    }

    //===============Boolean=================

    public boolean setBooleanPreference(String key, boolean value) {
        // commit() writes synchronously and returns false if the write failed; the same holds for
        // every setter below.
        return sharedPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean getBooleanPreference(String key) {
        return sharedPrefs.getBoolean(key, false);
    }

    public boolean getBooleanPreference(String key, boolean defaultValue) {
        return sharedPrefs.getBoolean(key, defaultValue);
    }

    //===============String==================

    public boolean setStringPreference(String key, String value) {
        return sharedPrefs.edit().putString(key, value).commit();
    }

    public String getStringPreference(String key) {
        return sharedPrefs.getString(key, null);
    }

    public String getStringPreference(String key, String defaultValue) {
        return sharedPrefs.getString(key, defaultValue);
    }

    //===============Integer=================

    public boolean setIntPreference(String key, int value) {
        return sharedPrefs.edit().putInt(key, value).commit();
    }

    public int getIntPreference(String key) {
        return sharedPrefs.getInt(key, NO_DATA);
    }

    public int getIntPreference(String key, int defaultValue) {
        return sharedPrefs.getInt(key, defaultValue);
    }

    //===============Long====================

    public boolean setLongPreference(String key, long value) {
        return sharedPrefs.edit().putLong(key, value).commit();
    }

    public long getLongPreference(String key) {
        return sharedPrefs.getLong(key, (long) NO_DATA);
    }

    /**
     * The int default is widened to long, so only defaults in the int range can be given.
     */
    public long getLongPreference(String key, int defaultValue) {
        return sharedPrefs.getLong(key, (long) defaultValue);
    }

}
