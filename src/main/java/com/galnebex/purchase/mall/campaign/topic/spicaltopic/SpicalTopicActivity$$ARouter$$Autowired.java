/*
 * Copies the "id" string extra of the launching intent into SpicalTopicActivity.topicId when the
 * router injects the activity, and logs an error when the extra is missing; topicId then stays
 * null.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpicalTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
    @Override
  public void inject(Object target) {
    	    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    	      // The target must be a SpicalTopicActivity; any other object fails here with
    	      // ClassCastException.
    	      SpicalTopicActivity substitute = (SpicalTopicActivity) target;
    		substitute.topicId = substitute.getIntent().getStringExtra("id");

    	      if (null == substitute.topicId) {
    		Log.e("ARouter::", "The field 'mTopicId' is null, in class '" + SpicalTopicActivity.class.getName() + "!");
    	}
    }
}
