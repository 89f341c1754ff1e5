/*
 * During ARouter injection, copies the "video_path" string extra from the launching Intent into
 * PlayVideoActivity.videoPath. A missing extra leaves the field null and is only logged. No
 * exception is thrown for a missing value.
 */
package com.galnebex.purchase.mall.playvideo;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    com.galnebex.purchase.mall.playvideo.PlayVideoActivity target = (com.galnebex.purchase.mall.playvideo.PlayVideoActivity)object;

    target.videoPath = target.getIntent().getStringExtra("video_path");

    // The log message names mVideoPath, while the field that is checked is videoPath.
    if (null == target.videoPath) {
      Log.e("ARouter::", "The field 'mVideoPath' is null, in class '" + PlayVideoActivity.class.getName() +  "!");
    }
  }
}
