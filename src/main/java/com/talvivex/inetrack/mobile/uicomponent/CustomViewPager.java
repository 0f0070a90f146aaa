/*
 * Lets a flag switch off a ViewPager's swiping: while the flag is false, both touch hooks answer
 * false without reaching the pager, so touches go on to the pages' own views and no swipe starts.
 */
package com.talvivex.inetrack.mobile.uicomponent;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping between pages can be turned off.
 */
public class CustomViewPager extends ViewPager {

    private Context context;
    /**
     * Starts true, so the pager swipes as usual until setSwipeEnabled(false) is called.
     */
    private boolean swipeEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
        this.context = context;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits, so with swiping off the pager's own handling never runs and a
        // drag cannot move it part way.
        return swipeEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }
}
