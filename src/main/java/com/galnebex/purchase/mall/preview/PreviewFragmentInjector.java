/*
 * Lets Dagger-generated code set PreviewFragment's package-visible presenter field.
 */
package com.galnebex.purchase.mall.preview;

public final class PreviewFragmentInjector {
    public static void setPresenter(PreviewFragment instance, PreviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
