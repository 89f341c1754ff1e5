/*
 * Declares the two roles of the advertisement dialog: a presenter bound to View2, and a view that
 * shows a loaded Drawable.
 */
package com.galnebex.purchase.dialog.advertisement;

import android.graphics.drawable.Drawable;

import com.galnebex.purchase.base.BaseView;

public interface AdvertisementContract {
    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
    }

    interface View2 extends BaseView {

        void showImage(Drawable resource);
    }
}
