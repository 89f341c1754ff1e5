/*
 * Pairs the star equity screen's presenter and view. The presenter loads a page by number and
 * opens the intro page, and the view receives each page's bean and the total row count.
 */
package com.galnebex.purchase.mall.main.my.star;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.star.StarEquityListBean;

public interface StarContract {

    interface StarPresenter extends Presenter<StarView>{

        void load(int page);

        void openNebulaIntro();
    }

    interface StarView extends BaseView{

        void showStarEquity(StarEquityListBean data);

        void showTotalCount(int count);
    }
}
