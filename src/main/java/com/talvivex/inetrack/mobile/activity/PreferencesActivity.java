/*
 * Shows the app's settings screen from the XML preference resource, under a toolbar whose back
 * arrow closes it. onCreate fills in the summaries, the version line and the about link. onResume
 * then registers for preference changes, sends an analytics screen view and adds or removes a
 * "show tips again" entry to match the stored tip state; onPause unregisters. Every list
 * preference's summary follows its current choice. All preference storage is redirected to one
 * named file through the getSharedPreferences override.
 */
package com.talvivex.inetrack.mobile.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talvivex.inetrack.mobile.App;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;

import roboguice.activity.RoboPreferenceActivity;

/**
 * Listens to the backing shared preferences only between onResume and onPause, so summaries follow
 * changes made while the screen is visible.
 */
public class PreferencesActivity extends RoboPreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    CommonFunctions cf;
	/**
	 * Process-wide singleton holding the tip state that onResume reads and the tips entry's click
	 * re-enables.
	 */
	SharedPreferencesManager prefs = SharedPreferencesManager.instance;

    ListPreference unitSystem;
    Preference about;
    Preference versionAndBuild;
    ListPreference autoRefreshInterval;
    ListPreference homeScreen;

    /**
     * Sets the summary of one of the three list preferences to the entry label that matches the
     * newly chosen value.
     */
    Preference.OnPreferenceChangeListener preferenceChangeListener;
    Preference.OnPreferenceClickListener preferenceClickListener;

    /**
     * Null until addShowTipsPreference builds it; removePreference and isPreferenceExist both
     * accept null, so onResume and the click listener can run before it exists.
     */
    Preference showTipsAgain;
    PreferenceCategory basicSetupCategory;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);


        // The standard back arrow is tinted white through CommonFunctions and used as the
        // navigation icon, whose click below finishes the activity.
        Drawable backArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setClickable(true);
        toolbar.setNavigationIcon(CommonFunctions.colorizeDrawable("white", backArrow));
        toolbar.setTitleTextColor(getResources().getColor(R.color.white_ffffff));
        toolbar.setTitle(R.string.menu_settings);
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        addPreferencesFromResource(R.xml.preferences);
        // With readAgain false, the XML default values are applied only if they have not been
        // applied before, so values already stored are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        
        //init summaries
        for(int i = 0 ; i < getPreferenceScreen().getPreferenceCount();i++){
        	initSummary(getPreferenceScreen().getPreference(i));
        }

        cf = new CommonFunctions(this);

        // The keys must match those in R.xml.preferences, and each cast assumes the key maps to
        // that preference type.
        basicSetupCategory = (PreferenceCategory) findPreference("basicSetupCategory");
        unitSystem = (ListPreference) findPreference("selectedUnitSystem");
        autoRefreshInterval = (ListPreference) findPreference("selectedAutoRefreshInterval");
        homeScreen = (ListPreference) findPreference("selectedHomeScreen");
        about = (Preference) findPreference("about");
        versionAndBuild = (Preference) findPreference("versionAndBuild");

        updateVersionAndBuild();

        preferenceChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference p, Object newValue) {
                if (p.getKey().equals("selectedUnitSystem")) {
                    p.setSummary(unitSystem.getEntries()[unitSystem.findIndexOfValue((String) newValue)]);
                }

                if (p.getKey().equals("selectedAutoRefreshInterval")) {
                    p.setSummary(autoRefreshInterval.getEntries()[autoRefreshInterval.findIndexOfValue((String) newValue)]);
                }

                if (p.getKey().equals("selectedHomeScreen")) {
                    p.setSummary(homeScreen.getEntries()[homeScreen.findIndexOfValue((String) newValue)]);
                }

                return false;
            }
        };

        // Returns true only for the tips entry, after re-enabling tips, showing a toast and
        // removing the entry so it cannot be clicked twice; the about entry opens the website link
        // through ACTION_VIEW and, like any other key, returns false.
        preferenceClickListener = new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                if (preference.getKey().equals("showTipsAgain")) {
                    prefs.enableTips();
                    cf.showToast(getString(R.string.tips_will_show_again), Toast.LENGTH_LONG);
                    removePreference(basicSetupCategory, showTipsAgain);
                } else {
                    if (preference.getKey().equals("about")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.website_link)));
                        startActivity(browserIntent);
                    }
                    return false;
                }

                return true;
            }
        };

        // Only the about entry is wired here; the tips entry gets the same listener when
        // addShowTipsPreference creates it.
        about.setOnPreferenceClickListener(preferenceClickListener);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set up a listener whenever a key changes
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);

        // A screen view is sent only when CommonFunctions maps this class name to a display name;
        // a null name skips tracking.
        String screenName = cf.getScreenNiceName(this.getClass().getName());
        if (screenName != null) {
            Tracker t = ((App) getApplication()).getTracker(
                    App.TrackerName.APP_TRACKER);
            t.setScreenName(screenName);
            t.send(new HitBuilders.AppViewBuilder().build());
        }


        // Keeps the tips entry in step with stored state: added when a tip is disabled and no
        // entry with its key is shown, removed when no tip is disabled but the entry is shown;
        // otherwise nothing changes, so repeated resumes add no duplicates.
        if (prefs.hasDisabledTip() && !isPreferenceExist(showTipsAgain)) {
            addShowTipsPreference();
        } else if (!prefs.hasDisabledTip() && isPreferenceExist(showTipsAgain)) {
            removePreference(basicSetupCategory, showTipsAgain);
        }
    }

    @Override
    protected void onPause() {
        // Unregister the listener while the activity is paused
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            return true;
        default:
            return super.onOptionsItemSelected(item);
    	}
    }	

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // findPreference gives null for keys not on this screen; updatePrefSummary's instanceof
        // check then does nothing, and it ignores non-list preferences too.
        updatePrefSummary(findPreference(key));
    }

    @SuppressWarnings("deprecation")
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Whatever name is passed, storage comes from the file inetrackmobile.db; the preference
        // framework reaches storage through this context method, so the screen reads and writes
        // that file.
        SharedPreferences settings = super.getSharedPreferences("inetrackmobile.db",
                mode);
        return settings;
    }


	private void initSummary(Preference p){  
   	 // Categories are descended recursively; any other preference, including a nested screen, goes
   	 // straight to updatePrefSummary.
   	 if(p instanceof PreferenceCategory){  
   		  PreferenceCategory pCat = (PreferenceCategory)p;  
   		  for(int i = 0 ; i < pCat.getPreferenceCount();i++){  
   		  	initSummary(pCat.getPreference(i));  
   		  }  
   	 }  
   	 else{  
   		 	updatePrefSummary(p);  
   	 } 
    }
    
    private void updatePrefSummary(Preference p) {  
    	
    	 // getEntry gives the label of the stored value, or null when the value matches no entry,
    	 // which clears the summary.
    	 if (p instanceof ListPreference) {  
    		 ListPreference listPref = (ListPreference) p;  
         p.setSummary(listPref.getEntry());  
    	 } 
     
    }
    
    private void updateVersionAndBuild() {
        // The version string from CommonFunctions becomes the summary of the version entry.
        versionAndBuild.setSummary(CommonFunctions.getVersion());
    }

    private void addShowTipsPreference() {
        // A new Preference is built on each call; onResume calls this only when no entry with this
        // key is on the screen, so one copy shows at a time.
        showTipsAgain = new Preference(this);
        showTipsAgain.setKey("showTipsAgain");
        showTipsAgain.setTitle(getResources().getString(R.string.show_tips_again_label));
        showTipsAgain.setSummary(getResources().getString(R.string.show_tips_again_summary_label));
        showTipsAgain.setOnPreferenceClickListener(preferenceClickListener);

        basicSetupCategory.addPreference(showTipsAgain);
    }

    private void removePreference(PreferenceCategory pc, Preference p) {
        if (p != null) {
            pc.removePreference(p);
        }
    }

    private boolean isPreferenceExist(Preference p) {
        boolean isExist = false;
        if (p != null) {
            PreferenceScreen preferenceScreen = this.getPreferenceScreen();
            // Searches the whole screen by key rather than by object, so any entry with the same
            // key counts as present.
            if (preferenceScreen.findPreference(p.getKey()) != null) {
                isExist = true;
            }
        }

        return isExist;
    }

    private static int getResIdFromAttribute(final Activity activity, final int attr) {
        // Attribute 0 returns 0 at once; otherwise the theme lookup follows references and the
        // resource id is returned, which stays 0 when the attribute gives no resource.
        if (attr == 0)
            return 0;
        final TypedValue typedvalueattr = new TypedValue();
        activity.getTheme().resolveAttribute(attr, typedvalueattr, true);
        return typedvalueattr.resourceId;
    }

}
