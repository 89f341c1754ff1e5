/*
 * Casts the given object to the contract's presenter type and stores it in the fragment's
 * presenter field.
 */
package com.galnebex.purchase.mall.certification;

/**
 * @desc 注入 presenter 字段
 */

public final class CertificationFragmentInjector {

    public static void injectPresenter(StoreCertificationFragment fragment, Object presenter){
        fragment.presenter = (CertificationContract.Presenter) presenter;
    }
}
