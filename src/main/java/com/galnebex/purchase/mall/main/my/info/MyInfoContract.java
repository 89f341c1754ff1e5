package com.galnebex.purchase.mall.main.my.info;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.UserBean;

interface MyInfoContract {
    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void loadUserInfo();

        /**
         * Returns null until the first user has been loaded.
         */
        UserBean getUser();

        void openModifyPassword();

        void callPhone();
    }

    /**
     * The view side, which receives the loaded user.
     */
    interface View2 extends BaseView {
        void showUserInfo(UserBean user);
    }
}
