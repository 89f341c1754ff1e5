/*
 * Stand-in for the amap search SDK (com.amap.api.services), whose served com.amap.api:search only
 * asks AMap's servers, which no machine here reaches: one place found by a POI search,
 * with its position (the only part the app reads).
 */
package com.amap.api.services.core;

public class PoiItem {

    private final LatLonPoint latLonPoint;

    /**
     * Keeps only the point. AMap's PoiItem also keeps the id, title and snippet and returns them
     * through its getters.
     */
    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
