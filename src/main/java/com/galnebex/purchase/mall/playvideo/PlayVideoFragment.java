/*
 * Plays a single video whose path ARouter injects from the fragment's arguments into videoPath.
 * When the base class initializes the view, this sets the page title and attaches a
 * MediaController to the bound IjkVideoView. It then hands the path to that view, with the
 * controller configured before the path is set.
 */
package com.galnebex.purchase.mall.playvideo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.leo.player.media.controller.MediaController;
import com.leo.player.media.videoview.IjkVideoView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;

@Route(path = "/fragment/com/galnebex/purchase/mall/playvideo")
public class PlayVideoFragment extends BaseFragment {

    @Autowired(name = "video_path")
    String videoPath;

    @BindView(R.id.video_view)
    IjkVideoView mVideoView;

    private MediaController mediaController;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_play_video;
    }

    /**
     * Returns null, so this screen has no presenter.
     */
    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setTitle2("视频播放页面");
        // The controller is attached before the path is set.
        initMediaController();
        loadVideo();
    }

    private void loadVideo(){
        mVideoView.setVideoPath(videoPath);
    }

    /**
     * Created only once. Orientation switching, the Wi-Fi check, the thumbnail and the bottom
     * progress bar are all turned off.
     */
    private void initMediaController() {
        if (mediaController == null) {
            mediaController = new MediaController(getContext());
            mediaController.setEnableOrientation(false);
            mediaController.setCheckWifi(false);
            mediaController.setFullScreenMode(0);
            mediaController.setShowThumb(false);
            mediaController.setShowBottomProgress(false);
            mVideoView.setMediaController(mediaController);
        }
    }
}
