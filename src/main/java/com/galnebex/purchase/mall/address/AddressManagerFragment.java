/*
 * Shows the receiver addresses of one type at a time and lets the user pick, edit, add or delete
 * an address, or mark one as the default. Tabs switch between type 1 and type 2. Tab clicks,
 * pull-to-refresh and initData all go through updateTabs, which tells the presenter the type and
 * asks it to load. The presenter answers through the View2 callbacks, which change the adapter's
 * list in place and redraw rows. The mutable addressType field is shared by the tab logic, the
 * empty-state handling and the add and edit routes. When needCheckCanBack is set, leaving the page
 * waits for the presenter's answer in onCanBackChecked.
 */
package com.galnebex.purchase.mall.address;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.ReceiverAddressBean.AddressInfoBean;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.ui.DividerDecoration;
import com.galnebex.purchase.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 收货地址管理页面，分国内、国外两类地址。
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/allAddresses")
public final class AddressManagerFragment extends BaseFragment implements AddressContract.View2 {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_manager;
    }

    /**
     * Style 2 forces the toolbar to show in initView2. Style 1 keeps the add button's text as it
     * is in updateTabs.
     */
    @Autowired(name = "type_style")
    int fragmentStyle;

    /**
     * Tab clicks change this value after the page opens. Any value other than 1 sends add and edit
     * to the foreign-address route.
     */
    @Autowired(name = "address_type")
    int addressType; // 1-国内，2-国外

    @Autowired(name = "type_page")
    int pageType; // 1-选择收货地址

    @Autowired(name = "address_id")
    String addressId; // 当前选中地址 id

    @Autowired(name = "need_check_can_back")
    boolean needCheckCanBack; // true 时离开前需检查是否已有地址

    /**
     * The injector sets presenter and adapter before the view logic uses them; initView2 and
     * updateTabs call both.
     */
    @Inject
    AddressContract.Presenter presenter;

    @Inject
    AddressAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_foreign_address)
    AppCompatTextView mTvForeignAddress;
    @BindView(R.id.iv_foreign_line)
    AppCompatImageView mIvForeignLine;
    @BindView(R.id.tv_internal_address)
    AppCompatTextView mTvInternalAddress;
    @BindView(R.id.iv_internal_line)
    AppCompatImageView mIvInternalLine;
    @BindView(R.id.btn_add)
    AppCompatButton mBtnAdd;
    @BindView(R.id.list_adress)
    RecyclerView mListAdress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * These strings are read from resources when the views are bound, so they are ready before any
     * dialog is built.
     */
    @BindString(R.string.define)
    String mDefine;
    @BindString(R.string.to_add)
    String mToAdd;
    @BindString(R.string.no_address_dialog_title)
    String mNoAddressDialogTitle;
    @BindString(R.string.must_has_address_dialog_message)
    String mMustHasAddressDialogMessage;
    @BindString(R.string.delete_address_dialog_message)
    String mDeleteAddressDialogMessage;
    @BindString(R.string.delete_address_at_least_one)
    String mDeleteAddressAtLeastOne;
    @BindString(R.string.add_internal_address)
    String mAddInternalAddress;
    @BindString(R.string.add_foreign_address)
    String mAddForeignAddress;

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // 根据当前页面用途，决定是否需要显示顶部栏
        mToolbar.setVisibility(pageType == 1 ? View.GONE : View.VISIBLE);
        // 样式 2 时始终显示标题栏
        if (fragmentStyle == 2) {
            // This check runs after the pageType check, so style 2 wins. With pageType 1 and style
            // 2, the toolbar still shows.
            mToolbar.setVisibility(View.VISIBLE);
        }
        setHomeAsUpIndicator(R.drawable.icon_commodity_detail_back_white);
        // The navigation icon goes through guardBackAction. When needCheckCanBack is true, the
        // page closes only after the presenter's check succeeds.
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        mListAdress.setLayoutManager(new LinearLayoutManager(getContext()));
        // The mode is set here from the starting type. showAddresses sets it again after each
        // load, because tab switches change addressType.
        adapter.setIdcardMode(addressType);
        adapter.setPageStyle(pageType);
        mListAdress.setAdapter(adapter);
        mListAdress.addItemDecoration(new DividerDecoration(getContext(), AppUtils.getProDivideOffset()));
        adapter.setSelectedId(addressId);
        // Row clicks deliver the row position. Clicks on a child view deliver a pair of that view
        // and the position, which onItemAction handles.
        adapter.addItemClickConsumer(this::onSelectAddress);
        adapter.addChildClickConsumer(this::onItemAction);
        setEmptyViewWithIcon(mListAdress, R.string.address_empty_tips, R.drawable.icon_empty_address);
        // The empty-state button opens the add page for the type that is current at click time.
        setEmptyButton(R.string.add_address_2, this::navigateToAddAddress);
    }

    private void onBackClick(View view) {
        // With no check needed, finish runs at once. Otherwise the Runnable is not run, and
        // onCanBackChecked closes the activity itself.
        guardBackAction(this::finish);
    }

    // 仅在当前页面为选择收货地址时生效
    private void onSelectAddress(Integer position) {
        // The position indexes the adapter's current list. Outside pageType 1, the lookup still
        // runs but nothing else happens.
        AddressInfoBean addressInfoBean = adapter.getAddresses().get(position);
        if (pageType == 1) { // 选择收货地址
            // The chosen bean goes back to the caller as the "select_address_info_entity" extra
            // with RESULT_OK. The host activity then closes.
            Intent intent = new Intent();
            intent.putExtra("select_address_info_entity", addressInfoBean);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    private void onItemAction(Pair<View, Integer> pair) {
        switch (pair.first.getId()) {
            case R.id.checkbox_default:
                // The list is not changed here. The row is updated only when the presenter calls
                // onSetDefaultSuccess or onSetDefaultFailed.
                presenter.setDefaultAddress(adapter.getAddresses().get(pair.second));
                break;
            case R.id.btn_delete:
                // With one address or none left, deletion is refused, so the last address can
                // never be removed from this screen.
                if (adapter.getAddresses().size() <= 1) { // 至少要保留一个地址
                    showMessage(mDeleteAddressAtLeastOne);
                } else {
                    showDeleteDialog(adapter.getAddresses().get(pair.second).getId());
                }
                break;
            case R.id.btn_edit:
            case R.id.tv_edit:
                // Editing passes mode 2 and the row's id. navigateToAddAddress uses mode 1 and no
                // id for the same two routes.
                if (addressType == 1) {
                    ARouter.getInstance()
                            .build("/activity/com/galnebex/purchase/mall/allAddresses/internal")
                            .withInt("type_address_category", addressType)
                            .withInt("type_add_or_edit", 2)
                            .withString("address_id", adapter.getAddresses().get(pair.second).getId())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/activity/com/galnebex/purchase/mall/allAddresses/foreign")
                            .withInt("type_address_category", addressType)
                            .withInt("type_add_or_edit", 2)
                            .withString("address_id", adapter.getAddresses().get(pair.second).getId())
                            .navigation();
                }
                break;
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 告知 presenter 当前地址类型
        presenter.setPageType(addressType);
        updateTabs(addressType == 2);
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Pull-to-refresh reloads the current type by the same path as a tab click.
        updateTabs(addressType == 2);
    }

    // 国内/国外收货地址页面切换
    @OnClick({R.id.tv_foreign_address,
            R.id.tv_internal_address,
            R.id.iv_foreign_line,
            R.id.iv_internal_line,
            R.id.btn_add})
    void onItemClick(View view) {
        // addressType is changed before updateTabs, so the later empty-state handling and the add
        // and edit routes use the new type. Clicking the tab that is already selected reloads it.
        switch (view.getId()) {
            case R.id.tv_foreign_address:
            case R.id.iv_foreign_line: // 切换到国外页面
                addressType = 2;
                updateTabs(true);
                break;
            case R.id.tv_internal_address:
            case R.id.iv_internal_line: // 切换到国内页面
                addressType = 1;
                updateTabs(false);
                break;
            case R.id.btn_add: // 跳转到“添加收货地址”
                navigateToAddAddress();
                break;
            default:
                break;
        }
    }

    // 收货信息
    @Override
    public void showAddresses(List<AddressInfoBean> addresses) {
        // The add button hides while empty because the empty view has its own add button. Only
        // type 1 also pops up the must-have-address dialog.
        if (CollectionUtils.isEmpty(addresses)) {
            showEmptyView2();
            mBtnAdd.setVisibility(View.GONE);
            if (addressType == 1) {
                showNoAddressDialog();
            }
        } else {
            mBtnAdd.setVisibility(View.VISIBLE);
            hideEmptyView();
        }
        // setAddresses returns the adapter, so the id-card mode can be chained after it. The mode
        // follows addressType, which a tab click may have changed.
        adapter.setAddresses(addresses).setIdcardMode(addressType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is consumed and does nothing here; the toolbar's navigation listener
        // handles back instead.
        if (item.getItemId() == android.R.id.home) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 设置默认收货地址成功
    @Override
    public void onSetDefaultSuccess(String id) {
        // Marks the matching id with 1 and every other row with 0, leaving at most one default.
        // Any row may change, so the whole list is redrawn. An id that matches no row clears every
        // default.
        for (AddressInfoBean address : adapter.getAddresses()) {
            if (TextUtils.equals(address.getId(), id)) {
                address.setDefaultAddr(1);
            } else {
                address.setDefaultAddr(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    // 设置默认收货地址失败
    @Override
    public void onSetDefaultFailed(String id) {
        // Only the first row with this id has its default flag cleared and is redrawn; the other
        // rows keep their flags.
        final int size = adapter.getAddresses().size();
        for (int i = 0; i < size; ++i) {
            if (TextUtils.equals(adapter.getAddresses().get(i).getId(), id)) {
                adapter.getAddresses().get(i).setDefaultAddr(0);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    // 删除收货地址成功
    @Override
    public void onDeleteSuccess(String id) {
        // Finds the first row with the id. The default flag is read before the row is removed,
        // because afterwards it can no longer be read.
        final int size = adapter.getAddresses().size();
        for (int i = 0; i < size; ++i) {
            if (TextUtils.equals(adapter.getAddresses().get(i).getId(), id)) {
                // 是否删除的是默认收货地址
                final boolean deleteDefault = adapter.getAddresses().get(i).getDefaultAddr() == 1;
                // 第一步：删除
                adapter.getAddresses().remove(i);
                // 第二步：删掉的是默认收货地址，需要重新设置一个默认收货地址
                if (deleteDefault && adapter.getAddresses().size() > 0) {
                    // The new first row becomes the default. Example: for [A(default), B, C],
                    // deleting A at 0 leaves [B, C], and B is marked default.
                    adapter.getAddresses().get(0).setDefaultAddr(1);
                    adapter.notifyItemChanged(0);
                }
                // 第三步：最终效果
                adapter.notifyItemRemoved(i);
                // This redraws every row after the gap so that positions stay in step with the
                // click consumers. Deleting index 1 of 4 leaves 3 rows, so the range is (1, 2).
                adapter.notifyItemRangeChanged(i, adapter.getAddresses().size() - i);
                break;
            }
        }
        // Runs even when no row matched. Unlike showAddresses, this path shows no no-address
        // dialog.
        if (CollectionUtils.isEmpty(adapter.getAddresses())) {
            showEmptyView2();
            mBtnAdd.setVisibility(View.GONE);
        } else {
            mBtnAdd.setVisibility(View.VISIBLE);
        }
    }

    // 需要检查时，先检查用户是否已经填了地址信息，否则直接执行
    void guardLeaveAction(Runnable runnable) {
        // When the check is needed, the Runnable is dropped, and the outcome is handled in
        // onCanBackChecked.
        if (needCheckCanBack) {
            presenter.checkCanBack();
        } else {
            runnable.run();
        }
    }

    // 需要检查时，先检查用户是否已经填了地址信息，否则直接执行
    void guardBackAction(Runnable runnable) {
        if (needCheckCanBack) {
            presenter.checkCanBack();
        } else {
            runnable.run();
        }
    }

    @Override
    public void onCanBackChecked(boolean can) {
        // On success the host activity closes directly. On failure the user is offered the add
        // page through the no-address dialog.
        if (can) {
            getActivity().finish();
        } else {
            showNoAddressDialog();
        }
    }

    /**
     * Built once through the router and reused on each show; its message is set only on first
     * creation.
     */
    private AlertDialogFragment deleteDialog;

    private void showDeleteDialog(String addressId) {
        if (deleteDialog == null) {
            deleteDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
            deleteDialog.setMessage(mDeleteAddressDialogMessage);
        }
        // The listener is replaced on every show, so confirming deletes the id clicked most
        // recently, not the one captured when the dialog was first built.
        deleteDialog.setPositiveListener((d, w) -> deleteAddress(addressId, d, w));
        deleteDialog.show(getChildFragmentManager(), deleteDialog.getTag());
    }

    private void deleteAddress(String addressId, DialogInterface dialog, int which) {
        // The dialog arguments are ignored. The list changes only when the presenter calls
        // onDeleteSuccess.
        presenter.deleteAddress(addressId);
    }

    /**
     * Built lazily once with its title, message and two button texts. Later shows reuse it and
     * only set its listeners again.
     */
    private AlertDialogFragment noAddressDialog;

    private void showNoAddressDialog() {
        if (noAddressDialog == null) {
            noAddressDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
            noAddressDialog.setTitle(mNoAddressDialogTitle);
            noAddressDialog.setMessage(mMustHasAddressDialogMessage);
            noAddressDialog.setPositiveText(mToAdd);
            noAddressDialog.setNegativeText(mDefine);
        }
        // Declining takes no action in this fragment.
        noAddressDialog.setNegativeListener((dialog, which) -> {
        });
        noAddressDialog.setPositiveListener(this::onNoAddressConfirmed);
        noAddressDialog.show(getChildFragmentManager(), noAddressDialog.getTag());
    }

    private void onNoAddressConfirmed(DialogInterface dialog, int which) {
        navigateToAddAddress();
    }

    private void navigateToAddAddress() {
        // Type 1 opens the internal route and any other type opens the foreign route, in both
        // cases with mode 1 (add).
        if (addressType == 1) {
            ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/allAddresses/internal")
                    .withInt("type_address_category", addressType)
                    .withInt("type_add_or_edit", 1)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/allAddresses/foreign")
                    .withInt("type_address_category", addressType)
                    .withInt("type_add_or_edit", 1)
                    .navigation();
        }
    }

    /**
     * The unselected underline is set INVISIBLE, so it keeps its layout space and the tabs do not
     * shift. true maps to type 2 and false to type 1 in both presenter calls.
     */
    private void updateTabs(boolean foreign) {
        if (foreign) {
            mIvForeignLine.setVisibility(View.VISIBLE);
            mIvInternalLine.setVisibility(View.INVISIBLE);
        } else {
            mIvForeignLine.setVisibility(View.INVISIBLE);
            mIvInternalLine.setVisibility(View.VISIBLE);
        }
        // Style 1 keeps the button text from the layout; other styles name the type being added.
        if (fragmentStyle != 1) {
            mBtnAdd.setText(foreign ? mAddForeignAddress : mAddInternalAddress);
        }
        // The presenter reloads this type when an address is added or changed elsewhere.
        presenter.setPageType(foreign ? 2 : 1);
        presenter.loadAddresses(foreign ? 2 : 1);
    }
}
