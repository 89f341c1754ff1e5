/*
 * Stand-in for the amap search SDK (com.amap.api.services), which no registry serves here
 * (amap map2d 5.2.0 itself is served): the result codes that search callbacks receive.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
