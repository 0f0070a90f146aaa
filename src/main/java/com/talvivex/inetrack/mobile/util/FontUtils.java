/*
 * Loads four typefaces from the app's assets once and applies them to views, either passed
 * directly or found by id under a parent view. The first get call creates the shared instance with
 * its context, and later calls return that instance whatever context they pass. Typeface lookup
 * reads the shared instance, so get must have run before setFont is used.
 */
package com.talvivex.inetrack.mobile.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public class FontUtils {

    private Typeface RobotoLight;
    private Typeface RobotoLightItalic;
    private Typeface RobotoRegular;
    private Typeface RobotoMedium;

    private static FontUtils fontUtils;

    public static FontUtils get(Context ctx){
        if(fontUtils == null)
            fontUtils = new FontUtils(ctx);

        return fontUtils;
    }

    public FontUtils(Context ctx) {
        RobotoLight = Typeface.createFromAsset(ctx.getAssets(),
                "fonts/roboto_light.ttf");
        RobotoLightItalic = Typeface.createFromAsset(ctx.getAssets(),
                "fonts/roboto_light_italic.ttf");
        RobotoMedium = Typeface.createFromAsset(ctx.getAssets(),
                "fonts/roboto_medium.ttf");
        RobotoRegular = Typeface.createFromAsset(ctx.getAssets(),
                "fonts/roboto_regular.ttf");
    }

    public void setFont(FontType fontType, View... views){
        for (View v : views) {
            setTypeface(v,getTypeface(fontType));
        }
    }

    /**
     * Each id is searched for under parentView; an id with no view is skipped, since null fails
     * every instanceof check.
     */
    public void setFont(FontType fontType, View parentView, Integer... ids){
        for (Integer id : ids) {
            setTypeface(parentView.findViewById(id),getTypeface(fontType));
        }
    }

    private Typeface getTypeface(FontType fontType){
        Typeface tf;
        switch(fontType){
            case LIGHT:tf = fontUtils.RobotoLight;break;
            case LIGHT_ITALIC:tf = fontUtils.RobotoLightItalic;break;

            case REGULAR:tf = fontUtils.RobotoRegular;break;
            case MEDIUM:tf = fontUtils.RobotoMedium;break;
            default:tf = fontUtils.RobotoRegular;
        }
        return tf;
    }

    private void setTypeface(View v, Typeface tf){
        // Button, EditText and CheckBox all extend TextView, so the first branch covers them;
        // views that are not text views keep their typeface.
        if (v instanceof TextView) {
            ((TextView) v).setTypeface(tf);
        } else if( v instanceof Button ){
            ((Button) v).setTypeface(tf);
        } else if(v instanceof EditText){
            ((EditText) v).setTypeface(tf);
        } else if(v instanceof CheckBox){
            ((CheckBox) v).setTypeface(tf);
        }
    }

    public enum FontType{
        LIGHT,LIGHT_ITALIC, REGULAR, MEDIUM
    }

}
