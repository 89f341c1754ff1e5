/*
 * Builds the mall home screen as one RecyclerView laid out by a vlayout VirtualLayoutManager,
 * whose single DelegateAdapter holds one sub-adapter per server section. It is the view side of
 * HomeContract: lifecycle hooks and refresh callbacks ask the presenter to load home data, ads,
 * badge state, address and service phone, and the presenter answers through the show* methods.
 * showHomeData rebuilds the section list from scratch each time, picking an adapter by each
 * section's type string. A recommended-commodity adapter is appended separately by
 * showCommodities. Every item click is routed back to the presenter with the tapped bean or URL.
 */
package com.galnebex.purchase.mall.main.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.reactivex.functions.Consumer;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindColor;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.common.widget.badge.BadgeView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.AdShowBean;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.data.bean.HomeIndexDataBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.model.HomeItem;
import com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.main.home.adpter.HomeBannerAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeCountDownAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeDailyOrTimeLimitAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeDimensionImageAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeGridImageAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeHeadLineAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeIconAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeImageAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeOnePlusFourAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeOnePlusFourBAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeRecommendClearAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeRecommendCommodityAdapter;
import com.galnebex.purchase.mall.main.home.adpter.HomeSingleImageAdapter;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.util.ScrollToTopListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/home")
public final class HomeFragment extends BaseFragment implements HomeContract.View2 {

    private int refreshDelay = 500;

    /**
     * Handed to the base class by getPresenter and dereferenced by every click handler and
     * lifecycle hook in this fragment.
     */
    com.galnebex.purchase.mall.main.home.HomeContract.Presenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.btn_top)
    FloatingActionButton mBtnTop;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.badge_layout)
    BadgeLayout mBadgeLayout;

    @BindView(R.id.tv_home_address)
    AppCompatTextView mTvHomeAddress;

    /**
     * The only adapter set on the RecyclerView; sections are added to it as sub-adapters in
     * display order, and showHomeData clears it before each rebuild.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Shared with ScrollToTopListener and, through getLayoutManager(), with the span-size lookups
     * of the recommend sections.
     */
    private VirtualLayoutManager layoutManager;

    @BindView(R.id.btn_message)
    AppCompatTextView mBtnSearch;

    /**
     * Built lazily on the first showAgreementDialog call and reused afterwards, so the span text
     * is assembled only once.
     */
    private AlertDialogFragment agreementDialog;

    private boolean hasDataChanged = false; // RecyclerView是否发生数据变化

    @BindColor(android.R.color.white)
    int mWhiteColor;

    @BindColor(R.color.primary_color)
    int mPrimaryColor;

    /**
     * Initial toolbar colour; a banner section's colour listener replaces it later.
     */
    @BindColor(R.color.home_toolbar_bg)
    int mBgHomeToobarColor;

    /**
     * Created enabled, but nothing is drawn until setMessageBadge(true) turns on the layout's
     * badge.
     */
    private BadgeView badgeView;

    /**
     * The agreement dialog is shown before any other setup. The layout manager must exist before
     * the DelegateAdapter, because the adapter is constructed from it.
     */
    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // 首先显示使用协议弹框
        showAgreementDialog();

        ResourceUtils.setupToolbar(getActivity(), mToolbar, false);
        mToolbar.setBackgroundColor(mBgHomeToobarColor);

        layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        delegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerView.setAdapter(delegateAdapter);

        // Registered here and unregistered in onDestroyView, so the observer does not outlive the
        // view.
        delegateAdapter.registerAdapterDataObserver(adapterDataObserver);

        ScrollToTopListener scrollToTopListener = new ScrollToTopListener(mBtnTop, layoutManager);
        mRecyclerView.addOnScrollListener(scrollToTopListener);

        // The empty view stays until showHomeData calls hideEmptyView for a non-empty section
        // list.
        setEmptyViewWithText(mRecyclerView, R.string.default_empty_tips);

        mBtnSearch.setOnClickListener(this::onSearchClick);

        mTvHomeAddress.setOnClickListener(this::onAddressClick);

        badgeView = new BadgeView();
        badgeView.setEnable(true);
        mBadgeLayout.setBadgeView(badgeView);
        // The badge stays hidden until the presenter calls setMessageBadge(true).
        mBadgeLayout.setEnableBadge(false);
        mBadgeLayout.setPrimaryColor(mPrimaryColor);
        // A method reference to a static method, because opening the message screen by ARouter
        // path needs no fragment state.
        mBadgeLayout.setOnClickListener(HomeFragment::onMessageClick);
    }

    private void onSearchClick(View v) {
        presenter.onSearchClick(v);
    }

    /**
     * Sends the id of the currently held address, which showHomeData or showReceiverAddress wrote
     * into addressInfo.
     */
    private void onAddressClick(View v) {
        presenter.loadPage(addressInfo.getId());
    }

    private static void onMessageClick(View v) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/message").navigation();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks for the receiver address on every resume, not just the first, so the address label
        // is refreshed each time the screen comes back.
        presenter.loadAddress();
    }

    /**
     * Runs only while AppUtils reports the agreement as not accepted, so after acceptance the call
     * does nothing.
     */
    private void showAgreementDialog() {
        if (!AppUtils.isAgreementAccepted()) {
            if (agreementDialog == null) {
                agreementDialog = (AlertDialogFragment) ARouter.getInstance()
                        .build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
                // The string must contain two bracketed titles. It is cut into five pieces around
                // the first 《…》 pair and the last 《…》 pair. For example, "Read 《A》 and 《B》." gives
                // start "Read ", left "《A》", center " and ", right "《B》" and end ".". If only one
                // pair is present, leftLast equals first and the center substring throws.
                String message = getString(R.string.agreement);
                //文本处理
                int first = message.indexOf("《");
                int second = message.indexOf("》");
                int leftLast = message.lastIndexOf("《");
                int rightLast = message.lastIndexOf("》");
                String start = message.substring(0, first);
                String left = message.substring(first, second + 1);
                String center = message.substring(second + 1, leftLast);
                String right = message.substring(leftLast, rightLast + 1);
                String end = message.substring(rightLast + 1);
                // A ClickableSpan is chained after each bracketed title; both spans draw in
                // primary_blue with the underline removed.
                Spanned result = new SpanBuilder()
                        .append(start)
                        .append(left)
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                presenter.onScrollToTop();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(getResources().getColor(R.color.primary_blue));
                            }
                        })
                        .append(center)
                        .append(right)
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                presenter.onRefresh();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(getResources().getColor(R.color.primary_blue));
                            }
                        })
                        .append(end)
                        .build();

                agreementDialog.setMessage(result)
                        .setTitle(R.string.user_privacy_agreement);
                agreementDialog.setPositiveButton(R.string.agree, this::onAgreeClick);
                // Declining has no fragment dependency, so it uses a static handler, like
                // onMessageClick.
                agreementDialog.setNegativeButton(R.string.no_agree_exit, HomeFragment::onExitClick);
            }

            // show is called every time, even when the dialog is reused. Making it non-cancelable
            // means back or an outside tap cannot close it, so only the agree or exit buttons do.
            agreementDialog.show(getChildFragmentManager(), agreementDialog.getDialogName());
            agreementDialog.setCancelable(false);
        }
    }

    /**
     * Only hands the dialog to presenter.onDialogDismiss; this handler does not record acceptance
     * itself.
     */
    private void onAgreeClick(DialogInterface dialog, int which) {
        presenter.onDialogDismiss(dialog);
    }

    /**
     * Stores the flag as not accepted, then ends the whole process with System.exit(0), so the
     * dialog comes back on the next launch.
     */
    private static void onExitClick(DialogInterface dialog, int which) {
        AppUtils.setAgreementAccepted(false);
        System.exit(0);
    }

    /**
     * The first home load is started by calling onRefresh directly rather than through the refresh
     * layout. Ads, message badge and service phone are then requested separately.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        onRefresh(mRefreshLayout);
        presenter.loadAds();
        presenter.loadMessageBadge();
        presenter.loadServicePhone();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes the held address to the presenter before loadHomeData, so the presenter already has
     * it when the home load starts.
     */
    @Override
    protected void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        presenter.onAddressChanged(addressInfo);
        presenter.loadHomeData();
    }

    /**
     * The page number from load-more is forwarded as onTabSelected.
     */
    @Override
    protected void loadPage(RefreshLayout refreshlayout, int pageNum) {
        super.loadPage(refreshlayout, pageNum);
        presenter.onTabSelected(pageNum);
    }

    /**
     * The null checks cover teardown when the toolbar was never bound or initView2 never built the
     * adapter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mToolbar != null) {
            ViewTreeObserver viewTreeObserver = mToolbar.getViewTreeObserver();
            viewTreeObserver.removeOnPreDrawListener(mOnPreDrawListener);
        }

        if (delegateAdapter != null) {
            delegateAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Stores the address and shows its city, allows load-more only when sections arrived, and
     * toggles the empty view. It then discards every existing sub-adapter and appends one per
     * section, in the order the server sent them.
     */
    @Override
    public void showHomeData(List<HomeIndexDataBean.HomeListDataBean> homeDatas, ReceiverAddressBean.AddressInfoBean addressInfoBean) {
        this.addressInfo = addressInfoBean;
        mTvHomeAddress.setVisibility(View.VISIBLE);
        mTvHomeAddress.setText(addressInfoBean.getCityName());

        // Load-more stays disabled while the section list is empty, so paging starts only after
        // content exists.
        mRefreshLayout.setEnableLoadmore(CollectionUtils.isNotEmpty(homeDatas));
        if (CollectionUtils.isEmpty(homeDatas)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }

        // clear also drops recommendCommodityAdapter; showCommodities re-adds it because
        // containsAdapter no longer finds it.
        delegateAdapter.clear();
        // Setting the adapter again makes RecyclerView remove and recycle the views that belonged
        // to the old sections.
        mRecyclerView.setAdapter(delegateAdapter);
        for (HomeIndexDataBean.HomeListDataBean homeDataBean : homeDatas) {
            // Only the value 1 marks a clearance section; any other value gives false.
            boolean isClearance = homeDataBean.getIsClearance() == 1;
            // Each type string selects a section builder. Types 10 and 11 share
            // addTimeLimitSection but pass different title and time-limit flags. Type 12 builds
            // the three-column recommend grid, and type 13 builds the four-column version with a
            // title.
            switch (homeDataBean.getType()) {
                case "0":
                    addBannerSection(homeDataBean.getList(), isClearance);
                    break;
                case "4":
                    addIconSection(homeDataBean.getList(), isClearance);
                    break;
                case "8":
                    addHeadLineSection(homeDataBean.getList(), isClearance);
                    break;
                case "5":
                    addSingleImageSection(homeDataBean.getList(), isClearance);
                    break;
                case "1":
                    addTopicSection(homeDataBean.getList(), isClearance);
                    break;
                case "2":
                    addOnePlusFourSection(homeDataBean.getList(), isClearance);
                    break;
                case "6":
                    addOnePlusFourBSection(homeDataBean.getList(), isClearance);
                    break;
                case "10":
                    addTimeLimitSection(homeDataBean.getList(), isClearance, false, false);
                    break;
                case "3":
                    addCountDownSection(homeDataBean.getList(), isClearance);
                    break;
                case "11":
                    addTimeLimitSection(homeDataBean.getList(), isClearance, true, true);
                    break;
                case "9":
                    addCategoryGrid(homeDataBean.getList(), isClearance);
                    break;
                case "12":
                    addRecommendSection(homeDataBean.getList(), isClearance);
                    break;
                case "13":
                    addRecommendClearSection(homeDataBean.getList(), isClearance, true);
                    break;
                case "7":
                    addDetailSection(homeDataBean.getList(), isClearance);
                    break;
                // An unknown type adds no adapter, so that section is skipped silently.
                default:
                    break;
            }
        }
    }

    /**
     * Type 9 section. A click casts the element at the clicked position of the adapter's getData()
     * to HomeDataBean and opens it.
     */
    private void addCategoryGrid(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance) {
        final HomeDimensionImageAdapter adapter = new HomeDimensionImageAdapter(getContext(), delegateAdapter);
        adapter.addItemClickConsumer(new Consumer<Integer>() {
            @Override
            public void accept(Integer position) {
                onItemClick(position);
            }

            public void onItemClick(Integer position) {
                presenter.onHomeDataClick((HomeIndexDataBean.HomeListDataBean.HomeDataBean) adapter.getData().get(position));
            }
        });
        adapter.setData(homeDataBeans, isClearance);
        delegateAdapter.addAdapter(adapter);
    }

    /**
     * A four-column grid whose text sizes are fixed at 10, 10 and 12, whatever argument is passed.
     * Items of view type 2 fill one column, and every other item fills a whole row. So a header
     * takes one row, and up to four type-2 items share each row below it.
     */
    private void addRecommendClearSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance, boolean isShowTitle) {
        final HomeRecommendClearAdapter adapter = new HomeRecommendClearAdapter(getContext(), delegateAdapter) {
            @Override
            public int getSpanCount() {
                return 4;
            }

            @Override
            public int resolveSmallSize(int color) {
                return 10;
            }

            @Override
            public float resolveTitleSize(float size) {
                return 10;
            }

            @Override
            public int resolveLargeSize(int size) {
                return 12;
            }

            @Override
            public GridLayoutHelper.SpanSizeLookup getSpanSizeLookup() {
                return new GridLayoutHelper.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // GridLayoutHelper passes a position across the whole DelegateAdapter;
                        // findOffsetPosition turns it into this adapter's own index before the
                        // view type is checked.
                        int adapterPosition = getLayoutManager().findOffsetPosition(position);
                        // 视图类型 2 的条目占一格，其余占满一行
                        if (getItemViewType(adapterPosition) == 2) {
                            return 1;
                        } else {
                            return 4;
                        }
                    }
                };
            }
        };
        adapter.addItemClickConsumer(new Consumer<Integer>() {
            @Override
            public void accept(Integer position) {
                onItemClick(position);
            }

            // Position 0 is the section header and opens the first data bean. Position n maps to
            // item n-1 of that bean's topic item list. For example, position 3 sends the app URL
            // of item index 2 to onAddressSelected.
            public void onItemClick(Integer position) {
                if (position != 0) {
                    String url = adapter.getHomeDataList().get(0).getActivityAppTopic().getItemList().get(position - 1).getAppUrl();
                    presenter.onAddressSelected(url);
                } else {
                    presenter.onHomeDataClick(adapter.getHomeDataList().get(0));
                }
            }
        });
        adapter.setData(homeDataBeans, isClearance, isShowTitle);
        delegateAdapter.addAdapter(adapter);
    }

    /**
     * The same adapter as addRecommendSection's sibling, but with three columns, no title and a
     * secondary text size fixed at 10. Type-2 items fill one column and everything else fills a
     * row of three.
     */
    private void addRecommendSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance) {
        final HomeRecommendClearAdapter adapter = new HomeRecommendClearAdapter(getContext(), delegateAdapter) {
            @Override
            public int getSpanCount() {
                return 3;
            }

            @Override
            public float resolveSecondarySize(float size) {
                return 10;
            }

            @Override
            public GridLayoutHelper.SpanSizeLookup getSpanSizeLookup() {
                return new GridLayoutHelper.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int adapterPosition = getLayoutManager().findOffsetPosition(position);
                        // 视图类型 2 的条目占一格，其余占满一行
                        if (getItemViewType(adapterPosition) == 2) {
                            return 1;
                        } else {
                            return 3;
                        }
                    }
                };
            }
        };
        adapter.addItemClickConsumer(integer -> onRecommendItemClick(adapter, integer));
        adapter.setData(homeDataBeans, isClearance, false);
        delegateAdapter.addAdapter(adapter);
    }

    /**
     * Uses the same header offset as the four-column variant: 0 opens the first bean, and n opens
     * the URL of topic item n-1.
     */
    private void onRecommendItemClick(HomeRecommendClearAdapter adapter, Integer position) {
        if (position != 0) {
            String url = adapter.getHomeDataList().get(0).getActivityAppTopic().getItemList().get(position - 1).getAppUrl();
            presenter.onAddressSelected(url);
        } else {
            presenter.onHomeDataClick(adapter.getHomeDataList().get(0));
        }
    }

    /**
     * The count is handed to the base class's setTotalCount.
     */
    @Override
    public void showBadgeCount(int totalCount) {
        setTotalCount(totalCount);
    }

    /**
     * RecommendCommodityAdapter *最外层*只能有一个
     */
    private HomeRecommendCommodityAdapter recommendCommodityAdapter;

    /**
     * The adapter is created once, with its click consumer attached. It is appended whenever the
     * DelegateAdapter lacks it, for example after showHomeData has cleared everything, so it lands
     * after the sections present at that moment. setItems then replaces its contents.
     */
    @Override
    public void showCommodities(List<CommodityBean> commodities) {
        if (recommendCommodityAdapter == null) {
            recommendCommodityAdapter = new HomeRecommendCommodityAdapter(getContext(), delegateAdapter);
            recommendCommodityAdapter.addItemClickConsumer(this::onCommodityClick);
        }

        if (!containsAdapter(recommendCommodityAdapter)) {
            delegateAdapter.addAdapter(recommendCommodityAdapter);
        }
        recommendCommodityAdapter.setItems(commodities);
    }

    /**
     * The item is looked up from the adapter's current list when the click happens, so it follows
     * the latest setItems.
     */
    private void onCommodityClick(Integer position) {
        CommodityBean item = recommendCommodityAdapter.getItems().get(position);
        presenter.onCommodityClick(item);
    }

    /**
     * Created by the first showAddress call; onDestroyView removes it from the toolbar's observer.
     */
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener;

    /**
     * Loads the given string through Glide as the toolbar background image. The load waits for the
     * next pre-draw pass so the toolbar's measured width and height are known for the override
     * size.
     */
    @Override
    public void showAddress(String address) {
        if (mOnPreDrawListener == null) {
            mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself on its first callback, so each registration
                    // triggers exactly one image load.
                    mToolbar.getViewTreeObserver().removeOnPreDrawListener(this);
                    GlideApp.with(getContext())
                            .load(address)
                            .override(mToolbar.getWidth(), mToolbar.getHeight())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    mToolbar.setBackground(resource);
                                }
                            });
                    // Returning true lets the pending frame draw without waiting for the image.
                    return true;
                }
            };
        }
        mToolbar.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
    }

    @Override
    public void setMessageBadge(boolean show) {
        // The presenter may call back after the views are unbound, leaving mBadgeLayout null.
        if (mBadgeLayout == null) {
            return;
        }
        mBadgeLayout.setEnableBadge(show);
    }

    @Override
    public void showAd(AdShowBean item) {
        // The ad bean reaches the dialog as the "ad_data" parcelable argument of the routed
        // fragment.
        AdvertisementDialogFragment dialogFragment = (AdvertisementDialogFragment)
                ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/advertisement").withParcelable("ad_data", item).navigation();
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
    }

    /**
     * Written by showHomeData and showReceiverAddress, and read by onAddressClick and by
     * onRefresh, which passes it to the presenter.
     */
    private ReceiverAddressBean.AddressInfoBean addressInfo;

    /**
     * After updating the city label, a full refresh passes the new address to the presenter and
     * reloads every section.
     */
    @Override
    public void showReceiverAddress(ReceiverAddressBean.AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
        mTvHomeAddress.setVisibility(View.VISIBLE);
        mTvHomeAddress.setText(addressInfo.getCityName());
        onRefresh(mRefreshLayout);
    }

    /**
     * For this screen the empty-view callback re-shows the agreement dialog; the real empty state
     * comes from showEmptyView2 in showHomeData.
     */
    @Override
    public void showEmptyView() {
        showAgreementDialog();
    }

    /**
     * 判断是否包含此Adapter
     */
    private boolean containsAdapter(DelegateAdapter.Adapter adapter) {
        for (int i = 0; i < delegateAdapter.getAdaptersCount(); i++) {
            DelegateAdapter.Adapter item = delegateAdapter.findAdapterByIndex(i);
            if (item == adapter) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only onChanged is overridden, so only full data-set changes set hasDataChanged; range
     * notifications do not.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            hasDataChanged = true;
        }
    };

    /**
     * The title is hidden because the toolbar carries the address label, search and badge instead.
     */
    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected boolean shouldDisplayHomeAsUp() {
        return false;
    }

    /**
     * The adapter is added before its data is set. The colour listener repaints the toolbar with
     * each colour the banner reports, replacing home_toolbar_bg.
     */
    private void addBannerSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> list, boolean isClearance) {
        HomeBannerAdapter adapter = new HomeBannerAdapter(getContext());
        delegateAdapter.addAdapter(adapter);
        adapter.addItemClickConsumer(position -> onBannerClick(adapter, position));

        adapter.setData(list, isClearance);
        adapter.setColorListener(new HomeBannerAdapter.ColorListener() {
            @Override
            public void onColorChanged(int color) {
                mToolbar.setBackgroundColor(color);
            }
        });
    }

    /**
     * The position indexes the adapter's page beans, not the raw section list.
     */
    private void onBannerClick(HomeBannerAdapter adapter, Integer position) {
        presenter.onHomeDataClick(adapter.getPageBeans().get(position));
    }

    /**
     * Type 1 section, shown as an image grid whose clicks open the bean at the clicked position.
     */
    private void addTopicSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance) {
        HomeGridImageAdapter adapter = new HomeGridImageAdapter(getContext());
        adapter.addItemClickConsumer(position -> onTopicItemClick(adapter, position));
        delegateAdapter.addAdapter(adapter);
        adapter.setData(homeDataBeans, isClearance);
    }

    private void onTopicItemClick(HomeGridImageAdapter adapter, Integer position) {
        presenter.onHomeDataClick(adapter.getData().get(position));
    }

    /**
     * Used for types 10 and 11. Before joining the DelegateAdapter, the adapter is also registered
     * through the base class's addObserver.
     */
    private void addTimeLimitSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance, boolean hasTitle, boolean isTimeLimit) {
        HomeDailyOrTimeLimitAdapter adapter = new HomeDailyOrTimeLimitAdapter(getContext(), delegateAdapter);
        addObserver(adapter);
        delegateAdapter.addAdapter(adapter);
        adapter.addItemClickConsumer(position -> onTimeLimitItemClick(adapter, position));

        adapter.setData(homeDataBeans, isClearance, hasTitle, isTimeLimit);
    }

    /**
     * Only the first data bean's topic is used, and the position indexes its item list directly,
     * with no header offset unlike the recommend sections. If that bean has no topic, the click
     * does nothing.
     */
    private void onTimeLimitItemClick(HomeDailyOrTimeLimitAdapter adapter, Integer position) {
        List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> dataList = adapter.getDataList();
        HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean activityAppTopicBean = dataList.get(0).getActivityAppTopic();
        if (activityAppTopicBean != null) {
            HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean.ItemListBean itemListBean = activityAppTopicBean.getItemList().get(position);
            presenter.onAddressSelected(itemListBean.getAppUrl());
        }
    }

    private void addHeadLineSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance) {
        HomeHeadLineAdapter adapter = new HomeHeadLineAdapter(getContext());
        delegateAdapter.addAdapter(adapter);
        adapter.addItemClickConsumer(position -> onHeadLineClick(adapter, position));
        adapter.setData(homeDataBeans, isClearance);
    }

    /**
     * Every position opens the first data bean, so the whole headline strip acts as one link.
     */
    private void onHeadLineClick(HomeHeadLineAdapter adapter, Integer position) {
        presenter.onHomeDataClick(adapter.getDataList().get(0));
    }

    private void addOnePlusFourSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance) {
        HomeOnePlusFourAdapter adapter = new HomeOnePlusFourAdapter(getContext());
        adapter.setData(homeDataBeans, isClearance);
        adapter.addChildClickConsumer(pair -> onOnePlusFourClick(adapter, pair));
        delegateAdapter.addAdapter(adapter);
    }

    /**
     * Only the pair's second element is used; it indexes the adapter's home data list.
     */
    private void onOnePlusFourClick(HomeOnePlusFourAdapter adapter, Pair pair) {
        presenter.onHomeDataClick(adapter.getHomeDataList().get((int) pair.second));
    }

    /**
     * Type 5 section, built with HomeImageAdapter; type 7 uses HomeSingleImageAdapter in
     * addDetailSection.
     */
    private void addSingleImageSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance) {
        HomeImageAdapter adapter = new HomeImageAdapter(getContext(), delegateAdapter);
        adapter.addItemClickConsumer(integer -> onSingleImageClick(adapter, integer));
        adapter.setData(homeDataBeans, isClearance);
        delegateAdapter.addAdapter(adapter);
    }

    private void onSingleImageClick(HomeImageAdapter adapter, Integer position) {
        presenter.onHomeDataClick(adapter.getData().get(position));
    }

    /**
     * The new-item tag depends on the login state at build time; it changes only when showHomeData
     * rebuilds the sections.
     */
    private void addIconSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance) {
        HomeIconAdapter adapter = new HomeIconAdapter(getContext());
        adapter.addItemClickConsumer(integer -> onIconClick(adapter, integer));

        adapter.setShowNewTag(presenter.isLoggedIn())
                .setData(homeDataBeans, isClearance);
        delegateAdapter.addAdapter(adapter);
    }

    /**
     * Besides opening the bean, the icon's position is reported to the presenter as a page change.
     */
    private void onIconClick(HomeIconAdapter adapter, Integer position) {
        presenter.onHomeDataClick(adapter.getHomeDataList().get(position));
        presenter.onPageChanged(position);
    }

    /**
     * Type 3 section. Like the time-limit section, it is registered through addObserver, and a
     * click sends the item at that position, cast to HomeItem, to onHomeItemClick.
     */
    private void addCountDownSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance) {
        HomeCountDownAdapter adapter = new HomeCountDownAdapter(getContext(), delegateAdapter);
        addObserver(adapter);
        adapter.addItemClickConsumer(position -> onCountDownClick(adapter, position));
        adapter.setData(homeDataBeans, isClearance);
        delegateAdapter.addAdapter(adapter);
    }

    private void onCountDownClick(HomeCountDownAdapter adapter, Integer position) {
        presenter.onHomeItemClick((HomeItem) adapter.getItems().get(position));
    }

    /**
     * Type 6 section; child clicks resolve a bean by the second element of the clicked pair, as in
     * addOnePlusFourSection.
     */
    private void addOnePlusFourBSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance) {
        HomeOnePlusFourBAdapter adapter = new HomeOnePlusFourBAdapter(getContext());
        adapter.addChildClickConsumer(pair -> onOnePlusFourBClick(adapter, pair));
        adapter.setData(homeDataBeans, isClearance);
        delegateAdapter.addAdapter(adapter);
    }

    private void onOnePlusFourBClick(HomeOnePlusFourBAdapter adapter, Pair pair) {
        presenter.onHomeDataClick(adapter.getHomeDataList().get((int) pair.second));
    }

    /**
     * Type 7 section; a click opens the bean at the clicked position of the adapter's data.
     */
    private void addDetailSection(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean> homeDataBeans, boolean isClearance) {
        HomeSingleImageAdapter adapter = new HomeSingleImageAdapter(getContext());
        adapter.addItemClickConsumer(integer -> onDetailItemClick(adapter, integer));
        adapter.setData(homeDataBeans, isClearance);
        delegateAdapter.addAdapter(adapter);
    }

    private void onDetailItemClick(HomeSingleImageAdapter adapter, Integer position) {
        presenter.onHomeDataClick(adapter.getData().get(position));
    }

    /**
     * The toolbar is used, but with no title and no up arrow, as the two overrides above set.
     */
    @Override
    protected boolean useToolbar() {
        return true;
    }

}
