/*
 * Declares the contract between the home screen's view and its presenter: View2 lists what the
 * presenter can push to the screen, such as home sections, commodities, an ad, the message badge
 * and the receiver address, and Presenter lists the loads and user events the screen forwards to
 * it. Presenter extends the base Presenter typed on View2, so any implementation is bound to this
 * view interface.
 */
package com.galnebex.purchase.mall.main.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.AdShowBean;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.model.HomeItem;

import java.util.List;

public interface HomeContract {

    interface View2 extends BaseView {
        void setMessageBadge(boolean show);

        /**
         * The home sections arrive together with the address to show alongside them.
         */
        void showHomeData(List<HomeIndexDataBean.HomeListDataBean> topBanerList, ReceiverAddressBean.AddressInfoBean address);


        void showCommodities(List<CommodityBean> startfuelList);


        void showAd(AdShowBean bean);

        /**
         * 显示空页面
         */
        void showEmptyView();

        /**
         * Separate from setMessageBadge, which only toggles the badge on or off; this one carries
         * a number.
         */
        void showBadgeCount(int count);

        void showReceiverAddress(ReceiverAddressBean.AddressInfoBean addressInfoBean);

        void showAddress(String address);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

        boolean isLoggedIn();

        void loadHomeData();

        /**
         * 开启广告页
         */
        void loadAds();


        /**
         * 加载客服电话
         */
        void loadServicePhone();

        /**
         * 获取收货地址
         */
        void loadAddress();

        void loadMessageBadge();

        void onScrollToTop();

        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 搜索
         */
        void onSearchClick(View view);

        void onHomeDataClick(HomeIndexDataBean.HomeListDataBean.HomeDataBean homeDataBean);

        /**
         * tag may be null, and reload is a varargs flag, so callers may pass none, one or several
         * booleans.
         */
        void loadPage(@Nullable String tag, boolean... reload);

        void onHomeItemClick(HomeItem homeItem);

        void onActivityResult(int requestCode, int resultCode, Intent data);


        void onCommodityClick(CommodityBean commodityBean);

        void onDialogDismiss(DialogInterface dialog);

        void onAddressSelected(String addressId);

        void onTabSelected(int position);

        void onPageChanged(int position);

        /**
         * addr may be null.
         */
        void onAddressChanged(@Nullable ReceiverAddressBean.AddressInfoBean addr);
    }
}
