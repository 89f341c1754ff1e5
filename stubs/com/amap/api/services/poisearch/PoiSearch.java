/*
 * Stand-in for the amap search SDK (com.amap.api.services). The served com.amap.api:search only
 * asks AMap's servers, which no machine here reaches, and registering a store needs the place it
 * finds. searchPOIAsyn answers the listener on the main thread with the success code and one
 * place at a fixed point (39.908692, 116.397477), titled with the query's keyword (the address
 * the app searches for) in the query's city; for an empty keyword, an empty result.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.Collections;

public class PoiSearch {

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        if (target == null) {
            return;
        }
        // AMap's searchPOIAsyn asks its servers on a worker thread. This one never leaves the
        // process and ignores the category, the page size and the page number.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (query.query == null || query.query.trim().isEmpty()) {
                    target.onPoiSearched(new PoiResult(query, Collections.<PoiItem>emptyList(), 0),
                            AMapException.CODE_AMAP_SUCCESS);
                    return;
                }
                PoiItem item = new PoiItem("poi-1", new LatLonPoint(39.908692, 116.397477), query.query,
                        query.city);
                target.onPoiSearched(new PoiResult(query, Collections.singletonList(item), 1),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to search: a keyword, a place type and a city, and which page of what size. */
    public static class Query {

        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }
}
