/*
 * Routable screen that hosts the special-topic fragment: it takes the topic id passed as "id" and
 * forwards it unchanged to the fragment route, which does the loading and display.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/campaign/topic/spicaltopic")
public class SpicalTopicActivity extends BaseActivity {
    /**
     * Filled by the router's injection from the intent extra "id"; if the launcher omitted it,
     * null is forwarded to the fragment as well.
     */
    @Autowired(name = "id")
    String topicId;

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return (Fragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/campaign/topic/spicaltopic")
                .withString("id", topicId)
                .navigation();
    }

}
