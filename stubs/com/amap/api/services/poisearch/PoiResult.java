/*
 * Stand-in for the amap search SDK (com.amap.api.services), whose served com.amap.api:search only
 * asks AMap's servers, which no machine here reaches: one page of places found by a POI
 * search.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {

    private final ArrayList<PoiItem> pois;
    private final int pageCount;

    /**
     * The query is dropped here, whereas AMap's PoiResult keeps it and returns it from getQuery.
     */
    PoiResult(PoiSearch.Query query, List<PoiItem> pois, int pageCount) {
        this.pois = new ArrayList<>(pois);
        this.pageCount = pageCount;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    public int getPageCount() {
        return pageCount;
    }
}
