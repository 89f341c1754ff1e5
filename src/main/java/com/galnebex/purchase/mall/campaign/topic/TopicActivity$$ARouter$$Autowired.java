/*
 * During ARouter injection, copies the "topicId" string extra from TopicActivity's launching
 * Intent into its topicId field; a missing extra leaves the field null and only logs an error.
 */
package com.galnebex.purchase.mall.campaign.topic;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TopicActivity substitute = (TopicActivity)target;
        // TopicActivity forwards this value to its fragment, so a null here reaches the fragment
        // unchanged.
        substitute.topicId = substitute.getIntent().getStringExtra("topicId");
        if (null == substitute.topicId) {
            Log.e("ARouter::", "The field 'mTopicId' is null, in class '" + TopicActivity.class.getName() + "!");
        }
    }
}
