package com.talvivex.inetrack.mobile;

import android.widget.ZoomButtonsController;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host fix: Robolectric's own shadow skips ZoomButtonsController's constructor, so the zoom buttons
 * osmdroid's MapView switches are missing; these calls do nothing here.
 */
@Implements(ZoomButtonsController.class)
public class ShadowZoomButtonsController {

    /**
     * Each method must keep the real method's signature, or Robolectric does not route the call
     * here and the real method runs.
     */
    @Implementation
    protected void setZoomInEnabled(boolean enabled) {
    }

    @Implementation
    protected void setZoomOutEnabled(boolean enabled) {
    }

    @Implementation
    protected void setVisible(boolean visible) {
    }
}
