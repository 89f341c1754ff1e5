/*
 * Builds SpicalTopicHeadAdapter instances. get and createAdapter take a fresh Context from the
 * stored provider on every call, while provideAdapter takes the Context directly.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpicalTopicHeadAdapterFactory implements Factory {

    private Provider<Context> contextProvider;

    public SpicalTopicHeadAdapterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    public SpicalTopicHeadAdapter createAdapter() {
        return new SpicalTopicHeadAdapter(contextProvider.get());
    }

    /**
     * Static path for callers that already hold a Context; it does not touch any provider.
     */
    public static SpicalTopicHeadAdapter provideAdapter(Context context) {
        return new SpicalTopicHeadAdapter(context);
    }
}
