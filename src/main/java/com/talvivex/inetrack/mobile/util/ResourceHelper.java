/*
 * Static shortcuts to the application context's Resources for strings, arrays, drawables, colours,
 * dimensions and integers. Lookups by name go through getIdentifier, so a missing name gives 0, or
 * null for the string lookup.
 */
package com.talvivex.inetrack.mobile.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.talvivex.inetrack.mobile.App;

import java.lang.reflect.Field;

public class ResourceHelper {

    /**
     * Multiplies dp by the display density. For example, 8 dp at density 2.0 gives 16.0 px.
     */
    public static float convertDpToPixel(int dp){
        Resources resources = getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static Resources getResources() {
        return  App.getContext().getResources();
    }

    public static String getStringResource(final int id) {
        return getResources().getString(id);
    }

    public static String getStringResource(final int id, final Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    /**
     * Formats the raw resource string with String.format. Too few items for the format throws an
     * exception, and extra items are ignored.
     */
    public static String getFormattedString(final int id, final Object... items) {
        final String unformatted = getStringResource(id);
    	final String formatted = String.format(unformatted, items);
        return formatted;
    }

    /**
     * The quantity comes first here, the reverse of the argument order in
     * Resources.getQuantityString.
     */
    public static String getQuantityString(final int quantity,  int stringId) {
        return getResources().getQuantityString(stringId, quantity);
    }

    /**
     * getIdentifier returns 0 when no string has this name, and that is mapped to null.
     */
    public static String getStringResource(final String stringName) {
        final int stringId = getResources().getIdentifier(stringName, "string", App.getContext().getPackageName());
        return stringId == 0 ? null : getStringResource(stringId);
    }

    /**
     * Returns 0 when no resource of this type has the name.
     */
    public static int getArrayResourceIdentifier(final String arrayName) {
        return getResources().getIdentifier(arrayName, "array", App.getContext().getPackageName());
    }

    public static int getStringResourceIdentifier(final String stringName) {
        return getResources().getIdentifier(stringName, "string", App.getContext().getPackageName());
    }

    public static int getDrawableResourceIdentifier(final String stringName) {
        return getResources().getIdentifier(stringName, "drawable", App.getContext().getPackageName());
    }

    /**
     * Reads a static int field of the given class by reflection. Any failure, such as a missing
     * field or a non-int field, returns 0, the same value the name lookups return for "not found".
     */
    public static int getResId(final String resourceName, final Class<?> c) {
        try {
            final Field idField = c.getDeclaredField(resourceName);
            return idField.getInt(idField);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String[] getStringArray(final int arrayResId) {
        return getResources().getStringArray(arrayResId);
    }

    public static int[] getIntArray(final int arrayResId) {
        return getResources().getIntArray(arrayResId);
    }

    /**
     * The caller must recycle the returned TypedArray after use.
     */
    public static TypedArray getTypedArray(final int arrayResId) {
        return getResources().obtainTypedArray(arrayResId);
    }

    public static Drawable getDrawableResource(final int resId) {
        return getResources().getDrawable(resId);
    }

    public static int getColorResource(final int resId) {
        return getResources().getColor(resId);
    }

    public static float getDimension(final int resId) {
        return getResources().getDimension(resId);
    }

    public static int getInteger(final int resId) {
        return getResources().getInteger(resId);
    }

}
