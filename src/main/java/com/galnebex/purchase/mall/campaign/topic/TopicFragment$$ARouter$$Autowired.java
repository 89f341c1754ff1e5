/*
 * Fills TopicFragment's topicId from the "topicId" string in the fragment's arguments and logs an
 * error when that entry is missing.
 */
package com.galnebex.purchase.mall.campaign.topic;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicFragment substitute = (TopicFragment)target;
    // The fragment must already have an arguments Bundle. If getArguments() returns null, this
    // line throws a NullPointerException.
    substitute.topicId = substitute.getArguments().getString("topicId");
    if (null == substitute.topicId) {
      Log.e("ARouter::", "The field 'mTopicId' is null, in class '" +  TopicFragment.class.getName() + "!");
    }
  }
}
