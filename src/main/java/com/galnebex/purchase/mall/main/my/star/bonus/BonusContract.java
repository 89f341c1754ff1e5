/*
 * Defines the bonus screen's view and presenter pair. The presenter loads pages by number and
 * opens the introduction, and the view receives each page and the total count.
 */
package com.galnebex.purchase.mall.main.my.star.bonus;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.star.BonusListBean;

public interface BonusContract {
    interface View2 extends BaseView {
        void showBonusList(BonusListBean bonusListBean);

        void showTotal(int total);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void load(int pageNo);

        void openIntro();
    }
}
