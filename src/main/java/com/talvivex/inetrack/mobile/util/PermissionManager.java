/*
 * Static helpers that check runtime permissions against the application context, ask a fragment to
 * request a permission group, and read back grant results. The request codes identify which
 * request a fragment's result callback is answering.
 */
package com.talvivex.inetrack.mobile.util;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.talvivex.inetrack.mobile.App;

public class PermissionManager {

    /**
     * Passed to requestPermissions and compared in the fragment's result callback.
     */
    public static final int READ_WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 888;
    public static final int READ_ACCOUNTS_REQUEST_CODE = 887;

    public static boolean isPermissionGranted(final String permission) {
        return ContextCompat.checkSelfPermission(App.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * @param groupedPermissions list of permissions
     * @return true if all permissions are in Granted state else false
     */
    public static boolean isPermissionGroupGranted(final String... groupedPermissions) {
        // Stops at the first permission not granted. An empty argument list yields true.
        for(String perm : groupedPermissions) {
            if(!isPermissionGranted(perm)) return false;
        }
        return true;
    }

    public static void requestPermissions(final int requestCode, final Fragment fragment, final String... groupedPermissions) {
        boolean shouldRequestPermission = false;
        String permissionForCallCode = null;
        // Only the first denied permission is recorded. If none are denied, no request is made.
        for(String perm : groupedPermissions) {
            if (ContextCompat.checkSelfPermission(App.getContext(), perm) == PackageManager.PERMISSION_DENIED) {
                permissionForCallCode = perm;
                shouldRequestPermission = true;
                break;
            }
        }

        if(shouldRequestPermission) {
            if (fragment.shouldShowRequestPermissionRationale(permissionForCallCode)) {
                // Requests the whole group, including permissions already granted.
                fragment.requestPermissions(groupedPermissions, requestCode);
            } else {
                fragment.requestPermissions(groupedPermissions, requestCode);
            }
        }
    }

    /**
     * True only when no entry equals PERMISSION_DENIED, so an empty array, such as an interrupted
     * request, counts as granted.
     */
    public static boolean checkIfPermissionsGranted(int[] grantResults){
        boolean permissionGranted = true;
        for(int i : grantResults){
            if(i == PackageManager.PERMISSION_DENIED)
                permissionGranted = false;
        }
        return permissionGranted;
    }
}
