/*
 * Stand-in for the amap search SDK (com.amap.api.services), whose served com.amap.api:search only
 * asks AMap's servers, which no machine here reaches: a latitude and longitude in search
 * results.
 */
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
