/*
 * Declares an AndroidInjector subcomponent type for CouponDialogFragment and its abstract builder,
 * which inject that dialog's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.coupon.CouponDialogFragment;

import dagger.android.AndroidInjector;

public abstract class CouponDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<CouponDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<CouponDialogFragment> {

    }
  }
}
