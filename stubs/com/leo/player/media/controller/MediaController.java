/*
 * Stand-in for the com.leo.player video player's controller, which no registry serves here.
 * The controls (orientation, wifi check, full screen, thumbnail, progress) that the player screen
 * sets; the stand-in player shows no video, so it only keeps them.
 */
package com.leo.player.media.controller;

import android.content.Context;

public class MediaController {

    private boolean enableOrientation = true;
    private boolean checkWifi = true;
    private int fullScreenMode;
    private boolean showThumb = true;
    private boolean showBottomProgress = true;

    public MediaController(Context context) {
    }

    public void setEnableOrientation(boolean enable) {
        this.enableOrientation = enable;
    }

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setFullScreenMode(int mode) {
        this.fullScreenMode = mode;
    }

    public void setShowThumb(boolean show) {
        this.showThumb = show;
    }

    public void setShowBottomProgress(boolean show) {
        this.showBottomProgress = show;
    }
}
