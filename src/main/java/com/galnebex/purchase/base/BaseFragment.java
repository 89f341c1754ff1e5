/*
 * Base for Dagger-injected fragments that sets up layout inflation, ButterKnife binding, an
 * optional toolbar, pull-to-refresh with paged load-more, a shared loading dialog, toasts,
 * lifecycle observers and an empty-state view swap. The lifecycle fixes the order: onAttach
 * injects route fields, onCreate builds the dispatcher and loading dialog, onCreateView inflates
 * getLayoutId(), onViewCreated binds views and configures toolbar and refresh layout, and
 * onActivityCreated calls initUi, which attaches the presenter, then runs initView2 and initData.
 * Subclasses report request start and end through setLoadingState, which counts overlapping
 * requests so the dialog closes only after the last one ends; paged subclasses override loadPage
 * and call setTotalCount after each response.
 */
package com.galnebex.purchase.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.adapter.LifecycleDispatcher;
import com.galnebex.purchase.base.adapter.LifecycleObserver;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.widget.PullRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * 基本fragment，所有fragment的基类。
 */

public abstract class BaseFragment extends DaggerFragment implements BaseView {
    /**
     * Filled by ButterKnife.bind in onViewCreated and released in onDestroyView.
     */
    private Unbinder unbinder;
    /* 生命周期订阅 */
    private LifecycleDispatcher subscriptionManager;
    /* 加载进度 */
    private LoadingDialogFragment loadingDialog;

    /**
     * Empty-state layout, inflated on the first showEmptyView2 of a view and cleared in
     * onDestroyView so the next view builds its own.
     */
    @Nullable
    private View statusView;
    /**
     * Resource ids left at 0 count as unset; showEmptyView2 applies only values above 0.
     */
    @StringRes
    private int emptyTextRes;
    @DrawableRes
    private int emptyIconRes;
    @StringRes
    private int emptyButtonRes;
    /**
     * Applied as the empty button background only when above 0.
     */
    private int emptyButtonBgRes;

    /**
     * The empty button is shown only when both this listener and emptyButtonRes are set.
     */
    private EmptyButtonListener emptyButtonListener;

    /* 下拉刷新控件 */
    private PullRefreshHeader refreshHeader;

    /* 中转用的toast */
    @Inject
    Toast toast;

    /**
     * Nullable because layouts without these ids leave the fields null; every use checks for null
     * first.
     */
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Nullable
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The view that showEmptyView2 takes out of its parent and hideEmptyView puts back.
     */
    @Nullable
    private View mContentView;

    /**
     * Assigned in onAttach, before super.onAttach runs.
     */
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        // 注入路由信息
        ARouter.getInstance().inject(this);
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onStart, onStop, addObserver and removeObserver all call the dispatcher, so they rely on
        // it existing between onCreate and onDestroy.
        if (subscriptionManager == null) {
            subscriptionManager = new LifecycleDispatcher();
        }
        // 使用loading fragment
        if (loadingDialog == null) {
            // The dialog comes from an ARouter route and is cast, so that route must produce a
            // LoadingDialogFragment.
            loadingDialog = (LoadingDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/mall/loading")
                    .navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("-----------------",getClass().getName()+ "  onResume");
        // Page analytics are paired between onResume and onPause by the class's simple name.
        MobclickAgent.onPageStart(getClass().getSimpleName());

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("-----------------",getClass().getName()+ "  onPause");
        MobclickAgent.onPageEnd(getClass().getSimpleName());

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The options-menu flag is set before initUi so subclass setup sees it in place.
        setHasOptionsMenu(shouldShowOptionsMenu());
        initUi(savedInstanceState);
    }

    /**
     * 初始化 ui 和对应的 presenter
     *
     * @param savedInstanceState 传递的数据
     */
    protected void initUi(@Nullable Bundle savedInstanceState) {
        // The presenter is attached before initView2 and initData so both can call into it.
        if (getPresenter() != null) {
            getPresenter().attach(this);
        }
        initView2(savedInstanceState);
        Log.e("---------------",getClass().getName()+ "initUi");
        initData(savedInstanceState);
    }

    /**
     * 初始化 ui
     *
     * @param savedInstanceState 传递的数据
     */
    protected abstract void initView2(@Nullable Bundle savedInstanceState);

    /**
     * 获取对应的 presenter
     *
     * @return Presenter
     */
    protected abstract Presenter getPresenter();

    /**
     * 获取 layout 资源 id.
     *
     * @return Resource ID
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 是否使用toolbar，默认不使用
     */
    protected boolean useToolbar() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because it fills mToolbar and mRefreshLayout, which the checks
        // below read.
        unbinder = ButterKnife.bind(this, view);
        // 使用 toolbar
        if (mToolbar != null && getActivity() instanceof AppCompatActivity
                && useToolbar()) {
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(mToolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(shouldDisplayHomeAsUp());
            }
            // 设置是否显示toolbar的标题
            activity.getSupportActionBar().setDisplayShowTitleEnabled(shouldShowTitle());
        }
        // 使用智能刷新控件
        if (mRefreshLayout != null) {
            refreshHeader = new PullRefreshHeader(getContext());
            mRefreshLayout.setRefreshHeader(refreshHeader);
            // Refresh and load-more callbacks are wired only when the layout contains a
            // refreshLayout.
            mRefreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
            mRefreshLayout.setOnLoadmoreListener((com.scwang.smartrefresh.layout.listener.OnLoadmoreListener) refreshLayout -> onLoadMore(refreshLayout));
        }
    }

    /**
     * 是否显示返回按钮，默认与 {@link #useToolbar()} 一致
     *
     * @return True，表示显示；False，表示不显示
     */
    protected boolean shouldDisplayHomeAsUp() {
        return useToolbar();
    }

    /**
     * 是否显示标题，默认与 {@link #useToolbar()} 一致
     *
     * @return True，表示显示；False，表示不显示
     */
    protected boolean shouldShowTitle() {
        return useToolbar();
    }

    /**
     * 设置OptionsMenu
     *
     * @return True，表示使用OptionsMenu；False，表示不使用OptionsMenu
     */
    protected boolean shouldShowOptionsMenu() {
        return useToolbar();
    }

    /**
     * 初始化 data
     *
     * @param savedInstanceState 传递的数据
     */
    protected void initData(@Nullable Bundle savedInstanceState) {
        Log.e("---------------", getClass().getName()+"initData");

    }

    /**
     * 刷新，默认刷新后页码应该重置。
     */
    protected void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Closes the dialog so only the pull header shows; loadingDialog must already exist from
        // onCreate.
        if (loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        // Resets paging to the first page and re-enables load-more, which onLoadMore turns off
        // when pages run out.
        currentPage = 1;
        refreshLayout.setLoadmoreFinished(false);
    }

    /**
     * 加载更多的时候需要用到当前的页码
     */
    private int currentPage = 1;

    /**
     * 通过设置总记录数计算得出的总页码
     */
    private int totalPages = Integer.MAX_VALUE;

    /**
     * 加载更多的时候会调用这个方法
     *
     * @param refreshLayout 刷新控件
     */
    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page only while currentPage - 1 < totalPages and hasMoreData() returns
        // false. Example: setTotalCount(25) gives totalPages 3; after the third page currentPage
        // is capped at 4, so 3 < 3 fails and the else branch runs.
        if (currentPage - 1 < totalPages && !hasMoreData()) {
            loadPage(refreshLayout, currentPage);
        } else {
            // Shows the no-more-data message, ends the footer animation as successful and blocks
            // further load-more until onRefresh re-enables it.
            showMessageRes(R.string.no_more_data);
            refreshLayout.finishLoadmore(true);
            refreshLayout.setLoadmoreFinished(true);
        }
    }

    /**
     * 加载更多，请根据页码等参数加载数据并在请求数据后调用 {@link #setTotalCount(int)} 设置总记录数。
     *
     * @param refreshLayout 刷新控件
     * @param currentPage   当前的页码
     */
    protected void loadPage(@NonNull RefreshLayout refreshLayout, int currentPage) {
    }

    /**
     * 是否已加载完全部数据
     *
     * @return True表示已加载完全部数据
     */
    protected boolean hasMoreData() {
        // With the default false, the page count is the only stop condition in onLoadMore.
        return false;
    }

    @Override
    public void setLoadingState(boolean loading, boolean success) {
        // Never forced, so calls go through the start/end counting.
        updateLoading(loading, success, false);
    }

    /**
     * Number of loading starts not yet matched by an end; the dialog is dismissed only when it
     * reaches 0 or below.
     */
    private int loadingCount = 0;

    public void updateLoading(boolean loading, boolean success, boolean force) {
        if (!force) {
            if (loading) {
                // Counted even when returning early below, so the matching end call still
                // balances.
                loadingCount++;
                // 如果是下拉刷新，则显示下拉刷新
                if (mRefreshLayout != null) {
                    // During a pull refresh or load-more the layout's own indicator stands in for
                    // the dialog.
                    if (mRefreshLayout.isRefreshing() || mRefreshLayout.isLoading()) {
                        return;
                    }
                }
                showLoading(true);
            } else {
                loadingCount--;
                if (mRefreshLayout != null) {
                    // Ends both refresh and load-more animations with the result, since the caller
                    // does not say which one started the request.
                    mRefreshLayout.finishRefresh(success);
                    mRefreshLayout.finishLoadmore(success);
                }
                showLoading(false);
            }
        } else {
            // A forced update drops all outstanding starts so the dialog closes at once.
            loadingCount = 0;
            // 手动关闭刷新控件
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh(success);
                mRefreshLayout.finishLoadmore(success);
            }
            showLoading(false);
        }
    }

    /**
     * 显示Loading
     */
    public void showLoading(boolean show) {
        if (show) {
            // Nothing is shown if the dialog was never created or is detached.
            if (loadingDialog == null || loadingDialog.isDetached()) {
                return;
            }
            // Shown through the child fragment manager only while this fragment is added.
            if (isActive()) {
                loadingDialog.show(getChildFragmentManager(), loadingDialog.getDialogName());
            }
        } else {
            // Example: two requests start (count 2), the first ends (count 1) and the dialog
            // stays; the second ends (count 0) and it is dismissed.
            if (loadingDialog.isAdded() && loadingCount <= 0) {
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public boolean isActive() {
        // Active means added to an activity.
        return isAdded();
    }

    @Override
    public void finish() {
        // Needs the fragment to be attached; getActivity() is null otherwise.
        getActivity().finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("-----------------",getClass().getName()+ "  onStart");
        // The dispatcher forwards start and stop to its registered observers.
        subscriptionManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("-----------------",getClass().getName()+ "  onStop");
        subscriptionManager.onStop();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the next view starts with no references to the old content or
        // status views.
        mContentView = null;
        statusView = null;
        Log.e("-----------------",getClass().getName()+ "  onDestroyView");
        super.onDestroyView();
        // Unbinding sets mToolbar and mRefreshLayout back to null; the check covers a view that
        // was never bound.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Resources are released before the framework's own destroy step.
        releaseResources();
        Log.e("-----------------",getClass().getName()+ "  onDestroy");
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull CharSequence message) {
        // Reuses the single injected Toast, changing its text each time.
        toast.setText(message);
        toast.show();
    }

    @Override
    public void showMessageRes(int resId) {
        toast.setText(resId);
        toast.show();
    }

    /**
     * 新的意图
     *
     * @param intent 意图
     */
    public void onNewIntent(Intent intent) {
        // 注入路由信息
        ARouter.getInstance().inject(this);
    }

    /**
     * 回到顶部
     */
    public void scrollToTop() {
        if (mRefreshLayout == null) {
            return;
        }
        // The first child of the refresh layout is taken as the scrolling content: a RecyclerView,
        // a NestedScrollView, or a ViewGroup whose second child is a RecyclerView.
        final View contentView = mRefreshLayout.getChildAt(0);
        if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).smoothScrollToPosition(0);
        } else if (contentView instanceof NestedScrollView) {
            ((NestedScrollView) contentView).smoothScrollTo(0, 0);
        } else if (contentView instanceof ViewGroup) {
            // Any exception while looking for the nested list is ignored so the refresh below
            // still runs.
            try {
                View scrollView = ((ViewGroup) contentView).getChildAt(1);
                if (scrollView instanceof RecyclerView) {
                    ((RecyclerView) scrollView).smoothScrollToPosition(0);
                }
            } catch (Exception ignore) {
            }
        }
        // Starts a refresh with no delay, which leads to onRefresh and resets paging to page 1.
        mRefreshLayout.autoRefresh(0);
    }

    /**
     * 设置主页面图标
     *
     * @param resId 资源ID
     */
    protected void setHomeAsUpIndicator(@DrawableRes int resId) {
        // The action bar's indicator is used when there is one; otherwise the toolbar's navigation
        // icon is set.
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setHomeAsUpIndicator(resId);
                return;
            }
        }
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(resId);
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        subscriptionManager.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        subscriptionManager.removeObserver(observer);
    }

    /**
     * 取消全部订阅
     */
    public void releaseSubscriptions() {
        // Disposes the dispatcher once; the null check makes a second call do nothing.
        if (subscriptionManager != null) {
            subscriptionManager.dispose();
            subscriptionManager = null;
        }
    }

    /**
     * 设置标题
     */
    protected void setTitleRes(@StringRes int resId) {
        // Resolves the string and goes through setTitle2, so the toolbar and the action bar both
        // get it.
        setTitle2(getString(resId));
    }

    /**
     * 设置标题
     */
    protected void setTitle2(String title) {
        // Both the toolbar and the support action bar are set; when the toolbar is the action bar
        // both calls reach the same view.
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(title);
            }
        }
    }

    /**
     * 设置空页面展示内容，若要设置图片，请调用{@link #setEmptyViewWithIcon(View, int, int)}来设置
     *
     * @param contentView    正常显示的内容
     * @param emptyTextRes   提示信息的文本资源
     * @see #setEmptyViewWithIcon(View, int, int)
     * @see #setEmptyButton(int, EmptyButtonListener)
     * @see #showEmptyView2()
     */
    protected void setEmptyViewWithText(View contentView, @StringRes int emptyTextRes) {
        // These values are read only when statusView is first inflated, so changes made after that
        // take effect only for the next view.
        mContentView = contentView;
        this.emptyTextRes = emptyTextRes;
    }

    /**
     * 设置空页面展示内容
     *
     * @param contentView    正常显示的内容
     * @param emptyTextRes   提示信息的文本资源
     * @param emptyIconRes   提示信息的图片资源
     * @see #setEmptyViewWithText(View, int)
     * @see #setEmptyButton(int, EmptyButtonListener)
     * @see #showEmptyView2()
     */
    protected void setEmptyViewWithIcon(View contentView, @StringRes int emptyTextRes,
                                        @DrawableRes int emptyIconRes) {
        mContentView = contentView;
        this.emptyTextRes = emptyTextRes;
        this.emptyIconRes = emptyIconRes;
    }

    /**
     * Defaults to true, so the icon is shown unless setEmptyViewWithIconVisibility turns it off.
     */
    private boolean showEmptyIcon = true;


    /**
     * 设置空页面展示内容
     *
     * @param contentView    正常显示的内容
     * @param emptyTextRes   提示信息的文本资源
     * @param showEmptyIcon  是否显示图片
     */
    protected void setEmptyViewWithIconVisibility(View contentView, @StringRes int emptyTextRes,
                                                  boolean showEmptyIcon) {
        mContentView = contentView;
        this.emptyTextRes = emptyTextRes;

        this.showEmptyIcon = showEmptyIcon;
    }

    /**
     * 设置空页面按钮
     *
     * @param buttonRes 提示信息的文本资源
     * @see #setEmptyViewWithText(View, int)
     * @see #setEmptyViewWithIcon(View, int, int)
     * @see #showEmptyView2()
     */
    protected void setEmptyButton(@StringRes int buttonRes,
                                  EmptyButtonListener listener) {
        // Without a listener the button stays hidden even if this text res is set.
        emptyButtonRes = buttonRes;
        this.emptyButtonListener = listener;
    }

    /**
     * 显示空内容
     */
    protected void showEmptyView2() {
        // Swaps the content view for the status view at the same child index, so the status view
        // takes the content's place in the layout.
        if (mContentView == null) {
            return;
        }
        if (mContentView.getParent() instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) mContentView.getParent();
            int index = parent.indexOfChild(mContentView);
            // An index of -1 means the parent does not hold the content view, so nothing is
            // swapped.
            if (index == -1) {
                return;
            }
            parent.removeViewAt(index);
            if (statusView == null) {
                // Inflated against the parent for its layout params but not attached; it is added
                // at the content's index below.
                statusView = LayoutInflater.from(getContext()).inflate(R.layout.layout_status,
                        parent, false);
                AppCompatTextView emptyText = statusView.findViewById(R.id.text_empty_data);
                AppCompatImageView emptyIcon = statusView.findViewById(R.id.iv_empty_icon);
                AppCompatTextView emptyButton = statusView.findViewById(R.id.btn_empty_operate);
                // 设置文本
                if (emptyTextRes > 0 && emptyText != null) {
                    emptyText.setText(emptyTextRes);
                }
                // 设置图片
                if (emptyIconRes > 0 && emptyIcon != null) {
                    emptyIcon.setImageResource(emptyIconRes);
                }
                if (emptyIcon!=null){
                    emptyIcon.setVisibility(showEmptyIcon?View.VISIBLE:View.GONE);
                }
                // 设置按钮文本
                if (emptyButton != null) {
                    // Hidden, with its click listener cleared, unless both the text res and a
                    // listener are set.
                    if (emptyButtonRes <= 0 || emptyButtonListener == null) {
                        emptyButton.setVisibility(View.GONE);
                        emptyButton.setOnClickListener(null);
                    } else {
                        emptyButton.setText(emptyButtonRes);
                        if(emptyButtonBgRes>0){
                            emptyButton.setBackgroundResource(emptyButtonBgRes);
                        }
                        emptyButton.setOnClickListener(this::onEmptyButtonClick);
                        emptyButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Guards against adding the status view to the parent twice.
            if (parent.indexOfChild(statusView) == -1) {
                parent.addView(statusView, index);
            }
        }
    }

    public interface EmptyButtonListener {
        void onClick();
    }


    /**
     * 空页面按钮点击
     */
    private void onEmptyButtonClick(View button) {
        // Reached only when the button was set up with a non-null listener at inflation time.
        emptyButtonListener.onClick();
    }

    /**
     * 隐藏空内容
     */
    protected void hideEmptyView() {
        // Reverse swap: the status view is removed and the content view goes back at the same
        // index.
        if (mContentView == null || statusView == null) {
            return;
        }
        if (statusView.getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) statusView.getParent();
            int index = viewGroup.indexOfChild(statusView);
            viewGroup.removeViewAt(index);
            if (viewGroup.indexOfChild(mContentView) == -1) {
                viewGroup.addView(mContentView, index);
            }
        }
    }

    /**
     * 获取内容视图
     *
     * @return View
     */
    @Nullable
    public View getContentView() {
        return mContentView;
    }

    /**
     * 设置总记录数
     *
     * @param totalCount 总记录数
     */
    protected void setTotalCount(int totalCount) {
        // Ten records per page, rounded up: 25 gives 2, then 3. currentPage then advances and is
        // capped at totalPages + 1; for example 3 becomes min(4, 4) = 4. A total of 0 gives 0
        // pages and caps currentPage at 1.
        totalPages = totalCount / 10;
        if (totalCount % 10 > 0) {
            totalPages++;
        }
        this.currentPage++;
        this.currentPage = Math.min(currentPage, totalPages + 1);
        com.orhanobut.logger.Logger.d("total page: %d, current page: %d", totalPages, currentPage);
    }

    /**
     * Called from onDestroy: observers get onDestroy before the dispatcher is disposed and set to
     * null.
     */
    private void releaseResources() {
        if (loadingDialog != null) {
            loadingDialog.release();
        }
        subscriptionManager.onDestroy();
        refreshHeader = null;
        releaseSubscriptions();
    }
}
