/*
 * Shows a topic campaign page: a banner, one tab per sub-topic and a list of that sub-topic's
 * items. Loading starts in initData and runs through onRefresh to presenter.loadTopic. The
 * presenter answers with showTopic, showCommodityDialog, showCartCount or flyToCart. Row and spec
 * clicks go to the presenter along with the row position. That same position comes back through
 * the dialog and flyToCart to find the row again. contentAdapter is the single adapter inside the
 * delegate adapter, so list positions and contentAdapter.getItems() indexes match.
 */
package com.galnebex.purchase.mall.campaign.topic;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.util.Pair;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ViewUtils;
import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.TopicBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.ScrollToTopListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/mall/campaign")
public class TopicFragment extends BaseFragment implements TopicContract.TopicView {

    @BindView(R.id.imageview)
    ProportionImageView mImageView;
    @BindView(R.id.tab_layout)
    TabLayout mTablayout;
    @BindView(R.id.listview)
    RecyclerView mListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.badgeLayout)
    BadgeLayout mBadgeLayout;
    @BindView(R.id.layout_topic)
    FrameLayout mLayoutTopic;
    @BindView(R.id.imageview_temp)
    AppCompatImageView mImageViewTemp;
    @BindView(R.id.btn_top)
    FloatingActionButton mBtnTop;
    @Inject
    TopicContract.TopicPresenter presenter;
    /**
     * Set from the arguments by the ARouter syringe. It stays null when the "topicId" argument is
     * absent.
     */
    @Autowired
    String topicId;
    @Inject
    Gson     gson;

    /**
     * Holds the items of the currently selected sub-topic. Tab selection swaps its contents with
     * setItems.
     */
    private TopicContentAdapter       contentAdapter;
    /**
     * Created on the first showCommodityDialog call and reused after that.
     */
    private CommodityDetailDialogFragment commodityDialog;
    /**
     * The fly-to-cart animation that is currently running or last ran. It is kept so a new flight
     * can end it first.
     */
    private ObjectAnimator            animator;
    /**
     * Kept so the next setupTabs call can detach it before attaching a listener for the new topic.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Both rects are reused on every flight to avoid allocating new ones. badgeRect stays empty
     * until the first flight measures the badge.
     */
    private final Rect itemRect  = new Rect();
    private final Rect badgeRect = new Rect();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic;
    }


    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // VirtualLayoutManager and DelegateAdapter must share one instance. The scroll-to-top
        // listener also needs the layout manager to read the scroll position.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        contentAdapter = new TopicContentAdapter(getContext(), delegateAdapter);
        // Row clicks report a position and child clicks report a Pair whose second element is the
        // position. Both are resolved against contentAdapter.getItems().
        contentAdapter.addItemClickConsumer(TopicFragment.this::onItemAddClick);
        contentAdapter.addChildClickConsumer(TopicFragment.this::onItemSpecClick);
        delegateAdapter.addAdapter(contentAdapter);

        ScrollToTopListener listener = new ScrollToTopListener(mBtnTop, layoutManager);

        mListview.addOnScrollListener(listener);
        mListview.setLayoutManager(layoutManager);
        mListview.setAdapter(delegateAdapter);

        // Sets the banner image's proportion. TopicHeadAdapter uses the same 0.27f value for its
        // header image.
        mImageView.setProportion(0.27f);

        setEmptyViewWithText(mListview, R.string.commodity_list_empty_tips);
    }

    /**
     * integer is a row position. Entries that are not TopicItemBean are ignored, so only item rows
     * reach addItemToCart.
     */
    private void onItemAddClick(Integer integer) {

        if (contentAdapter.getItems().get(integer) instanceof TopicBean.SecTopicBean.TopicItemBean) {
            TopicBean.SecTopicBean.TopicItemBean bean = (TopicBean.SecTopicBean.TopicItemBean) contentAdapter.getItems().get(integer);
            presenter.addItemToCart(bean);
        }
    }

    /**
     * Only pair.second, the row position, is read. The position goes to the presenter with the
     * item id so it can come back through showCommodityDialog.
     */
    private void onItemSpecClick(Pair pair) {
        presenter.selectItemSpec(((TopicBean.SecTopicBean.TopicItemBean) contentAdapter.getItems().get((Integer) pair.second)).getItemId(),
                (Integer) pair.second);
    }

    @OnClick(R.id.badgeLayout)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.badgeLayout:
                presenter.onBadgeClick();
                break;
        }
    }

    /**
     * Starts the first load through the same path as pull-to-refresh, so both use loadTopic with
     * the same topicId.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        onRefresh(mRefreshLayout);

    }

    @Override
    protected void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        presenter.loadTopic(topicId);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * An empty list only switches to the empty view. The banner and title below are still set from
     * topic in both cases, so topic must not be null.
     */
    @Override
    public void showTopic(List<Parcelable> parcelables, TopicBean topic) {
        if (CollectionUtils.isEmpty(parcelables)) {
            showEmptyView2();
        } else {
            setupTabs(topic);
            hideEmptyView();
        }

        // picUrl is a comma-separated list and only its third entry is used. For
        // "a.jpg,b.jpg,c.jpg" the banner loads "c.jpg". With fewer than three entries, or an empty
        // picUrl, url stays "" and that empty string is passed to Glide.
        String url = "";
        String picUrl = topic.getPicUrl();
        String[] imgs = new String[0];
        if (!TextUtils.isEmpty(picUrl)) {
            imgs = picUrl.split(",");
        }
        if (imgs.length >= 3) {
            url = imgs[2];
        }
        GlideApp.with(mContext)
                .load(url)
                .bannerOptions()
                .into(mImageView);
        setTitle2(topic.getTopicName());
    }

    /**
     * Requires at least one sub-topic, because get(0) is read before any size check. The first
     * sub-topic's items are set here because TabLayout selects the first tab added while the
     * listener is still detached, so that selection never reaches setItems.
     */
    private void setupTabs(TopicBean topic) {
        contentAdapter.setItems(topic.getSecTopic().get(0).getItemList());
        // Drops the tabs and listener of an earlier load so they are not duplicated.
        if (tabSelectedListener != null) mTablayout.removeOnTabSelectedListener(tabSelectedListener);
        if (mTablayout.getTabCount() > 0) mTablayout.removeAllTabs();
        // With a single sub-topic the mode is switched to MODE_FIXED. With several, the tab mode
        // is left as it was, and tabs are added in the same order as getSecTopic().
        if (topic.getSecTopic().size() == 1) {
            mTablayout.setTabMode(TabLayout.MODE_FIXED);
            TabLayout.Tab tab = mTablayout.newTab();
            tab.setText(topic.getSecTopic().get(0).getTopicName());
            mTablayout.addTab(tab);
        } else {
            for (int i = 0; i < topic.getSecTopic().size(); i++) {
                TabLayout.Tab tab = mTablayout.newTab();
                tab.setText(topic.getSecTopic().get(i).getTopicName());
                mTablayout.addTab(tab);
            }
        }

        mTablayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes getSecTopic() of the topic captured at setup, which
                // works because tabs were added in list order.
                contentAdapter.setItems(topic.getSecTopic().get(tab.getPosition()).getItemList());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Each call resets the cancel listener, the selection listener, the bean, the confirm listener
     * and the button mode on the shared dialog. This keeps a reused dialog from acting on an
     * earlier item. The bean is read from presenter.getCommodityDetail() at this moment.
     */
    @Override
    public void showCommodityDialog(CommoditySelection selection, int mode, Integer position) {
        if (commodityDialog == null) {
            commodityDialog = (CommodityDetailDialogFragment)
                    ARouter.getInstance().build("/fragment/com/galnebex/purchase/dialog/commodity")
                            .withString("type_add_inventory", "add_inventory")
                            .withString("clear_data", "clear")
                            .navigation();
        }
        commodityDialog.setOnCancelListener(TopicFragment.this::onDialogCancel);
        // The lambda captures this call's position. The second callback argument is forwarded as
        // the quantity num.
        selection.setListener((result, index) -> onDialogConfirm(position, index, result));
        commodityDialog.clearFragmentSelections();
        commodityDialog.setBean(presenter.getCommodityDetail());
        commodityDialog.setListener(selection);
        commodityDialog.setButtonMode(mode);
        commodityDialog.show(getChildFragmentManager(), commodityDialog.getTag());
    }

    private void onDialogCancel(DialogInterface dialogInterface) {
        commodityDialog.getSelection();
    }

    private void onDialogConfirm(Integer position, int num,
                                 @Nullable CommodityDetailDialogFragment.SelectionResult result) {
        presenter.addCartFromDialog(result, num, position);
    }


    @Override
    public void showCartCount(CartCountBean bean) {
        mBadgeLayout.setBadgeNumber(bean.getNumber());
    }


    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out. In that case,
     * or for a non-commodity row, no animation runs.
     */
    @Override
    public void flyToCart(int position) {
        RecyclerView.ViewHolder holder = mListview.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof TopicContentAdapter.CommodityViewHolder)) return;

        TopicContentAdapter.CommodityViewHolder commodityViewHolder = (TopicContentAdapter.CommodityViewHolder) holder;
        // Both rects are measured relative to mLayoutTopic, the frame that holds mImageViewTemp,
        // so they share its coordinate space.
        ViewUtils.getDescendantRect(mLayoutTopic, commodityViewHolder.mImageview, itemRect);
        // The offsets are negative half sizes, so animating the view's x and y to a rect's centre
        // places the view's centre there. For a 100×60 temp image and an item centred at (200,
        // 300), the start position is x=150, y=270.
        final int halfWidth = -Math.round(mImageViewTemp.getWidth() / 2.0f);
        final int halfHeight = -Math.round(mImageViewTemp.getHeight() / 2.0f);
        itemRect.offset(halfWidth, halfHeight);

        // The badge is measured only on the first flight. Later flights reuse that position, so if
        // the badge moves afterwards the animation still goes to the old spot.
        if (badgeRect.isEmpty()) {
            ViewUtils.getDescendantRect(mLayoutTopic, mBadgeLayout, badgeRect);
            badgeRect.offset(halfWidth, halfHeight);
        }

        // A quadratic curve through control point (1, 0.5) that starts at half the linear speed
        // and speeds up sharply at the end. Because both axes use it, the image moves in a
        // straight line that accelerates toward the badge.
        Interpolator interpolator = PathInterpolatorCompat.create(1f, 0.5f);
        GlideApp.with(getContext())
                .load(((TopicBean.SecTopicBean.TopicItemBean) contentAdapter.getItems().get(position)).getMainImg())
                .thumbnailOptions()
                .into(mImageViewTemp);

        // end() jumps the old flight to the badge and fires its end listener, which hides the temp
        // image. The listeners are then removed so they cannot fire again.
        if (animator != null) {
            if (animator.isRunning()) animator.end();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator = null;
        }
        PropertyValuesHolder animX = PropertyValuesHolder.ofFloat("x", itemRect.exactCenterX(), badgeRect.exactCenterX());
        PropertyValuesHolder animY = PropertyValuesHolder.ofFloat("y", itemRect.exactCenterY(), badgeRect.exactCenterY());
        animator = ObjectAnimator.ofPropertyValuesHolder(mImageViewTemp, animX, animY);
        animator.setInterpolator(interpolator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mImageViewTemp.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mImageViewTemp.setVisibility(View.INVISIBLE);
            }
        });
        animator.start();

    }

}
