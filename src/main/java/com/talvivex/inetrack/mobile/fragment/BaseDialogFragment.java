/*
 * Base for the app's dialog fragments: it hands subclasses the shared preferences singleton and
 * calls their setFonts once the host activity is created, when the dialog's views exist.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.app.Dialog;
import android.os.Bundle;

import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;

import roboguice.fragment.RoboDialogFragment;

public abstract class BaseDialogFragment extends RoboDialogFragment{

    protected SharedPreferencesManager prefs = SharedPreferencesManager.instance;

    /**
     * Every subclass must implement this, even as an empty body.
     */
    public abstract void setFonts();
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Runs after onCreateDialog, so setFonts finds the dialog's views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setFonts();
    }
}
