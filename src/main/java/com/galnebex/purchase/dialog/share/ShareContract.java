/*
 * Links the share dialog's view with its presenter. The presenter pushes the items, each share
 * outcome and the dismiss request through View2, and Presenter binds it to that view type.
 */
package com.galnebex.purchase.dialog.share;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.share.ShareChannel;

import java.util.List;

interface ShareContract {
  interface View2 extends BaseView {

    /**
     * 显示分享项
     */
    void showShareItems(List<ShareItem> items);

    /**
     * 显示分享结果
     */
    void showShareResult(boolean isSuccess, ShareChannel channel);

    /**
     * 对话框消失
     */
    void dismissView();
  }

  interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
  }
}
