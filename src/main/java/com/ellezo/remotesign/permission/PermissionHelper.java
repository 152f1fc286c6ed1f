/*
 * Runs a runtime-permission request for an activity, using the permission list and request code
 * from a PermissionInterface. requestPermissions asks only for permissions not yet granted, or
 * reports success at once if none are missing. The activity must forward its
 * onRequestPermissionsResult to requestPermissionsResult, which turns the system's answer into a
 * single success or failure callback.
 */
package com.ellezo.remotesign.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请缺少的运行时权限，结果交给 PermissionInterface
 */
public class PermissionHelper {

    private final Activity mActivity;
    private final PermissionInterface mPermissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }

    public void requestPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissionInterface.getPermissions()) {
            // Only permissions that are not yet granted are collected, so the system dialog never
            // asks again for one the user already allowed.
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is already granted, success is reported synchronously and no system
        // dialog appears.
        if (missing.isEmpty()) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            // The result comes back later through the activity, which is why
            // requestPermissionsResult must be called from onRequestPermissionsResult.
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]),
                    mPermissionInterface.getPermissionsRequestCode());
        }
    }

    /**
     * Returns false for other request codes so the activity can handle them itself, and true once
     * this helper has reported a result.
     */
    public boolean requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mPermissionInterface.getPermissionsRequestCode()) {
            return false;
        }
        // A single denied permission is enough to report failure; the remaining results are not
        // checked.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                mPermissionInterface.requestPermissionsFail();
                return true;
            }
        }
        mPermissionInterface.requestPermissionsSuccess();
        return true;
    }
}
