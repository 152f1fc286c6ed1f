/*
 * Adapts Baidu location callbacks to a LocationResultCallback, passing on only the latitude and
 * longitude of each fix.
 */
package com.ellezo.remotesign.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * 定位监听，结果交给 LocationResultCallback
 */
public class MyLocationListener extends BDAbstractLocationListener {

    private final LocationResultCallback mCallback;

    public MyLocationListener(LocationResultCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix is dropped silently, so the callback is not invoked at all and gets no
        // failure signal.
        if (location != null) {
            mCallback.onLocationResult(location.getLatitude(), location.getLongitude());
        }
    }
}
