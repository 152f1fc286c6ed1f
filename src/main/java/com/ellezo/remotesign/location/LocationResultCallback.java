/*
 * Receives one location fix as a latitude and longitude pair of doubles.
 */
package com.ellezo.remotesign.location;

/**
 * 定位结果
 */
public interface LocationResultCallback {

    void onLocationResult(double latitude, double longitude);
}
