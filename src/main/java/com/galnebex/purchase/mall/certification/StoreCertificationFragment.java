/*
 * Store-certification form. The operator enters a name, shop name, region and street address,
 * marks a location, fills five photo slots and accepts the agreement before submitting. Clicks
 * arrive through onViewClicked and either open a dialog or run validation, and a finished form
 * goes to the presenter as a RegisterRequest plus the adapter's photo paths. The chosen region is
 * kept in mBtnArea's tag, which both the location path and the submit path require. The location
 * button's selected state, set through setLocationSelected, records whether a location exists.
 */
package com.galnebex.purchase.mall.certification;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.request.RegisterRequest;
import com.galnebex.purchase.dialog.region.RegionAddress;
import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.HintTextInputEditText;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/certification")
public class StoreCertificationFragment extends BaseFragment implements CertificationContract.CertificationView {

    /**
     * Never assigned in this class; it must hold the presenter before any click or activity result
     * reaches the fragment.
     */
    CertificationContract.Presenter presenter;

    /**
     * Holds the five photo paths; it is created in initView2 and read by submit validation.
     */
    private StoreCertificationImageAdapter imageAdapter;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.edit_name) HintTextInputEditText mEditName;
    @BindView(R.id.edit_shop_name) HintTextInputEditText mEditShopName;
    /**
     * Focusing or clicking this field opens the region dialog; the chosen RegionAddress is kept in
     * this view's tag.
     */
    @BindView(R.id.btn_area) HintTextInputEditText mBtnArea;
    @BindView(R.id.edit_address) HintTextInputEditText mEditAddress;
    @BindView(R.id.layout_bottom) LinearLayout mLayoutBottom;
    @BindView(R.id.layout_button) CircleAnimButtonLayout mLayoutButton;
    @BindView(R.id.btn_check) AppCompatCheckBox mBtnCheck;
    @BindView(R.id.layout_content) NestedScrollView mLayoutContent;
    /**
     * Its selected state is the record that a location was chosen; submitRegister refuses to send
     * while it is unselected.
     */
    @BindView(R.id.btn_location) AppCompatImageView mBtnLocation;
    @BindView(R.id.btn_submit) AppCompatButton mBtnSubmit;

    @BindColor(R.color.white) int mColorWhite;
    @BindColor(R.color.white_disable) int mColorWhiteDisable;
    @BindString(R.string.operators_name) String mOperatorsName;
    @BindString(R.string.input_operators_name) String mInputOperatorsName;
    @BindString(R.string.shop_name) String mShopName;
    @BindString(R.string.input_shop_name) String mInputShopName;
    @BindString(R.string.area) String mArea;
    @BindString(R.string.input_area) String mInputArea;
    @BindString(R.string.address) String mAddress;
    @BindString(R.string.input_address) String mInputAddress;
    @BindString(R.string.upload_complete_photo) String mUploadCompletePhoto;
    @BindString(R.string.check_platform_agreement) String mCheckPlatformAgreement;
    @BindString(R.string.must_location) String mMustLocation;
    @BindString(R.string.link_2_content) String mLink2Content;

    /**
     * Created through the router on first open and reused for every later open.
     */
    private RegionSelectorDialogFragment regionDialog;
    /**
     * Created lazily and reused in the same way as regionDialog.
     */
    private PictureDialogFragment pictureDialog;

    @Override protected int getLayoutId() {
        return R.layout.fragment_store_certification;
    }

    @Override protected void initView2(@Nullable Bundle savedInstanceState) {
        initHints();

        // Focusing the area field acts as a click, so moving focus into it opens the region picker
        // just as tapping does; callOnClick reaches the debounced listener bound to btn_area.
        mBtnArea.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.callOnClick();
            }
        });

        // 设置图片区域
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The grid has three columns, so the five slots lay out as a row of three and then a row
        // of two.
        imageAdapter = new StoreCertificationImageAdapter(getContext());
        mRecyclerView.setAdapter(imageAdapter);
        // A tapped slot index goes straight to showPictureDialog, which writes the picked path
        // back into that same slot.
        imageAdapter.setItemClickListener(this::showPictureDialog);

        // The grid sits inside the NestedScrollView and scrolls with it rather than on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        // Runs before every draw to keep the content's bottom margin equal to the bottom bar's
        // height; onDestroyView removes it.
        mLayoutBottom.getViewTreeObserver()
                .addOnPreDrawListener(mOnPreDrawListener);

        // Submit is enabled only while the agreement box is checked; submitRegister still checks
        // the box itself.
        mBtnCheck.setOnCheckedChangeListener((buttonView, isChecked) -> mBtnSubmit.setEnabled(isChecked));
    }

    @Override protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Activity results are handed to the presenter unchanged after the base handling.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected Presenter getPresenter() {
        return presenter;
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    public void showRegionDialog() {
        if (regionDialog == null) {
            regionDialog = (RegionSelectorDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/region").navigation();
        }
        // The listener is set on every open, not only at creation, so a reused dialog always
        // reports to onRegionSelected.
        regionDialog.setOnSelectListener(this::onRegionSelected);

        // Shown in the child fragment manager, with the dialog's own name as the tag.
        regionDialog.show(getChildFragmentManager(), regionDialog.getDialogName());
    }

    public void showPictureDialog(final int position) {
        if (pictureDialog == null) {
            pictureDialog = (PictureDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/mall/picture")
                    .navigation();
        }

        // A fresh callback is set on each open and captures this call's position, so a reused
        // dialog writes to the slot tapped last.
        pictureDialog.setCallback(new PictureDialogFragment.PictureSelectCallback() {

            @Override public void onPathsSelected(List<String> pathList) {
                // Only the first path is kept; an empty list leaves the slot as it was.
                if (CollectionUtils.isNotEmpty(pathList)) {
                    imageAdapter.setImagePath(position, pathList.get(0));
                }
            }

            // An error leaves the slot unchanged and shows nothing.
            @Override public void onError(@Nullable String errorMsg) {
            }
        });

        pictureDialog.show(getChildFragmentManager(), pictureDialog.getDialogName());
    }

    @Override public void setLocationSelected(boolean selected) {
        // submitRegister reads this selected state as proof that a location was set.
        mBtnLocation.setSelected(selected);
    }

    @OnClick({ R.id.btn_jump, R.id.btn_area, R.id.btn_location, R.id.btn_submit })
    public void onViewClicked(View view) {
        // All four bound views share this handler and are told apart by their id.
        switch (view.getId()) {
            case R.id.btn_jump:
                presenter.openSuggestPage();
                break;
            case R.id.btn_area:
                showRegionDialog();
                break;
            case R.id.btn_location:
                onLocationClicked();
                break;
            case R.id.btn_submit:
                submitRegister();
                break;
        }
    }

    private void onLocationClicked() {
        // The tag, not the text, carries the region, so text without a tag still counts as no
        // region.
        if (EditTextUtils.isEmpty(mBtnArea) || mBtnArea.getTag() == null) {
            showMessage(mInputArea);
            return;
        }
        if (EditTextUtils.isEmpty(mEditAddress)) {
            showMessage(mInputAddress);
            return;
        }

        // The tag is non-null because of the first check, and onRegionSelected is the only code
        // here that sets it, always to a RegionAddress.
        RegionAddress address = (RegionAddress) mBtnArea.getTag();
        // Passes the typed address, the region and the shop name; the shop name may still be empty
        // here, because this path does not check it.
        presenter.openLocationPicker(EditTextUtils.getText(mEditAddress),
                address, EditTextUtils.getText(mEditShopName));
    }

    /**
     * Checks run in form order and stop at the first failure, showing its prompt: name, shop name,
     * region, address, location, photos, agreement. For example, with every field filled but no
     * location chosen, the user sees the must-locate message and nothing is sent.
     */
    private void submitRegister() {
        if (EditTextUtils.isEmpty(mEditName)) {
            showMessage(mInputOperatorsName);
            return;
        }
        if (EditTextUtils.isEmpty(mEditShopName)) {
            showMessage(mInputShopName);
            return;
        }
        if (EditTextUtils.isEmpty(mBtnArea) || mBtnArea.getTag() == null) {
            showMessage(mInputArea);
            return;
        }
        if (EditTextUtils.isEmpty(mEditAddress)) {
            showMessage(mInputAddress);
            return;
        }
        if (!mBtnLocation.isSelected()) {
            showMessage(mMustLocation);
            return;
        }
        if (!imageAdapter.isAllPhotosUploaded()) {
            showMessage(mUploadCompletePhoto);
            return;
        }
        if (!mBtnCheck.isChecked()) {
            showMessage(mCheckPlatformAgreement);
            return;
        }
        RegisterRequest request = new RegisterRequest();
        request.setManager(EditTextUtils.getText(mEditName));
        request.setShopName(EditTextUtils.getText(mEditShopName));
        RegionAddress address = (RegionAddress) mBtnArea.getTag();
        // Region ids go out as strings, taken from the province, city and area of the stored
        // RegionAddress.
        request.setAddrProvinceId(String.valueOf(address.getProvince().getId()));
        request.setAddrCityId(String.valueOf(address.getCity().getId()));
        request.setAddrAreaId(String.valueOf(address.getArea().getId()));
        request.setAddrDetail(EditTextUtils.getText(mEditAddress));

        request.setProvinceName(address.getProvince().getProvinceName());
        request.setCityName(address.getCity().getCityName());
        request.setAreaName(address.getArea().getAreaName());

        // The adapter's path array is passed as it is, keyed by slot index 0 to 4.
        presenter.submitRegister(request, imageAdapter.getImagePaths());
    }

    private void onRegionSelected(RegionAddress address) {
        // The presenter clears the location before the new region is stored, so a location chosen
        // under the previous region is not kept.
        presenter.clearLocation();

        // The text shows RegionAddress.toString, while the tag keeps the object itself for later
        // reads.
        mBtnArea.setText(address.toString());
        mBtnArea.setTag(address);
    }

    /**
     * Each field gets its input prompt as the normal hint and its label as the focus hint; the
     * same prompts are reused as the validation messages in submitRegister and onLocationClicked.
     */
    private void initHints() {
        mEditName.setNormalHint(mInputOperatorsName);
        mEditName.setFocusHint(mOperatorsName);

        mEditShopName.setFocusHint(mShopName);
        mEditShopName.setNormalHint(mInputShopName);

        mBtnArea.setFocusHint(mArea);
        mBtnArea.setNormalHint(mInputArea);

        mEditAddress.setFocusHint(mAddress);
        mEditAddress.setNormalHint(mInputAddress);
    }

    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override public boolean onPreDraw() {
            // Only margin-capable layout params can carry the margin. Other params are left
            // unchanged. Only a changed height is set: each setLayoutParams asks for another layout
            // and frame.
            if (mLayoutContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    && ((ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams()).bottomMargin != mLayoutBottom.getMeasuredHeight()) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams();
                layoutParams.bottomMargin = mLayoutBottom.getMeasuredHeight();
                mLayoutContent.setLayoutParams(layoutParams);
            }
            // Returning true lets the current frame go ahead and draw.
            return true;
        }
    };

    @Override public void onDestroyView() {
        // The null check covers a view that was never bound; removing the listener stops the
        // observer from calling back into a fragment whose view is gone.
        if (mLayoutBottom != null) {
            mLayoutBottom.getViewTreeObserver()
                    .removeOnPreDrawListener(mOnPreDrawListener);
        }

        super.onDestroyView();
    }
}
