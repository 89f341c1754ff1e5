/*
 * Stand-in for the com.leo.player video view (an ijkplayer-based player), which no registry
 * serves here. A plain FrameLayout that takes the controller and the video path; it plays
 * nothing and shows nothing.
 */
package com.leo.player.media.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.leo.player.media.controller.MediaController;

public class IjkVideoView extends FrameLayout {

    private MediaController mediaController;
    private String videoPath;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaController(MediaController controller) {
        this.mediaController = controller;
    }

    public void setVideoPath(String path) {
        // The path is only stored here, while the library's view opens the video at this path for
        // playing.
        this.videoPath = path;
    }
}
