/*
 * Binds PlayVideoFragment's IjkVideoView on top of the base class bindings, which the super
 * constructor sets up first. unbind may run only once: it throws if the bindings are already
 * cleared, nulls mVideoView, and then lets the base class release its own bindings.
 */
package com.galnebex.purchase.mall.playvideo;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.leo.player.media.videoview.IjkVideoView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class PlayVideoFragment_ViewBinding extends BaseFragment_ViewBinding {

    private PlayVideoFragment target;

    @UiThread
    public PlayVideoFragment_ViewBinding(PlayVideoFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", IjkVideoView.class);
    }

    @Override
    public void unbind() {
        PlayVideoFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;

        super.unbind();
    }
}
