/*
 * Pairs an AndroidInjector interface for StoreCertificationActivity with a nested Builder
 * extending AndroidInjector.Builder, which builds that injector from the activity instance it
 * receives.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.certification.StoreCertificationActivity;

import dagger.android.AndroidInjector;

/**
 * Title: 认证模块module.
 */
public abstract class CertificationActivityModule {

  public interface CertificationActivitySubcomponent extends AndroidInjector<StoreCertificationActivity> {
    abstract class Builder extends AndroidInjector.Builder<StoreCertificationActivity> {
    }
  }
}
