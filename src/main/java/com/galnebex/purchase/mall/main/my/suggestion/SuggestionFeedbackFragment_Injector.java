/*
 * Assigns the fragment's package-private dependencies, one static method each: the four adapters,
 * the Gson instance and the presenter. The presenter arrives as Object and is cast, so passing
 * anything other than a SuggestionPresenter throws ClassCastException.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import com.google.gson.Gson;

public final class SuggestionFeedbackFragment_Injector {
  public static void injectTitleAdapter(SuggestionFeedbackFragment instance, QuestionTitleAdapter titleAdapter) {
    instance.titleAdapter = titleAdapter;
  }

  public static void injectTypeAdapter(SuggestionFeedbackFragment instance, QuestionTypeAdapter typeAdapter) {
    instance.typeAdapter = typeAdapter;
  }

  public static void injectContentAdapter(SuggestionFeedbackFragment instance, SuggestionContentAdapter contentAdapter) {
    instance.contentAdapter = contentAdapter;
  }

  public static void injectPhotoAdapter(SuggestionFeedbackFragment instance, PhotoAdapter photoAdapter) {
    instance.photoAdapter = photoAdapter;
  }

  public static void injectGson(SuggestionFeedbackFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPresenter(SuggestionFeedbackFragment instance, Object presenter) {
    instance.presenter = (SuggestionPresenter) presenter;
  }
}
