/*
 * Shows the authorization card list and turns user actions into presenter calls. initView2 wires
 * the RecyclerView, adapter and empty view. initData and pull-to-refresh ask the presenter to load
 * cards, and the presenter answers through showCardList, which toggles the empty view and replaces
 * the adapter data. Row taps open card detail, the two row buttons open the commodity list or
 * recharge, and the menu item opens the introduction page. The presenter field must be filled by
 * the injector before these run.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.AuthorizationCardListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/authorizationcard/authorizationcardlist")
public class AuthorizationCardListFragment extends BaseFragment implements AuthorizationCardListContract.View2 {

    @BindView(R.id.listview)
    RecyclerView mListview;

    /**
     * Package-private so AuthorizationCardListFragmentInjector in this package can assign it.
     */
    AuthorizationCardListContract.Presenter presenter;
    AuthorizationCardListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authorization_card_list;
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        mListview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Starts with an empty list; rows appear once showCardList passes loaded data.
        mListview.setAdapter(adapter = new AuthorizationCardListAdapter(getContext(), new ArrayList<>()));
        adapter.addChildClickConsumer(this::onChildClick);
        adapter.addItemClickConsumer(this::onItemClick);
        setEmptyViewWithIcon(mListview, R.string.exclusive_card_empty_tips, R.drawable.icon_authorization_card_null);
    }

    /**
     * pair.first is the clicked child view and pair.second the row position used to index the card
     * lists.
     */
    private void onChildClick(Pair<View, Integer> pair) {
        int id = pair.first.getId();
        switch (id) {
            case R.id.tv_go_purchase:
                presenter.openCommodityList(adapter.getData().get(pair.second).getBrandsId(), adapter.getData().get(pair.second).getSupplierId());
                break;
            case R.id.tv_to_recharge:
                // Uses the presenter's stored list, not the adapter's; both come from the same
                // bean.getList() on each load, so the position matches.
                if (CollectionUtils.isNotEmpty(presenter.getCards()))
                    presenter.openRecharge(presenter.getCards().get(pair.second).getId());
                break;
            default:
                break;
        }
    }

    /**
     * The integer is the tapped row's position in the adapter data.
     */
    private void onItemClick(Integer integer) {
        presenter.openCardDetail(adapter.getData().get(integer).getId());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // true shows the loading indicator for the first load.
        presenter.loadCards(true);
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.loadCards(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_authorization_card_introduce) {
            presenter.openIntroduction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_authorization_card, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showCardList(AuthorizationCardListBean bean) {
        // An empty list shows the empty view; setData still runs so earlier rows are replaced
        // either way.
        if (CollectionUtils.isEmpty(bean.getList())) {
            showEmptyView2();
        } else {
            hideEmptyView();
        }
        adapter.setData(bean.getList());
    }
}
