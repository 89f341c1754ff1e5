/*
 * Copies the "id" string from SpicalTopicFragment's arguments bundle into its topicId when the
 * router injects the fragment, and logs an error if the value is absent.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpicalTopicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
    @Override
  public void inject(Object target) {
    	    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    	      SpicalTopicFragment substitute = (SpicalTopicFragment) target;
    		// A fragment created without an arguments bundle fails here with NullPointerException;
    		// SpicalTopicActivity's route call supplies one.
    		substitute.topicId = substitute.getArguments().getString("id");

    	      if (null == substitute.topicId) {
    		Log.e("ARouter::", "The field 'mTopicId' is null, in class '" + SpicalTopicFragment.class.getName() + "!");
    	}
    }
}
