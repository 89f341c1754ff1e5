/*
 * Hosts the mall's four tabs (home, category, cart, my) in one container, swapping fragments
 * fetched by ARouter path when a bottom-menu button is clicked or when a TabState event on
 * EventBus picks a tab by index. Each switch updates currentFragment, which then receives new
 * intents and double-tap scroll-to-top requests, highlights the chosen button and plays an elastic
 * scale animation. params and toast are assigned through MainActivityFieldSetter and must be set
 * before init, since handleJumpIntent reads params there and on every resume. Leaving needs two
 * back presses within 1500 ms.
 */
package com.galnebex.purchase.mall.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.EventBus;
import com.galnebex.common.util.ClickUtils;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.common.widget.badge.BadgeView2;
import com.galnebex.purchase.PurchaseFlags;
import com.galnebex.purchase.R;
import com.galnebex.purchase.bean.ActionBean;
import com.galnebex.purchase.bean.NavigationState;
import com.galnebex.purchase.bean.TabState;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.data.cache.DataCache;
import com.galnebex.purchase.mall.main.category.CategoryFragment;
import com.galnebex.purchase.mall.main.home.HomeFragment;
import com.galnebex.purchase.mall.main.inventory.CartFragment;
import com.galnebex.purchase.mall.main.my.MyFragment;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.util.FragmentUtils;

import java.util.List;

/**
 * 主页面
 *
 */

@Route(path = "/activity/com/galnebex/purchase/mall/main")
public class MainActivity extends BaseActivity {
    /**
     * Static, so one handler serves every instance; onDestroy clears all of its queued messages,
     * not only this activity's.
     */
    private static final Handler handler = new Handler();

    /**
     * One toast reused for both the address-pending and exit prompts by replacing its text;
     * assigned by MainActivityFieldSetter.
     */
    Toast toast;

    /**
     * Key-value cache that may hold a pending item id to open; assigned by
     * MainActivityFieldSetter.
     */
    DataCache params;

    @BindView(R.id.group_menu)
    LinearLayout mGroupMenu;
    @BindView(R.id.badge_inventory)
    BadgeLayout mBadgeLayout;
    @BindView(R.id.btn_home)
    AppCompatTextView mBtnHome;
    /**
     * The order fixes the tab indices: 0 home, 1 category, 2 inventory (cart), 3 my, as onTabEvent
     * uses them.
     */
    @BindViews({R.id.btn_home, R.id.btn_category, R.id.btn_inventory, R.id.btn_my})
    List<AppCompatTextView> mTextViews;

    @BindColor(R.color.primary)
    int mColorPrimary;

    private HomeFragment homeFragment;
    private CategoryFragment categoryFragment;
    private CartFragment cartFragment;
    private MyFragment myFragment;
    /**
     * Tab last shown; it receives onNewIntent and scrollToTop calls and starts as homeFragment in
     * init.
     */
    private BaseFragment currentFragment;
    /**
     * True only during the 1500 ms window after a first back press.
     */
    private boolean exiting;

    public boolean enabled = true;

    private io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 重新创建fragment时，会保持原来的状态并创建一个新的fragment，为了防止重叠，先移除所有已有的fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null && CollectionUtils.isNotEmpty(fragmentManager.getFragments())) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                // Entries in the manager's fragment list can be null, so they are skipped.
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            // Allowing state loss keeps the commit from throwing if the activity's state has
            // already been saved.
            transaction.commitAllowingStateLoss();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so an item id stored in params while away still opens the detail
        // page; the key is removed on read, so each id opens only once.
        handleJumpIntent();
    }

    @Override
    protected void init() {
        super.init();
        // Also checked at startup; because the key is removed here, the onResume that follows
        // finds nothing for the same id.
        handleJumpIntent();

        BadgeView2 badgeView = new BadgeView2();
        badgeView.setStrokeColor(mColorPrimary);
        mBadgeLayout.setBadgeView(badgeView);
        mBadgeLayout.setBackGroupColor(Color.WHITE);
        mBadgeLayout.setPrimaryColor(mColorPrimary);

        // Only highlights the home button to match currentFragment below; no fragment transaction
        // happens here.
        selectTab(R.id.btn_home);

        // 首页
        homeFragment = (HomeFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/main/home").navigation();
        // Each tab fragment is built once from its route path and cast to its class; every later
        // switch reuses these four instances.
        categoryFragment = (CategoryFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/main/categtroy").navigation();
        cartFragment = (CartFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/main/inventory").navigation();
        myFragment = (MyFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/main/my").navigation();

        // Matches the home button selected above, so a first double tap scrolls the home tab.
        currentFragment = homeFragment;

        // The tab-event subscription is kept in disposables, which onDestroy disposes.
        subscribeTabEvents();
        EventBus.getInstance().toObservable(NavigationState.class);

        PurchaseFlags.debugEnabled.booleanValue();
    }

    @Override
    protected void preInit() {
        super.preInit();
        ResourceUtils.setup(this);
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // Returns the field as init assigned it; null before init runs.
        return homeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return false;
    }

    @OnClick({R.id.btn_home, R.id.btn_category, R.id.btn_inventory, R.id.btn_my})
    public void onViewClicked(View view) {
        // Shows the chosen fragment and records it as currentFragment, then handles double tap,
        // animation and highlight; the default branch falls back to home.
        switch (view.getId()) {
            case R.id.btn_home:
                FragmentUtils.showFragment(homeFragment, getSupportFragmentManager(), R.id.container);
                currentFragment = homeFragment;
                break;
            case R.id.btn_category:
                FragmentUtils.showFragment(categoryFragment, getSupportFragmentManager(), R.id.container);
                currentFragment = categoryFragment;
                break;
            case R.id.btn_inventory:
                // The cart needs a known address: without one a toast shows and the method returns
                // before switching, animating or reselecting.
                if (AppUtils.getCurrentAddress() == null) {
                    toast.setText(R.string.get_address_ing);
                    toast.show();
                    return;
                }
                // isSelected still reflects the previous click, so ActionBean(2) is posted only
                // when coming from another tab, not on a repeat tap of the cart.
                if (!view.isSelected()) {
                    EventBus.getInstance().post(new ActionBean(2));
                }
                FragmentUtils.showFragment(cartFragment, getSupportFragmentManager(), R.id.container);
                currentFragment = cartFragment;
                break;
            case R.id.btn_my:
                FragmentUtils.showFragment(myFragment, getSupportFragmentManager(), R.id.container);
                currentFragment = myFragment;
                break;
            default:
                FragmentUtils.showFragment(homeFragment, getSupportFragmentManager(), R.id.container);
                currentFragment = homeFragment;
                break;
        }

        // Runs after currentFragment is updated, so when ClickUtils reports a double click the tab
        // just shown is scrolled to top.
        if (ClickUtils.isDoubleClick(view.getId())) {
            currentFragment.scrollToTop();
        }
        animateTabClick(view);
        selectTab(view.getId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Forwarded only to the tab fragment currently recorded as shown.
        if (currentFragment != null)
            currentFragment.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // A second press inside the window finishes normally; the first only arms the flag, shows
        // the tip and schedules the reset after 1500 ms.
        if (exiting) {
            super.onBackPressed();
        } else {
            exiting = true;
            toast.setText(R.string.confirm_exit_tips);
            toast.show();
            handler.postDelayed(() -> resetExitFlag(), 1500);
        }
    }

    private void resetExitFlag() {
        exiting = false;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending exit-flag reset so it cannot run after destruction, then ends the
        // tab-event subscription.
        handler.removeCallbacksAndMessages(null);
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        super.onDestroy();
    }

    private void selectTab(@IdRes int id) {
        for (AppCompatTextView textView : mTextViews) {
            // Exactly the button whose id matches is selected and all others are cleared; for
            // example, id btn_my leaves only index 3 selected.
            textView.setSelected(textView.getId() == id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to every tab fragment currently added, not just the visible one; all
        // four fields are dereferenced, so this relies on init having run.
        if (homeFragment.isAdded()) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (categoryFragment.isAdded()) {
            categoryFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (cartFragment.isAdded()) {
            cartFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (myFragment.isAdded()) {
            myFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void subscribeTabEvents() {
        // Created lazily so repeated calls add to one container that onDestroy disposes.
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        io.reactivex.disposables.Disposable disposable =
                EventBus.getInstance().toObservable(TabState.class)
                        .subscribe(tabState -> onTabEvent(tabState));
        disposables.add(disposable);
    }

    private void onTabEvent(TabState tabState) {
        if (homeFragment != null
                && categoryFragment != null
                && cartFragment != null
                && myFragment == null
                && CollectionUtils.isNotEmpty(mTextViews)) {
            return;
        }

        // The index maps to mTextViews order; performClick routes through onViewClicked, so the
        // cart's address check, the animation and selection all apply. Values outside 0 to 3 are
        // ignored.
        switch (tabState.getCurrentTab()) {
            case 0:
                if (mTextViews.size() > 0 && mTextViews.get(0) != null) {
                    mTextViews.get(0).performClick();
                }
                break;
            case 1:
                if (mTextViews.size() > 1 && mTextViews.get(1) != null) {
                    mTextViews.get(1).performClick();
                }
                break;
            case 2:
                if (mTextViews.size() > 2 && mTextViews.get(2) != null) {
                    mTextViews.get(2).performClick();
                }
                break;
            case 3:
                if (mTextViews.size() > 3 && mTextViews.get(3) != null) {
                    mTextViews.get(3).performClick();
                }
                break;
        }
    }
    /**
     * Elastic ease-out f(t) = 2^(-10t)·sin((t − period/4)·2π/period) + 1. With period 1: t=0 gives
     * sin(−π/2)+1 = 0, t=0.5 gives 1/32 + 1 ≈ 1.031 (overshoot), t=1 gives 1 − 1/1024 ≈ 0.999, so
     * the value overshoots and settles near 1.
     */
    public class ElasticOutInterpolator implements Interpolator {
        private float period;
        public ElasticOutInterpolator(float period) {
            this.period = period;
        }

        @Override
        public float getInterpolation(float t) {
            return (float) (Math.pow(2, -10 * t) * Math.sin((t - period / 4) * (2 * Math.PI) / period) + 1);
        }
    }

    private void animateTabClick(View view) {
        // The tab_clicked_scale animation is loaded fresh for each click and reshaped by the
        // elastic curve with period 1.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tab_clicked_scale);
        animation.setInterpolator(new ElasticOutInterpolator(1f));
        view.startAnimation(animation);
    }

    private void handleJumpIntent() {
        // Read and then removed at once, so the jump fires at most once per stored id; a
        // non-String value under this key would fail the cast.
        String itemId = (String) params.get("mama_item_id");
        params.remove("mama_item_id");
        // Null or empty ids open nothing.
        if (!TextUtils.isEmpty(itemId)) {
            com.orhanobut.logger.Logger.d("需要跳转的商品id:" + itemId);
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/detail").withString("itemId", itemId).navigation();
        }
    }

}
