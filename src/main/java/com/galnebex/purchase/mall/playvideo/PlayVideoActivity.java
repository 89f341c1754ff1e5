/*
 * Hosts the video playback screen. It passes the video_path it received on to a PlayVideoFragment,
 * which it builds through ARouter and returns as its initial fragment.
 */
package com.galnebex.purchase.mall.playvideo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 播放界面
 */
@Route(path = "/activity/com/galnebex/purchase/mall/playvideo")
public class PlayVideoActivity extends BaseActivity{

    /**
     * Filled in by the generated injector from the Intent extra. Injection has to happen before
     * getInitialFragment reads this field.
     */
    @Autowired(name = "video_path")
    String videoPath;

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return (Fragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/playvideo")
                .withString("video_path",videoPath)
                .navigation();
    }
}
