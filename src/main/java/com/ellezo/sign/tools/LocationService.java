/*
 * Keeps a de-duplicated list of platform location listeners. On start it subscribes each one to
 * the best enabled provider for the current criteria, with updates delivered on the main thread;
 * stop removes them all. A listener registered after start receives nothing until start is called
 * again.
 */
package com.ellezo.sign.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位服务，基于系统 LocationManager
 */
public class LocationService {

    private final LocationManager locationManager;
    private final List<LocationListener> listeners = new ArrayList<>();
    private Criteria option;

    public LocationService(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerListener(LocationListener listener) {
        // Null and repeated listeners are ignored, so each listener appears in the list at most
        // once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(LocationListener listener) {
        listeners.remove(listener);
        // Also removes platform updates, so unregistering works whether or not start has run.
        locationManager.removeUpdates(listener);
    }

    public void setLocationOption(Criteria option) {
        this.option = option;
    }

    public Criteria getDefaultLocationClientOption() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        return criteria;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        // Falls back to fine-accuracy criteria when no option is set; the true argument limits the
        // search to enabled providers.
        String provider = locationManager.getBestProvider(option != null ? option : getDefaultLocationClientOption(), true);
        if (provider == null) {
            // With no enabled provider, nothing is requested and no listener is told.
            return;
        }
        for (LocationListener listener : listeners) {
            // Updates arrive at most every 3000 ms with no minimum distance. The app must hold
            // location permission, or the platform throws SecurityException.
            locationManager.requestLocationUpdates(provider, 3000, 0, listener, Looper.getMainLooper());
        }
    }

    public void stop() {
        for (LocationListener listener : listeners) {
            locationManager.removeUpdates(listener);
        }
    }
}
