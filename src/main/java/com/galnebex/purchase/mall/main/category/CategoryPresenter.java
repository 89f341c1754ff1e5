/*
 * Drives the category screen: it loads category menus, subcategories, brands and an unread-message
 * badge from the repository and pushes each result into the attached view, and it routes item and
 * search taps to other screens. attach hands the view to the base class and then subscribes to two
 * event-bus streams that keep the badge in step without user action. Every repository call is
 * subscribed with a BaseSubscriber built on this presenter, and each handler reaches the view
 * through getView() only when a result arrives. Item taps become a CommodityFilterRequest sent to
 * the commodity list route.
 */
package com.galnebex.purchase.mall.main.category;

import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.EventBus;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.bean.ModelStub;
import com.galnebex.purchase.bean.ToggleData;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BrandListBean;
import com.galnebex.purchase.data.bean.CategoryListBean;
import com.galnebex.purchase.data.bean.MessageTypeBean;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;

public final class CategoryPresenter extends BasePresenter<CategoryContract.CategoryView> implements
        CategoryContract.CategoryPresenter {

    /**
     * Passes the repository to the base class, from which every load method reads it through
     * getRepository().
     */
    CategoryPresenter(PurchaseRepository purchaseRepository) {
        super(purchaseRepository);

    }

    @Override
    public void attach(CategoryContract.CategoryView categoryView) {
        super.attach(categoryView);
        // These subscriptions start after super.attach has stored the view, so their handlers can
        // call getView(); a toggle event's enabled flag goes straight to the badge, with no server
        // call.
        EventBus.getDefault().toObservable(ToggleData.class)
                .subscribe(new BaseSubscriber<ToggleData>(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        // Returning false keeps this background event stream from asking for a
                        // loading indicator; the ModelStub handler does the same.
                        return false;
                    }

                    @Override
                    public void onNext(ToggleData toggleData) {
                        super.onNext(toggleData);
                        getView().setBadgeEnabled(toggleData.getEnabled());
                    }
                });
        // A ModelStub event recomputes the badge by calling loadMessageBadge again.
        EventBus.getDefault().toObservable(ModelStub.class)
                .subscribe(new BaseSubscriber<ModelStub>(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onNext(ModelStub modelStub) {
                        super.onNext(modelStub);
                        loadMessageBadge();
                    }
                });

    }

    /**
     * Serves as the filter predicate for requestData: the loaded data is not inspected, only
     * whether the view is still active, so results arriving after the view goes inactive are
     * dropped before onNext.
     */
    private boolean isViewActive(CategoryListBean categoryListBean) {
        return getView().isActive();
    }

    @Override
    public void requestData(boolean refresh) {
        // Asks for categories with the id "0" and, unlike loadCommodities, drops results when the
        // view is inactive; the list goes to the menu along with the refresh flag.
        getRepository().getCategories(refresh, String.valueOf(0))
                .filter(this::isViewActive)
                .subscribe(new BaseSubscriber<CategoryListBean>(this) {
                    @Override
                    public void onNext(CategoryListBean categoryListItemBeans) {
                        super.onNext(categoryListItemBeans);
                        getView().showMenu(refresh, categoryListItemBeans.getList());
                    }
                });
    }

    /**
     * Fetches message types and only updates the badge. It shows no loading indicator.
     */
    @Override
    public void loadMessageBadge() {
        //获取消息类型
        getRepository().getMessageTypes()
                .subscribe(new BaseSubscriber<MessageTypeBean>(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onNext(MessageTypeBean response) {
                        super.onNext(response);
                        // Despite its name, type holds the running total of unread counts, not a
                        // type id.
                        int type = 0;
                        for (MessageTypeBean.ListEntity bean : response.getList()) {
                            int id = bean.getId();
                            // Only ids 1 through 5 add their unread count and any other id is
                            // skipped; for example entries (1, 2 unread), (3, 0 unread) and (7, 4
                            // unread) give a total of 2, so the badge is turned on.
                            switch (id) {
                                case 1: {
                                    type += bean.getNotReadCount();
                                    break;
                                }
                                case 2: {
                                    type += bean.getNotReadCount();
                                    break;
                                }
                                case 3: {
                                    type += bean.getNotReadCount();
                                    break;
                                }
                                case 4: {
                                    type += bean.getNotReadCount();
                                    break;
                                }
                                case 5: {
                                    type += bean.getNotReadCount();
                                    break;
                                }
                            }
                        }
                        // A non-zero total shows the badge; an empty list leaves the total at 0
                        // and turns it off.
                        getView().setBadgeEnabled(type != 0);
                    }
                });
    }

    @Override
    public void loadCommodities(boolean reload, String id) {
        // Uses the same getCategories call as requestData but with the caller's id and reload
        // flag, sends the list to showCommodityTypes instead of the menu, and applies no
        // view-active filter.
        getRepository().getCategories(reload, id)
                .subscribe(new BaseSubscriber<CategoryListBean>(this) {
                    @Override
                    public void onNext(CategoryListBean categoryListItemBeans) {
                        super.onNext(categoryListItemBeans);
                        getView().showCommodityTypes(categoryListItemBeans.getList());
                    }
                });
    }

    @Override
    public void loadBrands(String id) {
        // Loads brands for a category id. The result is handled in onSuccess, not onNext.
        getRepository().getBrands(String.valueOf(id))
                .subscribe(new BaseSubscriber<BrandListBean>(this) {
                    @Override
                    public void onSuccess(BrandListBean brandListItemBeans) {
                        super.onSuccess(brandListItemBeans);
                        getView().showBrands(brandListItemBeans.getList());
                    }
                });
    }

    @Override
    public void loadRecommended() {
        // Loads every category with no id and shows it through the same showCommodityTypes call as
        // loadCommodities, handling the result in onSuccess.
        getRepository().getAllCategories()
                .subscribe(new BaseSubscriber<CategoryListBean>(this) {
                    @Override
                    public void onSuccess(CategoryListBean categoryListItemBeans) {
                        super.onSuccess(categoryListItemBeans);
                        getView().showCommodityTypes(categoryListItemBeans.getList());
                    }
                });
    }

    @Override
    public void loadHotBrands() {
        // Same flow as loadBrands, but across all brands rather than one category's.
        getRepository().getAllBrands()
                .subscribe(new BaseSubscriber<BrandListBean>(this) {
                    @Override
                    public void onSuccess(BrandListBean brandListItemBeans) {
                        super.onSuccess(brandListItemBeans);
                        getView().showBrands(brandListItemBeans.getList());
                    }
                });
    }

    @Override
    public void onClickItem(CommodityTypeAdapter.CategoryItem item) {
        // Only fields the tapped item actually carries are copied; a null or empty value leaves
        // that filter field unset.
        CommodityFilterRequest filterRequest = new CommodityFilterRequest();
        if (!TextUtils.isEmpty(item.firstCategoryId)) {
            filterRequest.setFirstCategoryId(item.firstCategoryId);
        }
        if (!TextUtils.isEmpty(item.secondCategoryId)) {
            filterRequest.setSecondCategoryId(item.secondCategoryId);
        }
        if (!TextUtils.isEmpty(item.brandId)) {
            filterRequest.setBrandId(item.brandId);
        }
        if (!TextUtils.isEmpty(item.imageUrl)) {
            filterRequest.setSendWay(item.imageUrl);
        }
        // The filter reaches the commodity list route as a parcelable under the key "filter_key".
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/list")
                .withParcelable("filter_key", filterRequest).navigation();
    }

    @Override
    public void onSearchClick(View view) {
        // The shared-element path needs API 21 for setTransitionName and a live activity for the
        // transition options; if either is missing, the search screen opens without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getView().getActivity() != null) {
            // The same string resource names both the view and the pair, so the transition can
            // match this view by that name.
            view.setTransitionName(ResourceUtils.getString(R.string.transioton_name_search));
            Pair<View, String> pair = Pair.create(view, ResourceUtils.getString(R.string.transioton_name_search));
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getView().getActivity(), pair);
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/search").withOptionsCompat(options)
                    .navigation(getView().getActivity());
        } else {
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/search").navigation();
        }
    }
}
