/*
 * Pairs the special-topic view with its presenter: the presenter loads a topic by id and handles
 * item clicks, and the view receives the flattened rows together with the topic bean for its
 * header and title.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.os.Parcelable;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.SpicalTopicBean;

import java.util.List;

interface SpicalTopicContract {

    interface View2 extends BaseView {

        void showTopic(List<Parcelable> items, SpicalTopicBean topic);

    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

        void loadTopic(String topicId);

        void onItemClick(SpicalTopicBean.ItemListBean item);
    }

}
