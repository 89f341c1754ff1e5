package com.galnebex.purchase.mall.playvideo;

import android.util.Log;

import com.alibaba.android.arouter.d.d.SerializationService;
import com.alibaba.android.arouter.d.e.h;
import com.alibaba.android.arouter.e.ARouter;

public class PlayVideoFragment$$ARouter$$Autowired implements h {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.aQ().f(SerializationService.class);

    com.galnebex.purchase.mall.playvideo.PlayVideoFragment target = (com.galnebex.purchase.mall.playvideo.PlayVideoFragment)object;

    // getArguments() must not be null, so the fragment has to be created with an arguments bundle.
    target.videoPath = target.getArguments().getString("video_path");

    // A missing path is only logged, and videoPath stays null.
    if (null == target.videoPath) {
      Log.e("ARouter::", "The field 'mVideoPath' is null, in class '" + PlayVideoFragment.class.getName() +  "!");
    }
  }
}
