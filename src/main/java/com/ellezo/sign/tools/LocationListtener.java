/*
 * Holds a platform LocationListener that, on each update, stores latitude, longitude and a
 * combined text in SessionUtils. Register mListener with LocationService to receive updates.
 */
package com.ellezo.sign.tools;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.ellezo.sign.util.SessionUtils;

/**
 * 定位结果保存到 SessionUtils
 */
public class LocationListtener {

    public LocationListener mListener;

    public LocationListtener(String imageAddr, String latitude, String longitude) {
        mListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                String lat = String.valueOf(location.getLatitude());
                String lng = String.valueOf(location.getLongitude());
                SessionUtils.putlatitude(lat);
                SessionUtils.putlongitude(lng);
                // Joined as "lat,lng": for example, 30.5 and 114.3 give "30.5,114.3". Each update
                // overwrites the previous three values.
                SessionUtils.putimageAddr(lat + "," + lng);
            }

            // The other callbacks are empty, so provider and status changes are ignored.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
    }
}
