/*
 * During ARouter injection, copies ShareVideoDialogFragment's "id" and "video_uri" arguments into
 * mId and videoUri; a missing value only logs an error and is left null.
 */
package com.galnebex.purchase.mall.campaign.material.share.sharevideo;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareVideoDialogFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShareVideoDialogFragment substitute = (ShareVideoDialogFragment)target;
        // getArguments() must not be null: a fragment created without an argument Bundle throws
        // NullPointerException on this line.
        substitute.mId = (java.lang.String)substitute.getArguments().getString("id");
        if (null == substitute.mId) {
            Log.e("ARouter::", "The field 'mId' is null, in class '" + ShareVideoDialogFragment.class.getName() + "!");
        }
        // A null videoUri passes injection but later makes the share button's new File(videoUri)
        // throw NullPointerException.
        substitute.videoUri = (java.lang.String)substitute.getArguments().getString("video_uri");
        if (null == substitute.videoUri) {
            Log.e("ARouter::", "The field 'mVideoUri' is null, in class '" + ShareVideoDialogFragment.class.getName() + "!");
        }
    }
}
