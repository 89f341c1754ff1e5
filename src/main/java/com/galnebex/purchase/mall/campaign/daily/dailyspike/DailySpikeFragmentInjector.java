/*
 * Static setters that put a presenter and three adapters into package-visible fields of
 * DailySpikeFragment. Each call only assigns its argument to the matching field, so a fragment
 * that reads a field before its setter has run sees null there.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

public final class DailySpikeFragmentInjector {
    public static void injectPresenter(DailySpikeFragment instance, DailySpikeContract.Presenter presenter) {
        instance.presenter = presenter;
    }
    public static void injectHeadAdapter(DailySpikeFragment instance,DailySpikeHeadAdapter adapter) {
        instance.headAdapter = adapter;
    }

    public static void injectTitleAdapter(DailySpikeFragment instance,DailySpikeTitleAdapter titleAdapter) {
        instance.titleAdapter = titleAdapter;
    }

    public static void injectContentAdapter(DailySpikeFragment instance,DailySpikeContentAdapter contentAdapter) {
        instance.contentAdapter = contentAdapter;
    }
}
