/*
 * Backs the "my" screen. On attach it subscribes to two event-bus streams. Its methods fetch
 * balance, user, status-number, coupon, unread-message and star-task data from the repository and
 * pass each result to the view, or turn taps into ARouter navigations, some of which carry a tab
 * index or other extra. Many subscriptions turn off error toasts. A successful star-task load sets
 * the quarter-joined flag that gates the task page. A one-time guide overlay records in shared
 * preferences that it has been dismissed.
 */
package com.galnebex.purchase.mall.main.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.EventBus;
import com.galnebex.common.guide.GuideBuilder;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.ModelStub;
import com.galnebex.purchase.bean.ToggleData;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.SharedPrefs;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.CouponCountBean;
import com.galnebex.purchase.data.bean.HeadBackGroundBean;
import com.galnebex.purchase.data.bean.MessageTypeBean;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.StatusNumberBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.data.bean.star.MyStarTaskBean;
import com.galnebex.purchase.data.bean.star.StarBalanceInfoBean;
import com.galnebex.purchase.mall.main.my.guide.GuideButtonConfig;
import com.galnebex.purchase.mall.main.my.guide.GuideTipConfig;
import com.galnebex.purchase.mall.scheme.SchemeRouter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MyPresenter extends BasePresenter<MyContract.MyView> implements MyContract.MyPresenter {

    /**
     * Set by handleItemClick and returned by getHeaderView; it is null until handleItemClick has
     * run.
     */
    private View mTargetView;
    /**
     * False by default; showCompletedTasks sets it to true only when the response reports
     * nowQuarterIsJoin == 1.
     */
    private boolean quarterJoined;

    MyPresenter(PurchaseRepository repository) {
        super(repository);
    }

    /**
     * Both subscriptions are created on every attach and take this presenter as their
     * BaseSubscriber owner, so they are set up only after the base attach has stored the view.
     */
    @Override public void attach(MyContract.MyView view) {
        super.attach(view);

        EventBus.getInstance()
            .toObservable(ToggleData.class)
            .subscribe(new BaseSubscriber<ToggleData>(this) {
                @Override public void onNext(ToggleData toggle) {
                    super.onNext(toggle);

                    // Sets the same refreshing indicator that initListeners sets, so whichever of
                    // the two runs last decides what the view shows.
                    getView().setRefreshing(toggle.getEnabled());
                }

                @Override
                protected boolean shouldShowErrorToast() {
                    return false;
                }
            });

        EventBus.getInstance()
            .toObservable(ModelStub.class)
            .subscribe(new BaseSubscriber<ModelStub>(this) {
                @Override public void onNext(ModelStub model) {
                    super.onNext(model);
                    // Any ModelStub posted on the bus re-runs the unread-message query, so posting
                    // one refreshes that indicator.
                    initListeners();
                }

                @Override
                protected boolean shouldShowErrorToast() {
                    return false;
                }
            });
    }

    //头部背景
    @Override
    public void initRecyclerView() {
        getRepository().getHeadBackgroundById()
                .subscribe(new BaseSubscriber<HeadBackGroundBean.DataBean>(this){
                    @Override public void onSuccess(HeadBackGroundBean.DataBean bean) {
                        super.onSuccess(bean);
                        // The emptiness check comes first, so get(0) is never reached on an empty
                        // list. The image is shown only when the first entry's isBg is the string
                        // "1"; later entries are ignored.
                        if (CollectionUtils.isNotEmpty(bean.getList()) && TextUtils.equals(bean.getList().get(0).getIsBg(), "1")) {
                            getView().showMessage(bean.getList().get(0).getAndroid1080());
                        }
                    }
                    @Override
                    protected boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    @Override
    public void initNestedScrollView() {
        // Unlike most calls here, this subscriber keeps the default error-toast behaviour.
        getRepository().getStarBalanceInfo()
                .subscribe(new BaseSubscriber<StarBalanceInfoBean>(this) {
                    @Override public void onSuccess(StarBalanceInfoBean bean) {
                        super.onSuccess(bean);
                        getView().onStarBalanceLoaded(bean);
                    }
                });
    }

    @Override
    public void initRefreshLayout() {

        // The response body is unwrapped first; the filter then drops the user without notifying
        // the view whenever the view reports itself inactive.
        getRepository().fetchRemoteUser()
            .map(BaseBean::getData)
                .filter(bean -> isViewActive(bean))
                .subscribe(new BaseSubscriber<UserBean>(this) {
                    @Override public void onNext(UserBean bean) {
                        super.onNext(bean);
                        getView().onUserInfoLoaded(bean);
                    }
                });
    }

    /**
     * The result depends only on the view's active state; the bean argument is not read.
     */
    private boolean isViewActive(final UserBean bean) {

        return getView().isActive();
    }

    //消息中心
    @Override
    public void initTabs() {
        ARouter.getInstance()
            .build("/activity/com/galnebex/purchase/mall/main/my/message")
            .navigation();
    }

    //设置
    @Override
    public void loadUserInfo() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/my/setting")
                .navigation();
    }

    //个人信息
    @Override
    public void showUserInfo() {
        ARouter.getInstance()
            .build("/activity/com/galnebex/purchase/mall/main/my/info")
            .navigation();
    }

    /**
     * showStarEquity, showCouponCount, showOrderBadges and showWaitPayBadge open the same
     * order-list route and differ only in current_tab_index: 0, 1, 2 and 3.
     */
    @Override
    public void showStarEquity() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/order/all")
                .withInt("current_tab_index", 0)
                .navigation();
    }

    @Override
    public void showCouponCount() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/order/all")
                .withInt("current_tab_index", 1)
                .navigation();
    }

    @Override
    public void showOrderBadges() {
        ARouter.getInstance()
            .build("/activity/com/galnebex/purchase/mall/order/all")
            .withInt("current_tab_index", 2)
            .navigation();
    }

    @Override
    public void showWaitPayBadge() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/order/all")
                .withInt("current_tab_index", 3)
                .navigation();
    }

    @Override
    public void showWaitDeliverBadge() {
        ARouter.getInstance()
            .build("/activity/com/galnebex/purchase/mall/service/list")
            .navigation();
    }

    /**
     * Opens the coupon screen with current_tab_index set to 1.
     */
    @Override
    public void showWaitTakeDeliverBadge() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/my/coupon")
                .withInt("current_tab_index", 1)
                .navigation();
    }

    //地址管理

    public void openAddresses() {
        // Passes address_type 1 and type_page 0; initToolbar reuses this method, so both entry
        // points send the same extras.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/allAddresses")
                .withInt("address_type", 1)
                .withInt("type_page", 0)
                .navigation();
    }
    
    //常购清单
    @Override
    public void showRefundBadge() {
        //常购清单
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/my/frequently")
                .navigation();
    }
    
    @Override
    public void showTaskProgress() {
        // Opens the in-app web view and passes a fixed page address in the "url" extra.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.mall.example/AppPage/cashier/cashierSpec.html")
                .navigation();
    }
    
    //意见反馈
    @Override
    public void showAmountPoint() {

        ARouter.getInstance()
            .build("/activity/com/galnebex/purchase/mall/main/my/feedback")
            .navigation();
    }

    //帮助中心
    @Override
    public void showStarEquityPoint() {
        // Navigation happens only when a postcard is returned; when card is null the tap does
        // nothing.
        Postcard card = SchemeRouter.routeFromString("http://cdn.mall.example/AppPage/help/index.html");
        if (card != null) {
            card.navigation();
        }
    }
    
    @Override
    public void showAuthorizationCardPoint() {
        // Hands straight back to the view's loadData without any repository call.
        getView().loadData();
    }

    @Override
    public void showCouponCountPoint() {
        // Errors are not toasted; on success the whole status-number bean goes to the view.
        getRepository().getStatusNumber()
                .subscribe(new BaseSubscriber<StatusNumberBean>(this) {

                    @Override public void onSuccess(StatusNumberBean bean) {
                        super.onSuccess(bean);

                        getView().onStatusNumberLoaded(bean);
                    }

                    @Override
                    protected boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    @Override public void initListeners() {
        getRepository().getMessageTypes()
            .subscribe(new BaseSubscriber<MessageTypeBean>(this) {

                @Override
                public void onNext(MessageTypeBean bean) {
                    super.onNext(bean);

                    // Adds the unread counts of entries with ids 1 to 5 and skips every other id.
                    // For example, id 2 with 3 unread and id 9 with 4 unread gives a sum of 3.
                    int sum = 0;
                    for (MessageTypeBean.ListEntity entity : bean.getList()) {
                        switch (entity.getId()) {
                            case 1:
                                sum += entity.getNotReadCount();
                                break;
                            case 2:
                                sum += entity.getNotReadCount();
                                break;
                            case 3:
                                sum += entity.getNotReadCount();
                                break;
                            case 4:
                                sum += entity.getNotReadCount();
                                break;
                            case 5:
                                sum += entity.getNotReadCount();
                                break;
                        }
                    }

                    // Any non-zero unread total turns the refreshing indicator on, and zero turns
                    // it off.
                    getView().setRefreshing(sum != 0);
                }

                @Override
                protected boolean shouldShowErrorToast() {
                    return false;
                }
            });
    }

    @Override
    public void hideAllPoints() {
        // Each list entry whose useStatus is 1 triggers onCouponCountLoaded with that entry's
        // quantity. The view gets one call per match, in list order, and no call when nothing
        // matches.
        getRepository().getCouponCount()
                .subscribe(new BaseSubscriber<CouponCountBean>(this) {
                    @Override public void onNext(CouponCountBean bean) {
                        super.onNext(bean);
                        for (CouponCountBean.ListEntity entity : bean.getList()) {
                            if (entity.getUseStatus() == 1) {
                                getView().onCouponCountLoaded(entity.getQuantity());
                            }
                        }
                    }
                    @Override
                    protected boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    @Override
    public void showHeadBackground() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/my/balance")
                .navigation();
    }

    @Override
    public void finishRefresh() {
        // Starts the material-status request and navigates at once without waiting for it; the
        // response goes only to the base subscriber handling.
        loadStarStatus();
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/my/star")
                .navigation();
    }

    @Override
    public void showEmptyState() {
        // Starts the site-status request and navigates at once, just as finishRefresh does with
        // the material-status request.
        loadBonusStatus();
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/my/star/bonus")
                .navigation();
    }

    /*
    * 跳转到授权书列表
    */
    @Override
    public void showLoadingState() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/my/authorizationcard/authorizationcardlist")
                .navigation();
    }

    /*
    * 跳转到充值界面
    */
    @Override
    public void hideLoadingState() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/main/my/balance/recharge")
                .navigation();
    }

    @Override
    public void showStarTask() {
        // Checks whether the package manager has a launch intent for a fixed package name. If it
        // does, that app is started through the view's context; otherwise the in-app web view
        // opens a fallback page.
        if (getView().getContext().getPackageManager().getLaunchIntentForPackage("com.moresing.mother.manager") != null) {
            Intent intent =getView().getContext().getPackageManager().getLaunchIntentForPackage("com.moresing.mother.manager");
            getView().getContext().startActivity(intent);
        } else {
            ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/webview")
                    .withString("url", "http://cdn.mall.example/AppPage/storeActive/index.html")
                    .navigation();
        }
    }

    @Override
    public void showBalanceInfo() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/campaign/effective/my")
                .navigation();
    }

    @Override
    public void initToolbar() {
        openAddresses();
    }

    @Override
    public void resetScrollPosition() {
        // isLoggedIn returns the quarter-joined flag, so this navigates only after
        // showCompletedTasks has succeeded with nowQuarterIsJoin == 1; until then the call does
        // nothing.
        if(isLoggedIn()) {
            ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/main/my/star/task")
                    .navigation();
        }
    }

    @Override
    public void showCompletedTasks() {
        // extras is cleared first so keys from an earlier request are not sent again. The year key
        // holds the current date formatted with "yyyy" in the default locale, a four-digit year
        // string.
        extras.clear();
        extras.put("year", DateUtils.formatNow(new SimpleDateFormat("yyyy", Locale.getDefault())));
        getRepository().getMyStarTasks(extras)
                .subscribe(new BaseSubscriber<MyStarTaskBean>(this) {
                    @Override public void onSuccess(MyStarTaskBean bean) {
                        super.onSuccess(bean);
                        // Any value other than 1 clears the flag, so a later response can revoke
                        // access to the task page.
                        setQuarterJoined(bean.getNowQuarterIsJoin() == 1);
                        getView().onStarTaskLoaded(bean);
                    }
                });
    }

    @Override
    public boolean isLoggedIn() {
        // Despite the name, this reads only the quarter-joined flag; it is false until a star-task
        // response with nowQuarterIsJoin == 1 arrives.
        return quarterJoined;
    }

    public void setQuarterJoined(boolean isJoined) {
        this.quarterJoined = isJoined;
    }

    /**
     * Requests the site status with error toasts turned off; on success only the base subscriber
     * handling runs.
     */
    public void loadBonusStatus() {
        getRepository().getSiteStatus()
                .subscribe(new BaseSubscriber<StatusBean>(this) {
                    @Override public void onSuccess(StatusBean bean) {
                        super.onSuccess(bean);
                    }

                    @Override protected boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    /**
     * Requests the material status with error toasts turned off; on success only the base
     * subscriber handling runs.
     */
    public void loadStarStatus() {
        getRepository().getMaterialStatus()
                .subscribe(new BaseSubscriber<StatusBean>(this) {
                    @Override public void onSuccess(StatusBean bean) {
                        super.onSuccess(bean);
                    }

                    @Override protected boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    @Override public void handleItemClick(View targetView) {
        // The target is stored before the preference check, so getHeaderView returns it even when
        // the guide is skipped.
        this.mTargetView = targetView;

        // Once the guide has been dismissed, this method only records the target view.
        if (SharedPrefs.getInstance(getView().getContext()).getBoolean("shown_mask_view")) {// 已经展示过，不再显示
            return;
        }

        // Builds a highlight over the target view using alpha 150, corner 150 and padding 10.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(150)
                .setHighTargetCorner(150)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override public void onShown() {

            }

            @Override public void onDismiss() {
                // The flag is written only on dismiss, so a guide that is shown but never
                // dismissed appears again on the next call.
                SharedPrefs.getInstance(getView().getContext()).putBoolean("shown_mask_view", true);
            }
        });

        builder.addComponent(new GuideTipConfig());
        builder.addComponent(new GuideButtonConfig());

        // Shows the guide on the view's activity after both components have been added.
        builder.createGuide()
                .show(getView().getActivity());
    }

    @Override public void refreshData() {
        // Sets pick_up_report to true on every call, before the report page is opened.
        SharedPrefs.getInstance(getView().getContext()).putBoolean("pick_up_report", true);

        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "https://cdn.mall.example/AppPage/goodsReport/index.html")
                .navigation();
    }

    @Override
    public View getHeaderView() {
        // Returns the view last passed to handleItemClick, or null if handleItemClick has not been
        // called.
        return mTargetView;
    }
}
