/*
 * Pairs the preview presenter with its view. Neither interface adds members to its base type.
 */
package com.galnebex.purchase.mall.preview;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;

public interface PreviewContract {

    interface PreviewPresenterContract extends Presenter<PreviewView> {
    }

    interface PreviewView extends BaseView {
    }

}
