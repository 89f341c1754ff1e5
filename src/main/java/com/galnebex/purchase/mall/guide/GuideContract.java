/*
 * Pairs the guide view, which adds nothing to BaseView, with a presenter whose only extra action
 * is join.
 */
package com.galnebex.purchase.mall.guide;

import com.galnebex.purchase.base.BaseView;

interface GuideContract {

  interface View2 extends BaseView {
  }

  interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
    /** 加入 */
    void join();
  }
}
