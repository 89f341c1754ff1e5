/*
 * Holds a Dagger AndroidInjector subcomponent for the store certification fragment, with an
 * abstract builder for that fragment type.
 */
package com.galnebex.purchase.mall.certification;

import dagger.android.AndroidInjector;

/**
 * @desc 店铺认证提供类
 */
public abstract class CertificationModule {

    public interface CertificationSubcomponent extends AndroidInjector<StoreCertificationFragment> {
        abstract class StoreCertificationFragmentSubcomponentBuilder extends Builder<StoreCertificationFragment> {
        }
    }

}
