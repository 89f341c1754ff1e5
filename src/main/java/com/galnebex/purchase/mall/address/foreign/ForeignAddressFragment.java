/*
 * Runs the add-or-edit form for a foreign receiver address; addOrEdit 1 means add and 2 means
 * edit. In edit mode the presenter loads the address, and showAddress fills the fields and stores
 * the id, region codes and card URLs in the presenter. Saving validates the inputs in a fixed
 * order and first sends any locally picked ID-card photo through an upload dialog. It then
 * resubmits, building an AddAddressRequest for addAddress or updateAddress. On success the screen
 * either finishes or, when the default switch is on, asks the presenter to return the address.
 */
package com.galnebex.purchase.mall.address.foreign;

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

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnebex.common.util.PhoneUtils;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.request.AddAddressRequest;
import com.galnebex.purchase.dialog.region.RegionAddress;
import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/mall/allAddresses/foreign")
public final class ForeignAddressFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ForeignAddressContract.ForeignAddressView {
    /**
     * Filled through ForeignAddressFragmentBinder. gson serializes the upload list for the upload
     * dialog, and presenter holds the form state shared across callbacks.
     */
    @Inject  Gson gson;
    @Inject  ForeignAddressContract.ForeignAddressPresenter presenter;
    /**
     * Set from the arguments by the autowired injector. addOrEdit 1 is add and 2 is edit; any
     * other value is treated as edit when saving, but nothing is loaded for it.
     */
    @Autowired(name = "type_address_category")  int addressCategory;
    @Autowired(name = "type_add_or_edit")  int addOrEdit;
    /**
     * Used only to load the address in edit mode and to report it after a successful edit. The
     * update request itself takes the id stored in the presenter.
     */
    @Autowired(
            name = "address_id"
    )
    String addressId;
    @BindView(
            R.id.toolbar
    )
    Toolbar mToolbar;
    @BindView(
            R.id.edit_receiver_value
    )
    AppCompatEditText mEditReceiverValue;
    @BindView(
            R.id.edit_contact_phone_value
    )
    AppCompatEditText mEditContactPhoneValue;
    @BindView(
            R.id.edit_id_number_value
    )
    AppCompatEditText mEditIdNumberValue;
    @BindView(
            R.id.tv_belong_area_title
    )
    AppCompatTextView mTvBelongAreaTitle;
    @BindView(
            R.id.tv_belong_area_value
    )
    AppCompatTextView mTvBelongAreaValue;
    @BindView(
            R.id.edit_particular_address
    )
    AppCompatEditText mEditParticularAddress;
    @BindView(
            R.id.switch_layout
    )
    RelativeLayout mSwitchLayout;
    @BindView(
            R.id.switch_box
    )
    SwitchCompat mSwitchCompat;
    @BindView(
            R.id.btn_save
    )
    AppCompatButton mBtnSave;
    @BindColor(
            R.color.title_text
    )
    int mTitleColor;
    @BindColor(
            R.color.caption_text
    )
    int mCaptionColor;
    @BindString(
            R.string.id_photo
    )
    String mIdPhoto;
    @BindString(
            R.string.optionally
    )
    String mOptionally;
    @BindString(
            R.string.receiver_hint
    )
    String mReceiverHint;
    @BindString(
            R.string.contact_phone_hint
    )
    String mContactPhoneHint;
    @BindString(
            R.string.postcode_hint
    )
    String mPostcodeHint;
    @BindString(
            R.string.id_number_hint
    )
    String mIdNumberHint;
    @BindString(
            R.string.id_card_format_hint
    )
    String mIdCardFormatHint;
    @BindString(
            R.string.belong_area_hint
    )
    String mBelongAreaHint;
    @BindString(
            R.string.particular_address_hint
    )
    String mParticularAddressHint;
    @BindString(
            R.string.particular_address_at_least_5_hint
    )
    String mParticularAddressAtLeast5Hint;
    @BindString(
            R.string.add_success
    )
    String mAddSuccess;
    @BindString(
            R.string.edit_success
    )
    String mEditSuccess;
    @BindString(
            R.string.add_new_address
    )
    String mAddNewAddress;
    @BindString(
            R.string.add_foreign_address
    )
    String mAddForeignAddress;
    @BindString(
            R.string.edit_address
    )
    String mEditAddress;
    @BindString(
            R.string.edit_foreign_address
    )
    String mEditForeignAddress;
    @BindString(
            R.string.right_contact_phone_hint
    )
    String mRightContactPhoneHint;
    /**
     * Mirrors the default switch. It is read after an add or edit succeeds, to choose between
     * returning the address and closing the screen.
     */
    private boolean setAsDefault = false;
    /**
     * Built on first use and kept, so later taps reopen the same dialog with its listener already
     * attached.
     */
    private RegionSelectorDialogFragment regionSelector;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_foreign_address;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        this.initView();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only edit mode fetches existing data; add mode starts with empty fields.
        if (this.addOrEdit == 2) {
            this.presenter.loadAddress(this.addressId);
        }

    }

    @Override
    protected Presenter getPresenter() {
        return this.presenter;
    }

    @OnClick({R.id.btn_save, R.id.relative_belong_area})
    void onItemClick(View view) {
        // Both views are routed here by the view binding, and the switch picks the action by view
        // id.
        switch(view.getId()) {
            case R.id.relative_belong_area:
                this.showRegionSelector();
                break;
            case R.id.btn_save:
                this.submitAddress();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the host activity. Every item, including unhandled ones, is
        // reported as consumed by returning true.
        if (item.getItemId() == android.R.id.home) {
            this.getActivity().finish();
        }

        return true;
    }

    @Override
    public void showAddress(ReceiverAddressBean.AddressInfoBean address) {
        // In edit mode the default switch is hidden (4 is View.INVISIBLE, which keeps its space)
        // when the address is already the default, and shown (0 is View.VISIBLE) otherwise.
        if (this.addOrEdit == 2) {
            if (address.getDefaultAddr() == 1) {
                this.mSwitchLayout.setVisibility(4);
            } else {
                this.mSwitchLayout.setVisibility(0);
            }
        }

        // Storing the loaded id and region codes in the presenter lets submitAddress build the
        // update without the address object.
        this.presenter.setAddressId(address.getId());
        this.mEditReceiverValue.setText(address.getReceivedUserName());
        this.mEditContactPhoneValue.setText(address.getCellPhone());
        this.mEditIdNumberValue.setText(address.getIdcard());
        this.presenter.setProvinceCode(address.getAddrProvinceId());
        this.presenter.setCityCode(address.getAddrCityId());
        this.presenter.setAreaCode(address.getAddrAreaId());
        // Clearing the local path and keeping only the server URL makes submitAddress treat each
        // photo as already uploaded. The photo is then sent as a URL and not offered for upload
        // again.
        this.presenter.getFrontIdCard().setOriginal("");
        this.presenter.getFrontIdCard().setUrl(address.getImgIdcardA());
        this.presenter.getFrontIdCard();
        this.presenter.getBackIdCard().setOriginal("");
        this.presenter.getBackIdCard().setUrl(address.getImgIdcardB());
        this.presenter.getBackIdCard();
        TextUtils.isEmpty(this.presenter.getFrontIdCard().getUrl());
        TextUtils.isEmpty(this.presenter.getBackIdCard().getUrl());
        // Region names are joined without separators, in the same format onRegionSelected writes.
        // submitAddress only checks that this label is non-empty.
        String area = address.getProvinceName() + address.getCityName() + address.getAreaName();
        this.mTvBelongAreaValue.setText(area);
        this.mEditParticularAddress.setText(address.getAddrDetail());
    }

    @Override
    public void onSubmitError(String message) {
        // Both errors close the host activity; the message argument is not shown here.
        this.getActivity().finish();
    }

    @Override
    public void onLoadError(String message) {
        this.getActivity().finish();
    }

    @Override
    public void onAddSuccess(ReceiverAddressBean.AddressInfoBean address) {
        Intent intent = new Intent();
        // The new address goes back under add_address_info_entity with result -1
        // (Activity.RESULT_OK), which is set before either branch below runs.
        intent.putExtra("add_address_info_entity", address);
        this.getActivity().setResult(-1, intent);
        this.showMessage(this.mAddSuccess);
        if (this.setAsDefault) {
            this.presenter.returnAddressResult(address.getId());
        } else {
            this.getActivity().finish();
        }

    }

    @Override
    public void onEditSuccess() {
        this.showMessage(this.mEditSuccess);
        if (this.setAsDefault) {
            // When the switch is on, the id passed here is the route argument, not the id stored
            // in the presenter.
            this.presenter.returnAddressResult(this.addressId);
        } else {
            this.getActivity().finish();
        }

    }

    private void showRegionSelector() {
        if (this.regionSelector == null) {
            this.regionSelector = (RegionSelectorDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/dialog/region").navigation();
            this.regionSelector.setTitle(this.mBelongAreaHint).setOnSelectListener((address) -> {
                this.onRegionSelected(address);
            });
        }

        this.regionSelector.show(this.getChildFragmentManager(), this.regionSelector.getTag());
    }

    private void onRegionSelected(RegionAddress address) {
        // The ids are stored as strings because the presenter and the request carry region codes
        // as String.
        this.presenter.setProvinceCode(String.valueOf(address.getProvince().getId()));
        this.presenter.setCityCode(String.valueOf(address.getCity().getId()));
        this.presenter.setAreaCode(String.valueOf(address.getArea().getId()));
        String area = address.getProvince().getProvinceName() + address.getCity().getCityName() + address.getArea().getAreaName();
        this.mTvBelongAreaValue.setText(area);
        this.regionSelector.dismiss();
    }

    private void showUploadDialog(List<UploadItem> uploadList) {
        // The pending upload items are passed to the dialog as a JSON string argument built with
        // the injected Gson.
        UploadDialogFragment uploadDialog = (UploadDialogFragment)ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/upload").withString("upload_list_json", this.gson.toJson(uploadList)).navigation();
        uploadDialog.setFinishListener((uploadFiles) -> {
            this.handleUploadResult(uploadDialog, uploadFiles);
        });
        uploadDialog.show(this.getChildFragmentManager(), uploadDialog.getTag());
    }

    private void handleUploadResult(UploadDialogFragment uploadDialog, List<UploadFileBean> files) {
        Iterator iterator = files.iterator();

        while(iterator.hasNext()) {
            UploadFileBean file = (UploadFileBean)iterator.next();
            // A returned file whose original path equals the front card's path replaces that slot;
            // any other file is queued. For example, with both photos pending, the front match
            // goes to replaceUploadFile and the other file goes to queueUploadFile.
            if (TextUtils.equals(file.getOriginal(), this.presenter.getFrontIdCard().getOriginal())) {
                // The original path is cleared before the file is handed over, so once stored it
                // no longer counts as a pending local photo in submitAddress.
                file.setOriginal("");
                this.presenter.replaceUploadFile(file);
            } else {
                file.setOriginal("");
                this.presenter.queueUploadFile(file);
            }
        }

        // Saving is retried right after the uploads, so the request is built without another tap.
        // The dialog is dismissed afterwards, and only if it is still attached.
        this.submitAddress();
        if (uploadDialog.isAdded()) {
            uploadDialog.dismiss();
        }

    }

    private void submitAddress() {
        String receiver = EditTextUtils.getText(this.mEditReceiverValue);
        // The checks run in a fixed order and stop at the first failure, showing its hint:
        // receiver, phone present, phone format, ID number present, ID number length, region
        // label, detail present, detail length.
        if (TextUtils.isEmpty(receiver)) {
            this.showMessage(this.mReceiverHint);
        } else {
            String contactPhone = EditTextUtils.getText(this.mEditContactPhoneValue);
            if (TextUtils.isEmpty(contactPhone)) {
                this.showMessage(this.mContactPhoneHint);
            } else if (!PhoneUtils.isPhoneNumber(contactPhone)) {
                this.showMessage(this.mRightContactPhoneHint);
            } else {
                String idNumber = EditTextUtils.getText(this.mEditIdNumberValue);
                if (TextUtils.isEmpty(idNumber)) {
                    this.showMessage(this.mIdNumberHint);
                } else if (idNumber.length() == 15 || idNumber.length() == 18) {
                    // The region is judged by the label text, which showAddress or
                    // onRegionSelected fills, not by the stored codes.
                    String area = EditTextUtils.getText(this.mTvBelongAreaValue);
                    if (TextUtils.isEmpty(area)) {
                        this.showMessage(this.mBelongAreaHint);
                    } else {
                        String particularAddress = EditTextUtils.getText(this.mEditParticularAddress);
                        if (TextUtils.isEmpty(particularAddress)) {
                            this.showMessage(this.mParticularAddressHint);
                        } else if (particularAddress.length() < 5) {
                            this.showMessage(this.mParticularAddressAtLeast5Hint);
                        } else {
                            // ID card photos picked locally but not yet uploaded
                            List<UploadItem> uploadItems = new ArrayList();
                            UploadItem item;
                            // A photo is pending when it has a local path but no server URL, and
                            // each pending side adds one item.
                            if (!TextUtils.isEmpty(this.presenter.getFrontIdCard().getOriginal()) && TextUtils.isEmpty(this.presenter.getFrontIdCard().getUrl())) {
                                item = new UploadItem();
                                item.setFilePath(this.presenter.getFrontIdCard().getOriginal());
                                item.setUploadType(this.presenter.getFrontIdCard().getUploadType());
                                uploadItems.add(item);
                            }

                            if (!TextUtils.isEmpty(this.presenter.getBackIdCard().getOriginal()) && TextUtils.isEmpty(this.presenter.getBackIdCard().getUrl())) {
                                item = new UploadItem();
                                item.setFilePath(this.presenter.getBackIdCard().getOriginal());
                                item.setUploadType(this.presenter.getBackIdCard().getUploadType());
                                uploadItems.add(item);
                            }

                            // Any pending photo diverts to the upload dialog, and no request is
                            // sent on this call; handleUploadResult calls back in after uploading.
                            if (uploadItems.size() != 0) {
                                this.showUploadDialog(uploadItems);
                            } else {
                                AddAddressRequest request = new AddAddressRequest();
                                request.setAddrProvinceId(this.presenter.getProvinceCode());
                                request.setReceivedUserName(receiver);
                                request.setAddrCityId(this.presenter.getCityCode());
                                request.setIdcard(idNumber);
                                request.setCategory(this.addressCategory);
                                request.setAddrDetail(particularAddress);
                                request.setAddrAreaId(this.presenter.getAreaCode());
                                request.setCellPhone(contactPhone);
                                // Card URLs are set only when present, so an address without
                                // photos is submitted with those fields left unset.
                                if (!TextUtils.isEmpty(this.presenter.getFrontIdCard().getUrl())) {
                                    request.setImgIdcardA(this.presenter.getFrontIdCard().getUrl());
                                }

                                if (!TextUtils.isEmpty(this.presenter.getBackIdCard().getUrl())) {
                                    request.setImgIdcardB(this.presenter.getBackIdCard().getUrl());
                                }

                                // addOrEdit 1 adds. Any other value updates, using the id the
                                // presenter received in showAddress.
                                if (this.addOrEdit == 1) {
                                    this.presenter.addAddress(request);
                                } else {
                                    request.setId(this.presenter.getAddressId());
                                    this.presenter.updateAddress(request);
                                }

                            }
                        }
                    }
                } else {
                    this.showMessage(this.mIdCardFormatHint);
                }
            }
        }
    }

    private void initView() {
        // In edit mode the switch layout's visibility is left to showAddress.
        if (this.addOrEdit == 1) {
            this.setTitle2(this.mAddForeignAddress);
            this.mSwitchLayout.setVisibility(0);
        } else {
            this.setTitle2(this.mEditForeignAddress);
        }

        this.mSwitchCompat.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.setAsDefault = isChecked;
    }

    @Override
    protected boolean useToolbar() {
        // Unlike the host activity, which turns its toolbar off, this fragment asks its base class
        // to use a toolbar.
        return true;
    }
}
