/*
 * During ARouter injection, copies the "video_path" string from PlayVideoFragment's arguments into
 * videoPath. The fragment must have an arguments Bundle, which PlayVideoActivity supplies through
 * withString.
 */
package com.galnebex.purchase.mall.playvideo;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayVideoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    com.galnebex.purchase.mall.playvideo.PlayVideoFragment target = (com.galnebex.purchase.mall.playvideo.PlayVideoFragment)object;

    target.videoPath = target.getArguments().getString("video_path");

    // An absent key leaves videoPath null and is only logged.
    if (null == target.videoPath) {
      Log.e("ARouter::", "The field 'mVideoPath' is null, in class '" + PlayVideoFragment.class.getName() +  "!");
    }
  }
}
