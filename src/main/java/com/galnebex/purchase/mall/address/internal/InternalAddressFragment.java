/*
 * Add or edit form for a domestic address, driven by addOrEditType. Mode 1 shows the add title and
 * the default switch, and submits a new address. Mode 2 first loads the address through the
 * presenter and fills the form. Any other value shows the edit title and submits as an update.
 * Choosing a region stores its codes in the presenter. submit validates the fields and builds an
 * AddAddressRequest. The success callbacks either ask the presenter to make the address the
 * default or finish the activity.
 */
package com.galnebex.purchase.mall.address.internal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.PhoneUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.request.AddAddressRequest;
import com.galnebex.purchase.dialog.region.RegionAddress;
import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment;

/**
 * 添加/编辑国内地址
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/allAddresses/internal")
public final class InternalAddressFragment extends BaseFragment
        implements CompoundButton.OnCheckedChangeListener, AddressContract.View2 {

    /**
     * These values arrive from the route arguments through the ARouter injector.
     */
    @Autowired(name = "type_address_category")
    int addressCategory;
    @Autowired(name = "type_add_or_edit")
    int addOrEditType;
    @Autowired(name = "address_id")
    String addressId;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    // 收货人
    @BindView(R.id.edit_receiver_value)
    AppCompatEditText mEditReceiverValue;
    // 联系电话
    @BindView(R.id.edit_contact_phone_value)
    AppCompatEditText mEditContactPhoneValue;
    // 所属地区
    @BindView(R.id.tv_belong_area_title)
    AppCompatTextView mTvBelongAreaTitle;
    @BindView(R.id.tv_belong_area_value)
    AppCompatTextView mTvBelongAreaValue;
    // 详细地址
    @BindView(R.id.edit_particular_address)
    AppCompatEditText mEditParticularAddress;
    // 默认地址
    @BindView(R.id.switch_layout)
    RelativeLayout mSwitchLayout;
    @BindView(R.id.switch_box)
    SwitchCompat mSwitchCompat;

    @BindView(R.id.btn_save)
    AppCompatButton mBtnSave;

    @BindString(R.string.receiver_hint)
    String mReceiverHint;
    @BindString(R.string.contact_phone_hint)
    String mContactPhoneHint;
    @BindString(R.string.right_contact_phone_hint)
    String mRightContactPhoneHint;
    @BindString(R.string.postcode_hint)
    String mPostcodeHint;
    @BindString(R.string.belong_area_hint)
    String mBelongAreaHint;
    @BindString(R.string.particular_address_hint)
    String mParticularAddressHint;
    @BindString(R.string.particular_address_at_least_5_hint)
    String mParticularAddressAtLeast5Hint;

    @BindString(R.string.add_success)
    String mAddSuccess;
    @BindString(R.string.edit_success)
    String mEditSuccess;

    @BindString(R.string.add_new_address)
    String mAddNewAddress;
    @BindString(R.string.add_internal_address)
    String mAddInternalAddress;
    @BindString(R.string.edit_address)
    String mEditAddress;
    @BindString(R.string.edit_internal_address)
    String mEditInternalAddress;

    @Inject
    AddressContract.Presenter presenter;

    /**
     * Built on first use and then reused, so later openings show the same dialog instance.
     */
    private RegionSelectorDialogFragment regionSelector;

    /**
     * Changes only through onCheckedChanged and starts false, so the default request is sent only
     * when the user turns the switch on.
     */
    private boolean isDefaultAddress = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_internal_address;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // In add mode the switch row is made visible here. In edit mode its visibility is set
        // later by showAddressInfo once the data loads.
        if (addOrEditType == 1) {
            setTitle2(mAddInternalAddress);
            mSwitchLayout.setVisibility(View.VISIBLE);
        } else {
            setTitle2(mEditInternalAddress);
        }

        mSwitchCompat.setOnCheckedChangeListener(this);
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only mode 2 fetches data. Any other value besides 1 shows the edit title with an empty
        // form.
        if (addOrEditType == 2) {
            presenter.loadAddress(addressId);
        }
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @OnClick({R.id.relative_belong_area, R.id.btn_save, R.id.relative_street})
    void onItemClick(View v) {
        // Dispatches by view id.
        switch (v.getId()) {
            case R.id.relative_belong_area:
                showRegionSelector();
                break;
            case R.id.btn_save:
                submit();
                break;
        }
    }

    private void showRegionSelector() {
        // Created through ARouter on the first call only, with its title and selection callback
        // set once.
        if (regionSelector == null) {
            regionSelector = (RegionSelectorDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/region")
                    .navigation();
            regionSelector.setTitle(mBelongAreaHint)
                    .setOnSelectListener(this::onRegionSelected);
        }
        regionSelector.show(getChildFragmentManager(), regionSelector.getTag());
    }

    private void onRegionSelected(RegionAddress regionAddress) {
        // Each id is stored as a decimal string, so id 42 becomes "42".
        presenter.setProvinceCode(String.valueOf(regionAddress.getProvince().getId()));
        presenter.setCityCode(String.valueOf(regionAddress.getCity().getId()));
        presenter.setAreaCode(String.valueOf(regionAddress.getArea().getId()));

        // The names are joined with no separator, so names "A", "B" and "C" display as "ABC".
        String regionString = regionAddress.getProvince().getProvinceName() +
                regionAddress.getCity().getCityName() +
                regionAddress.getArea().getAreaName();
        mTvBelongAreaValue.setText(regionString);
        // Closes the dialog once the choice is applied.
        regionSelector.dismiss();
    }

    /**
     * Checks stop at the first failure and show its hint, in this order: receiver, phone empty,
     * phone format, region, detail empty, detail length. For example, a detail of " Room " trims
     * to "Room", which has length 4, below 5, so the at-least-5 hint shows and nothing is sent.
     */
    private void submit() {
        // 收货人
        String receiver = mEditReceiverValue.getText().toString().trim();
        if (TextUtils.isEmpty(receiver)) {
            showMessage(mReceiverHint);
            return;
        }

        // 联系电话
        String contactPhone = mEditContactPhoneValue.getText().toString().trim();
        if (TextUtils.isEmpty(contactPhone)) {
            showMessage(mContactPhoneHint);
            return;
        }
        if (!PhoneUtils.isPhoneNumber(contactPhone)) {
            showMessage(mRightContactPhoneHint);
            return;
        }

        // 所属地区
        String belongArea = mTvBelongAreaValue.getText().toString().trim();
        // The region is checked by its displayed text, not the presenter codes. Both
        // onRegionSelected and showAddressInfo set that text.
        if (TextUtils.isEmpty(belongArea)) {
            showMessage(mBelongAreaHint);
            return;
        }

        // 详细地址
        String particularAddress = mEditParticularAddress.getText().toString().trim();
        if (TextUtils.isEmpty(particularAddress)) {
            showMessage(mParticularAddressHint);
            return;
        }
        if (particularAddress.length() < 5) {
            showMessage(mParticularAddressAtLeast5Hint);
            return;
        }

        // The request is built from the trimmed inputs and the codes the presenter holds.
        AddAddressRequest addAddressRequest = new AddAddressRequest();
        addAddressRequest.setAddrProvinceId(presenter.getProvinceCode());
        addAddressRequest.setReceivedUserName(receiver);
        addAddressRequest.setAddrCityId(presenter.getCityCode());
        addAddressRequest.setCategory(addressCategory);
        addAddressRequest.setAddrDetail(particularAddress);
        addAddressRequest.setAddrAreaId(presenter.getAreaCode());
        addAddressRequest.setCellPhone(contactPhone);

        // Mode 1 adds. Every other mode updates using the id that showAddressInfo stored in the
        // presenter.
        if (addOrEditType == 1) {
            presenter.addAddress(addAddressRequest);
        } else {
            addAddressRequest.setId(presenter.getAddressId());
            presenter.updateAddress(addAddressRequest);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu selections are consumed. The home item also
        // closes the activity.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        }

        return true;
    }

    @Override
    public void showAddressInfo(ReceiverAddressBean.AddressInfoBean addressInfo) {
        // In edit mode, an address whose defaultAddr is 1 hides the switch. INVISIBLE keeps its
        // layout space.
        if (addOrEditType == 2) {
            if (addressInfo.getDefaultAddr() == 1) {
                mSwitchLayout.setVisibility(View.INVISIBLE);
            } else {
                mSwitchLayout.setVisibility(View.VISIBLE);
            }
        }

        // Filling the presenter lets a submit that keeps the loaded region send the loaded codes.
        presenter.setAddressId(addressInfo.getId());
        mEditReceiverValue.setText(addressInfo.getReceivedUserName());
        mEditContactPhoneValue.setText(addressInfo.getCellPhone());
        presenter.setProvinceCode(addressInfo.getAddrProvinceId());
        presenter.setCityCode(addressInfo.getAddrCityId());
        presenter.setAreaCode(addressInfo.getAddrAreaId());

        String regionString = addressInfo.getProvinceName() +
                addressInfo.getCityName() +
                addressInfo.getAreaName();
        mTvBelongAreaValue.setText(regionString);

        mEditParticularAddress.setText(addressInfo.getAddrDetail());
    }

    @Override
    public void onDeleteSuccess(String addressId) {
        getActivity().finish();
    }

    @Override
    public void onDeleteFailure(String addressId) {
        getActivity().finish();
    }

    @Override
    public void onAddSuccess(ReceiverAddressBean.AddressInfoBean addressInfoBean) {
        Intent intent = new Intent();
        // The result is set before the possible default request, so it is already in place
        // whenever the activity finishes.
        intent.putExtra("add_address_info_entity", addressInfoBean);
        getActivity().setResult(Activity.RESULT_OK, intent);

        showMessage(mAddSuccess);
        if (isDefaultAddress) {
            // The activity is not finished on this path. The next step comes from the view
            // callbacks that returnAddressResult triggers.
            presenter.returnAddressResult(addressInfoBean.getId());
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onEditSuccess() {
        showMessage(mEditSuccess);
        if (isDefaultAddress) {
            // Uses the routed addressId field rather than the id held by the presenter.
            presenter.returnAddressResult(addressId);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isDefaultAddress = isChecked;
    }
}
