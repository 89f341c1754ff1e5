/*
 * Sets the fragment's presenter and head adapter fields from untyped values, casting each one, so
 * a value of the wrong type fails with ClassCastException during injection.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

public final class SpicalTopicFragmentMembersInjector {

    public static void injectPresenter(SpicalTopicFragment instance, Object p) {
        instance.presenter = (SpicalTopicContract.Presenter) p;
    }

    public static void injectAdapter(SpicalTopicFragment instance, Object p) {
        instance.headAdapter = (SpicalTopicHeadAdapter) p;
    }
}
