/*
 * Declares a Dagger Android injector subcomponent and its builder, through which
 * SuggestionFeedbackFragment receives its members.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import dagger.android.AndroidInjector;

public abstract class SuggestionFeedbackModule {

    public interface SuggestionFeedbackSubcomponent extends AndroidInjector<SuggestionFeedbackFragment> {

        abstract class Builder extends AndroidInjector.Builder<SuggestionFeedbackFragment> {
        }
    }
}
