/*
 * Pairs an AndroidInjector interface for SuggestionFeedbackActivity with a nested Builder
 * extending AndroidInjector.Builder, which builds that injector from the activity instance it is
 * given.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.suggestion.SuggestionFeedbackActivity;

import dagger.android.AndroidInjector;

public abstract class SuggestionFeedbackActivityModule {

    public interface SuggestionFeedbackActivitySubcomponent extends AndroidInjector<SuggestionFeedbackActivity> {

        abstract class Builder extends AndroidInjector.Builder<SuggestionFeedbackActivity> {
        }
    }
}
