/*
 * Displays a special topic as a header image above a grid of commodities, with pull-to-refresh.
 * initView2 chains the injected header adapter and a content adapter in one DelegateAdapter on a
 * VirtualLayoutManager. initData starts the first refresh, each refresh asks the presenter to load
 * topicId, and the presenter calls showTopic back with the rows and the topic bean. Item taps
 * reach the presenter only for commodity rows.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.SpicalTopicBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/topic/spicaltopic")
public class SpicalTopicFragment extends BaseFragment implements SpicalTopicContract.View2 {
    /**
     * Filled by the router from the arguments' "id" and reused by every refresh.
     */
    @Autowired(name = "id")
    String topicId;
    @BindView(R.id.listview)
    RecyclerView mListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Inject
    SpicalTopicContract.Presenter presenter;
    @Inject
    SpicalTopicHeadAdapter headAdapter;
    private SpicalTopicContentAdapter contentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.special_refresh_list;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        VirtualLayoutManager layoutmanager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutmanager);
        // The header is added first, so its row sits above the grid; the content adapter gets
        // delegateAdapter so it can map grid positions past that header.
        delegateAdapter.addAdapter(headAdapter);
        contentAdapter = new SpicalTopicContentAdapter(getContext(), delegateAdapter);
        contentAdapter.addItemClickConsumer(this::onItemClick);
        delegateAdapter.addAdapter(contentAdapter);
        mListview.setLayoutManager(layoutmanager);
        mListview.setAdapter(delegateAdapter);
        setEmptyViewWithText(mListview, R.string.commodity_list_empty_tips);
    }

    /**
     * The position comes from the content adapter's own binding, so it indexes that adapter's list
     * directly; rows of any other type are ignored.
     */
    private void onItemClick(Integer position) {
        if (contentAdapter.getItems().get(position) instanceof SpicalTopicBean.ItemListBean) {
            SpicalTopicBean.ItemListBean item = ((SpicalTopicBean.ItemListBean) contentAdapter.getItems().get(position));
            presenter.onItemClick(item);

        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 手动触发第一次刷新
        onRefresh(mRefreshLayout);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.loadTopic(topicId);
    }

    @Override
    public void showTopic(List<Parcelable> items, SpicalTopicBean topic) {
        // Only the empty view depends on the row count; the title and header are updated from the
        // topic either way, so topic must be non-null.
        if (CollectionUtils.isEmpty(items)) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }

        setTitle2(topic.getTopicName());
        headAdapter.setTopic(topic);
        contentAdapter.setItems(items);
    }
}
