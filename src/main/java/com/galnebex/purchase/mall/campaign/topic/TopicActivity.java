/*
 * Activity reached by route whose content is a topic fragment looked up through ARouter, with the
 * injected topicId passed on as the "topicId" string argument.
 */
package com.galnebex.purchase.mall.campaign.topic;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/campaign")
public class TopicActivity extends BaseActivity {

    @Autowired
    String topicId;

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // If the fragment route resolves to something other than a support Fragment, this cast
        // throws ClassCastException.
        return (Fragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/campaign")
                .withString("topicId", topicId)
                .navigation();
    }
}
