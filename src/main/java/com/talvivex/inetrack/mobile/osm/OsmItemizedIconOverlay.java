/*
 * Shows icon markers on the map and routes gestures on them. A long press opens the device details
 * screen when the trackers overview is active; otherwise it passes the marker's position to the
 * CoordinatesOverlay for distance selection. A single tap opens the device's custom properties
 * dialog or shows the marker title in a toast.
 */
package com.talvivex.inetrack.mobile.osm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.Toast;

import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.inetrack.mobile.App;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.entity.Marker;
import com.talvivex.inetrack.mobile.fragment.CustomPropsFragment;
import com.talvivex.inetrack.mobile.fragment.TrackersOverViewFragment;
import com.talvivex.inetrack.mobile.util.SharedCache;

import java.util.List;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;

public class OsmItemizedIconOverlay<Item extends OverlayItem> extends ItemizedIconOverlay<OverlayItem> {

    /**
     * Captured in onLongPress before the base class dispatches to onLongPressHelper, which needs
     * it to reach the map's overlays.
     */
    private MapView mapView;
    private Vibrator v;
    private CommonFunctions cf;

    public OsmItemizedIconOverlay(
            List<OverlayItem> pList, Drawable pDefaultMarker,
            OnItemGestureListener<OverlayItem> pOnItemGestureListener,
            Context pContext) {
        super(pList, pDefaultMarker, pOnItemGestureListener, pContext);
    }

    public OsmItemizedIconOverlay(List<OverlayItem> pList,
                                  OnItemGestureListener<OverlayItem> onItemGestureListener,
                                  Context pContext) {
        super(pList, onItemGestureListener, pContext);
    }

    public OsmItemizedIconOverlay(Context pContext, List<OverlayItem> aList,
                                  OnItemGestureListener<OverlayItem> onItemGestureListener) {
        super(pContext, aList, onItemGestureListener);
        cf = new CommonFunctions(pContext);
        v = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * In the trackers overview every pressed item is cast to Marker. Elsewhere, the overlay at
     * index 0 of the map is cast to CoordinatesOverlay and receives the item's point. Returning
     * true consumes the press.
     */
    @Override
    protected boolean onLongPressHelper(int index, OverlayItem item) {
        if (TrackersOverViewFragment.activeInstance!= null) {
            v.vibrate(50);
            TrackersOverViewFragment.activeInstance.switchToDeviceDetails(((Marker) item).getDevice());
        } else {
            ((CoordinatesOverlay) mapView.getOverlays().get(0)).onMarkerLongPress(((GeoPoint) item.getPoint()), mapView);
        }
        return true;
    }

    @Override
    public boolean onLongPress(MotionEvent e, MapView mapView) {
        this.mapView = mapView;
        return super.onLongPress(e, mapView);
    }

    /**
     * The properties dialog opens only when the main activity exists, the item is a Marker whose
     * title equals its device's display name, and that device has custom properties. Any other tap
     * just toasts the title.
     */
    @Override
    protected boolean onSingleTapUpHelper(int index, OverlayItem item, MapView mapView) {
        if (cf.isMainActivityInstanceExist() && item instanceof Marker && ((Marker) item).getDevice().getDisplayName().equals(item.getTitle())
                && SharedCache.instance.doesDeviceHaveCustomProps(((Marker) item).getDevice())) {
            DeviceAssisted deviceRepresented = ((Marker) item).getDevice();
            CustomPropsFragment propsFragment = CustomPropsFragment.getNewInstance(deviceRepresented.getId());
            propsFragment.show(MainActivity.activeInstance.getSupportFragmentManager(), CustomPropsFragment.TAG);
        } else {
            Toast.makeText(App.getContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return true;
    }

}
