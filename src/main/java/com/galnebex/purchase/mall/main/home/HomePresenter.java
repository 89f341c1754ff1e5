/*
 * Presenter for the mall home screen. It picks a receiver address, loads the home sections and
 * paged commodity lists for it, and keeps the cart, message and inventory badges current from
 * RxBus events and repository calls. It also routes taps to other screens through ARouter, logs
 * page-change analytics and may show a start-up ad. Three fields are shared between callbacks:
 * selectedAddress (set by address resolution, read by tab loading and activity results), the
 * accumulated commodities list, and the isMember flag. loadPage opens the address picker with
 * request code 1, and onActivityResult reads the picked address back under that same code.
 */
package com.galnebex.purchase.mall.main.home;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.galnebex.common.RxBus;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.AdShowBean;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.data.bean.CommodityListBean;
import com.galnebex.purchase.data.bean.HeadBackGroundBean;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.data.bean.MessageTypeBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.SiteSettingInfoBean;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.data.model.HomeItem;
import com.galnebex.purchase.bean.AddressSelectEvent;
import com.galnebex.purchase.bean.ModelStub;
import com.galnebex.purchase.bean.NumberedAction;
import com.galnebex.purchase.bean.TabState;
import com.galnebex.purchase.bean.ToggleData;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.scheme.SchemeRouter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HomePresenter extends BasePresenter<HomeContract.View2> implements HomeContract.Presenter {

    /**
     * One list kept for the whole presenter life and handed to the view on every page load; later
     * pages are appended to it in place.
     */
    private final List<CommodityBean> commodities = new ArrayList<>();
    /**
     * Package-private so HomePresenter_MembersInjector can assign it after construction.
     */
    Gson gson;
    /**
     * Cleared by loadAd before its request is sent, so loadAdIfEmpty triggers the ad at most once
     * per presenter, even if that request fails.
     */
    private boolean adNotShown = true;
    private boolean isMember;
    /**
     * Null until an address is resolved or picked; onTabSelected passes it as-is, so tab loads
     * before then receive null.
     */
    private ReceiverAddressBean.AddressInfoBean selectedAddress;

    HomePresenter(PurchaseRepository repository) {
        super(repository);
    }

    /**
     * Sets up four subscriptions tied to this presenter: inventory-number events, message-toggle
     * events, a one-off cart-count fetch, and a stub event that re-reads the message badge.
     */
    @Override
    public void attach(HomeContract.View2 view) {
        super.attach(view);

        // Only action 0 updates the inventory badge. Delivery is moved to the main thread because
        // updateInventoryBadge touches views.
        RxBus.getDefault()
                .observe(NumberedAction.class)
                .filter(event -> event.getAction() == 0)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NumberedAction>(this) {

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onNext(NumberedAction event) {
                        super.onNext(event);
                        updateInventoryBadge(event.getNumber());
                    }
                });

        RxBus.getDefault()
                .observe(ToggleData.class)
                .subscribe(new BaseSubscriber<ToggleData>(this) {

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onNext(ToggleData toggle) {
                        super.onNext(toggle);
                        getView().setMessageBadge(toggle.getEnabled());
                    }
                });

        // The result goes to the BaseSubscriber defaults only; no badge is set here.
        getRepository()
                .getCartCount()
                .subscribe(new BaseSubscriber<CartCountBean>(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });

        // Any ModelStub event triggers a fresh unread-message count through loadMessageBadge.
        RxBus.getDefault()
                .observe(ModelStub.class)
                .subscribe(new BaseSubscriber<ModelStub>(this) {

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onNext(ModelStub stub) {
                        super.onNext(stub);

                        loadMessageBadge();
                    }
                });

    }

    /**
     * Queries home sections by the address's province, city and area ids. The request runs on the
     * io scheduler and results come back on the main thread.
     */
    private Single<List<HomeIndexDataBean.HomeListDataBean>> loadHomeData(ReceiverAddressBean.AddressInfoBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("provinceId", bean.getAddrProvinceId());
        params.put("cityId", bean.getAddrCityId());
        params.put("areaId", bean.getAddrAreaId());

        // doAfterSuccess runs after the downstream subscriber has received the list, so the ad
        // check never delays showing the data.
        return getRepository()
                .getHomeList(params)
                .doAfterSuccess(l -> loadAdIfEmpty(l))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Null and empty lists both count as empty. Example: a first empty response calls loadAd; a
     * second one does nothing because adNotShown is already false.
     */
    private void loadAdIfEmpty(List l) {
        if (CollectionUtils.isNullOrEmpty(l) && adNotShown) {
            loadAd();
        }
    }

    /**
     * Stays false until loadHomeData() gets a response of exactly 1.
     */
    @Override
    public boolean isLoggedIn() {
        return isMember;
    }

    @Override
    public void loadHomeData() {
        getRepository()
                .getHomeMaterialTags()
                .subscribe(new BaseSubscriber<Integer>(this) {

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        super.onSuccess(integer);
                        // Only the value 1 marks membership; 0, 2 or any other value leaves
                        // isMember false.
                        isMember = integer == 1;
                    }
                });
    }

    /**
     * A null bean means resolve the default address first. A non-null bean is stored and loaded
     * directly.
     */
    @Override
    public void onAddressChanged(@Nullable ReceiverAddressBean.AddressInfoBean bean) {
        Single<List<HomeIndexDataBean.HomeListDataBean>> source;

        if (bean == null) {
            source = getRepository()
                    .getDefaultAddress()
                    .flatMap(this::loadHomeDataForAddress);
        } else {
            selectedAddress = bean;
            source = loadHomeData(bean);
        }

        source.subscribe(new BaseSubscriber<List<HomeIndexDataBean.HomeListDataBean>>(this) {

            @Override
            public void onSuccess(List<HomeIndexDataBean.HomeListDataBean> bean) {
                super.onSuccess(bean);

                // selectedAddress is already set inside the chain by this point, so the saved and
                // shown address matches the one whose data was loaded.
                AppUtils.setCurrentAddress(selectedAddress);
                getView().showHomeData(bean, selectedAddress);
            }
        });
    }

    /**
     * A default address with an empty id is treated as absent, and the full address list from
     * getReceiverAddress(1) is searched instead.
     */
    private SingleSource loadHomeDataForAddress(ReceiverAddressBean.AddressInfoBean bean) {
        if (TextUtils.isEmpty(bean.getId())) {
            return getRepository()
                    .getReceiverAddress(1)
                    .flatMap(this::pickDefaultAddress);
        } else {
            selectedAddress = bean;
            return loadHomeData(selectedAddress);
        }
    }

    /**
     * With no addresses at all, the address page is opened and Single.never() is returned, so the
     * home subscriber gets neither success nor error. onActivityResult takes over from there.
     */
    private SingleSource pickDefaultAddress(ReceiverAddressBean bean) {
        List<ReceiverAddressBean.AddressInfoBean> beans = bean.getAddressInfoBeans();

        if (CollectionUtils.isEmpty(beans)) {
            loadPage(null, true);
            return Single.never();
        }

        // The first entry with defaultAddr 1 wins. Example: for addresses [A(0), B(1), C(1)] B is
        // chosen, and for [A(0), C(0)] the fallback below picks A.
        for (ReceiverAddressBean.AddressInfoBean addressInfoBean : beans) {
            if (addressInfoBean.getDefaultAddr() == 1) {
                selectedAddress = addressInfoBean;
                return loadHomeData(selectedAddress);
            }
        }

        selectedAddress = beans.get(0);
        return loadHomeData(selectedAddress);
    }

    /**
     * The total is pushed to the badge before the list is mapped out. A tab value of 1 resets the
     * accumulated list and any other value appends, so calls with 1 then 2 show both loads joined.
     */
    @Override
    public void onTabSelected(final int tab) {
        getRepository()
                .getCommodityListByAddress(tab, selectedAddress)
                .doOnSuccess(this::showCommodityTotal)
                .map(CommodityListBean::getList)
                .subscribe(new BaseSubscriber<List<CommodityBean>>(this) {

                    @Override
                    public void onSuccess(List<CommodityBean> commodities) {
                        super.onSuccess(commodities);
                        // Uses the outer field explicitly because the parameter named commodities
                        // shadows it.
                        if (tab == 1) {
                            HomePresenter.this.commodities.clear();
                        }
                        HomePresenter.this.commodities.addAll(commodities);
                        getView().showCommodities(HomePresenter.this.commodities);
                    }
                });
    }

    /**
     * Shows the response's total count, not the size of the page just loaded.
     */
    private void showCommodityTotal(CommodityListBean bean) {
        getView().showBadgeCount(bean.getTotal());
    }

    @Override
    public void onCommodityClick(CommodityBean bean) {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/commodity/detail")
                .withString("itemId", bean.getItemId())
                .navigation();
    }

    /**
     * The shared-element transition needs API 21 and a live Activity; otherwise the search page
     * opens without an animation.
     */
    @Override
    public void onSearchClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getView().getActivity() != null) {
            // The clicked view gets the same transition name the search screen expects, so the two
            // views can be matched.
            view.setTransitionName(ResourceUtils.getString(R.string.transioton_name_search));
            Pair<View, String> pair = Pair.create(view, ResourceUtils.getString(R.string.transioton_name_search));
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    getView().getActivity(), pair);
            ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/commodity/search")
                    .withOptionsCompat(activityOptionsCompat)
                    .navigation(getView().getActivity());
        } else {
            ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/commodity/search")
                    .navigation();
        }
    }

    /**
     * The fixed "more" URL switches the main tabs to tab 1 through RxBus instead of navigating.
     * URLs that SchemeRouter cannot resolve are ignored.
     */
    @Override
    public void onHomeDataClick(HomeIndexDataBean.HomeListDataBean.HomeDataBean bean) {
        if (TextUtils.equals(bean.getAppUrl(), "router://shop.example/more")) {
            TabState tabState = new TabState();
            tabState.setCurrentTab(1);
            RxBus.getDefault().post(tabState);
            return;
        }
        Postcard home = SchemeRouter.routeFromString(bean.getAppUrl());
        if (home != null)
            home.navigation();
    }

    /**
     * Same rules as onHomeDataClick, applied to a raw URL string.
     */
    @Override
    public void onAddressSelected(String bean) {
        if (TextUtils.equals(bean, "router://shop.example/more")) {
            TabState tabState = new TabState();
            tabState.setCurrentTab(1);
            RxBus.getDefault().post(tabState);
            return;
        }
        // A null Postcard means the string matched no route, so nothing happens.
        Postcard home = SchemeRouter.routeFromString(bean);
        if (home != null) {
            home.navigation();
        }
    }

    /**
     * Only the last entry of the returned list is used, and only when its isBg is "1"; an empty
     * list or any other flag leaves the view unchanged.
     */
    @Override
    public void loadAds() {
        getRepository()
                .getHeadBackground()
                .subscribe(new BaseSubscriber<HeadBackGroundBean.DataBean>(this) {
                    @Override
                    public void onSuccess(HeadBackGroundBean.DataBean dataBean) {
                        super.onSuccess(dataBean);
                        if (dataBean.getList().size() > 0) {
                            HeadBackGroundBean.DataBean.ListBean bean = dataBean.getList().get(dataBean.getList().size() - 1);
                            if (TextUtils.equals(bean.getIsBg(), "1")) {
                                getView().showAddress(bean.getAndroid1080());
                            }
                        }
                    }

                });
    }

    /**
     * Sums unread counts only for type ids 1 to 5; other ids are skipped. Example: id 1 with 2
     * unread, id 3 with 0, id 7 with 5 gives 2, so the badge is turned on.
     */
    @Override
    public void loadMessageBadge() {
        getRepository()
                .getMessageTypes()
                .subscribe(new BaseSubscriber<MessageTypeBean>(this) {

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onNext(MessageTypeBean bean) {
                        super.onNext(bean);
                        int i = 0;
                        for (MessageTypeBean.ListEntity listEntity : bean.getList()) {
                            switch (listEntity.getId()) {
                                case 1:

                                    i += listEntity.getNotReadCount();
                                    break;
                                case 2:

                                    i += listEntity.getNotReadCount();
                                    break;
                                case 3:

                                    i += listEntity.getNotReadCount();
                                    break;
                                case 4:

                                    i += listEntity.getNotReadCount();
                                    break;
                                case 5:

                                    i += listEntity.getNotReadCount();
                                    break;
                            }
                        }
                        getView().setMessageBadge(i != 0);
                    }
                });
    }

    /**
     * Campaign routes are checked against the item's sequence before navigating. Example: -1 shows
     * the not-started message; 0 or -2 shows the over message; 3 navigates.
     */
    @Override
    public void onHomeItemClick(HomeItem item) {
        Postcard postcard = SchemeRouter.routeFromString(item.getHomeData().getAppUrl());

        // Unresolvable URLs are dropped silently.
        if (postcard == null) {
            return;
        }

        // campaign pages only open while the campaign is running
        if (TextUtils.equals(postcard.getPath(), "/activity/com/galnebex/purchase/mall/campaign/effective")) {
            if (item.getSequence() == -1) {
                getView().showMessageRes(R.string.activity_not_start);
                return;
            } else if (item.getSequence() <= 0) {
                getView().showMessageRes(R.string.activity_is_over);
                return;
            }
        }

        postcard.navigation();
    }

    /**
     * Positions 0 to 7 each log one fixed analytics event id; any other position logs nothing.
     */
    @Override
    public void onPageChanged(int position) {
        switch (position) {
            case 0:
                MobclickAgent.onEvent(getView().getContext(), "nksj_1");
                break;
            case 1:
                MobclickAgent.onEvent(getView().getContext(), "dpnf_2");
                break;
            case 2:
                MobclickAgent.onEvent(getView().getContext(), "yyfs_3");
                break;
            case 3:
                MobclickAgent.onEvent(getView().getContext(), "yyyp_4");
                break;
            case 4:
                MobclickAgent.onEvent(getView().getContext(), "yybj_5");
                break;
            case 5:
                MobclickAgent.onEvent(getView().getContext(), "grxh_6");
                break;
            case 6:
                MobclickAgent.onEvent(getView().getContext(), "jjbh_7");
                break;
            case 7:
                MobclickAgent.onEvent(getView().getContext(), "mzhf_8");
                break;
        }
    }

    /**
     * Stores the site's customer service phone from the site settings.
     */
    @Override
    public void loadServicePhone() {
        getRepository()
                .getSiteSetting()
                .subscribe(new BaseSubscriber<SiteSettingInfoBean>(this) {

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onSuccess(SiteSettingInfoBean siteSetting) {
                        super.onSuccess(siteSetting);
                        AppUtils.setCustomServicePhone(siteSetting.getTelephone());
                    }
                });
    }

    /**
     * Does nothing when the Activity is gone or the badge view is missing or of another type. The
     * instanceof check also guards the cast below.
     */
    private void updateInventoryBadge(int number) {
        if (getView().getActivity() != null && getView().getActivity().findViewById(R.id.badge_inventory) instanceof BadgeLayout) {
            ((BadgeLayout) getView().getActivity().findViewById(R.id.badge_inventory)).setBadgeCount(number);
        }

    }

    /**
     * Public, so it can be called directly regardless of adNotShown; calling it clears that flag
     * either way.
     */
    public void loadAd() {
        // Cleared before the request, not on success, so a failed ad request still counts as
        // shown.
        adNotShown = false;

        getRepository()
                .getAdShow(getView().getContext(), 2)
                .subscribe(new BaseSubscriber<AdShowBean>(this) {

                    @Override
                    protected boolean shouldShowErrorToast() {
                        return false;
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onSuccess(final AdShowBean ad) {
                        super.onSuccess(ad);
                        if (ad == null) {
                            return;
                        }
                        // A cached ad is shown at once. Otherwise the picture is preloaded through
                        // Glide, and the ad appears only after that load succeeds; on failure it
                        // is never shown.
                        if (ad.isExistCache()) {
                            getView().showAd(ad);
                        } else {
                            // show the ad only once its picture has been loaded
                            GlideApp.with(getView().getContext())
                                    .load(ad.getAdvertisePic())
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                                                isFirstResource) {
                                            // Returning false leaves failure handling to Glide's
                                            // normal path.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                                                dataSource, boolean isFirstResource) {
                                            getView().showAd(ad);
                                            // Returning false lets the preload target still
                                            // receive the resource.
                                            return false;
                                        }
                                    }).preload();
                        }
                    }
                });
    }

    /**
     * Opens the address list for a result with request code 1, matching onActivityResult. A null
     * or empty id is sent as "". need_check_can_back is true only when the first vararg is true,
     * and false when no varargs are passed.
     */
    @Override
    public void loadPage(@Nullable String addressId, boolean... isHome) {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/allAddresses")
                .withInt("address_type", 1)
                .withInt("type_page", 1)
                .withInt("type_style", 1)
                .withString("address_id", TextUtils.isEmpty(addressId) ? "" : addressId)
                .withBoolean("need_check_can_back", isHome != null && isHome.length > 0 && isHome[0])
                .navigation(getView().getActivity(), 1);

    }

    /**
     * Only a successful result for request code 1 is handled. The picked address is always saved
     * through AppUtils.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ReceiverAddressBean.AddressInfoBean beanEntity = data.getParcelableExtra("select_address_info_entity");
            AppUtils.setCurrentAddress(beanEntity); // save address
            // The event and view update fire only for the first pick or when the city id changes.
            // Example: switching between two addresses in the same city saves the new one but
            // keeps selectedAddress and posts nothing.
            if (selectedAddress == null) {
                selectedAddress = beanEntity;
                RxBus.getDefault().post(new AddressSelectEvent(3, beanEntity.getId()));
                getView().showReceiverAddress(beanEntity);
            } else if (!TextUtils.equals(selectedAddress.getAddrCityId(), beanEntity.getAddrCityId())) {
                selectedAddress = beanEntity;
                RxBus.getDefault().post(new AddressSelectEvent(3, beanEntity.getId()));
                getView().showReceiverAddress(beanEntity);
            }
        }
    }

    /**
     * The dialog is dismissed only after getRefundStatus(1) succeeds and the agreement is marked
     * accepted; if the request fails, the dialog stays open.
     */
    @Override
    public void onDialogDismiss(DialogInterface dialog) {
        getRepository()
                .getRefundStatus(1)
                .subscribe(new BaseSubscriber<StatusBean>(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onSuccess(StatusBean bean) {
                        super.onSuccess(bean);
                        AppUtils.acceptAgreement();
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Fetches the remote user and, on each emission, tells the view to show its empty state; the
     * user data itself is not used here.
     */
    @Override
    public void loadAddress() {
        getRepository()
                .fetchRemoteUser()
                .subscribe(new BaseSubscriber<BaseBean<UserBean>>(this) {
                    @Override
                    public void onNext(BaseBean<UserBean> bean) {
                        super.onNext(bean);
                        getView().showEmptyView();
                    }
                });
    }

    /**
     * Opens the protocol document in the in-app webview.
     */
    @Override
    public void onScrollToTop() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.shop.example/AppPage/doc/protocol.html")
                .navigation();
    }

    /**
     * Opens the policy document in the in-app webview.
     */
    @Override
    public void onRefresh() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.shop.example/AppPage/doc/policy.html")
                .navigation();

    }

}
