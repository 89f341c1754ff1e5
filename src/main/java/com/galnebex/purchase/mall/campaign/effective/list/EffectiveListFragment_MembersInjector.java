package com.galnebex.purchase.mall.campaign.effective.list;

/**
 * Sets the fragment's presenter and adapter through static calls, one field each, with no required
 * order between the two.
 */
public final class EffectiveListFragment_MembersInjector {
  /**
   * Writes the fields directly, so they must stay visible within this package. The presenter comes
   * from an untyped provider, hence the Object parameter.
   */
  public static void injectPresenter(EffectiveListFragment fragment, Object presenter) {
    // The cast throws ClassCastException if the provider gives anything other than this contract's
    // presenter.
    fragment.presenter = (EffectiveListContract.Presenter) presenter;
  }

  public static void injectAdapter(EffectiveListFragment fragment, EffectiveListAdapter adapter) {
    fragment.adapter = adapter;
  }
}
