/*
 * Stand-in for the amap search SDK (com.amap.api.services), whose served com.amap.api:search only
 * asks AMap's servers, which no machine here reaches (amap map2d 5.2.0 is served and used): the
 * result codes that search callbacks receive.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    /**
     * Only the success code is defined here; AMap's class also defines its error codes.
     */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
