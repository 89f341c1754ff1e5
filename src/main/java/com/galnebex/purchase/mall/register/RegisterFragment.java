/*
 * Collects a shop registration form and passes it to the registration presenter. The presenter
 * answers through the view callbacks: captcha images, phone verification results, shop categories
 * and the location flag. Two fields act as pickers. Their view tags hold the selected
 * RegionAddress or SelectedItems, and submit and the locate button read those tags back. Dialogs
 * and the countdown timer are kept in fields, so repeated taps reuse them. submit checks fields in
 * a fixed order, stops at the first failure with a message, and only then builds a RegisterRequest
 * and hands it to the presenter with the picked image paths.
 */
package com.galnebex.purchase.mall.register;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.PhoneUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.data.bean.request.RegisterRequest;
import com.galnebex.purchase.dialog.region.RegionAddress;
import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.CascadeSelectorData;
import com.galnebex.purchase.dialog.selector.MultiSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.SelectedItems;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.HintTextInputEditText;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.util.List;
import java.util.Locale;

/**
 * 注册
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/register")
public class RegisterFragment extends BaseFragment implements RegisterContract.View {
    @BindView(R.id.input_phone)
    HintTextInputEditText mEditPhone;
    /**
     * Image captcha answer. It must be filled in before an SMS code is requested, and it is
     * cleared on verification failure, but it is not copied into the request.
     */
    @BindView(R.id.input_code)
    HintTextInputEditText mEditVerifyCode;
    /**
     * SMS code. Its text becomes the request's identifyCode.
     */
    @BindView(R.id.input_phone_code)
    HintTextInputEditText mEditPhoneVerifyCode;
    /**
     * 获取验证码
     */
    @BindView(R.id.btn_phone_code)
    AppCompatTextView mBtnPhoneCode;
    @BindView(R.id.input_operators_name)
    HintTextInputEditText mEditName;
    @BindView(R.id.input_password)
    HintTextInputEditText mEditPassword;
    @BindView(R.id.input_password_again)
    HintTextInputEditText mEditConfirmPassword;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    @BindView(R.id.input_shop_name)
    HintTextInputEditText mEditShopName;
    /**
     * Acts as a button: clicking or gaining focus opens the region dialog, and its tag holds the
     * chosen RegionAddress.
     */
    @BindView(R.id.btn_area)
    HintTextInputEditText mBtnArea;
    /**
     * 定位
     */
    @BindView(R.id.btn_location)
    AppCompatImageView mBtnLocation;
    @BindView(R.id.input_address)
    HintTextInputEditText mEditAddress;
    /**
     * Acts as a button that asks the presenter for categories; its tag holds the chosen
     * SelectedItems.
     */
    @BindView(R.id.btn_shop_category)
    HintTextInputEditText mBtnShopCategory;
    /**
     * Photo grid; the adapter holds one path per slot and reports whether every required slot is
     * filled.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Tapping the captcha image requests a new captcha, and initData taps it once to load the
     * first one.
     */
    @BindView(R.id.imageview_code)
    AppCompatImageView mImageviewCode;
    @BindView(R.id.btn_check)
    AppCompatTextView mBtnCheck;
    @BindView(R.id.btn_layout)
    CircleAnimButtonLayout mLayoutButton;

    @BindColor(R.color.white)
    int mColorWhite;
    @BindColor(R.color.white_disable)
    int mColorWhiteDisable;

    @BindString(R.string.input_phone_number)
    String mInputPhoneNumber;
    @BindString(R.string.input_verify_code)
    String mInputVerifyCode;
    @BindString(R.string.input_phone_verify_code)
    String mInputPhoneVerifyCode;
    @BindString(R.string.input_operators_name)
    String mInputOperatorsName;
    @BindString(R.string.please_input_current_pwd)
    String mPleaseInputCurrentPwd;
    @BindString(R.string.input_password)
    String mInputPassword;
    @BindString(R.string.input_confirm_password)
    String mInputConfirmPassword;
    @BindString(R.string.input_shop_name)
    String mInputShopName;
    @BindString(R.string.input_area)
    String mInputArea;
    @BindString(R.string.input_address)
    String mInputAddress;
    @BindString(R.string.upload_complete_photo)
    String mUploadCompletePhoto;
    @BindString(R.string.password_inconsistent)
    String mPasswordInconsistent;

    @BindString(R.string.phone_number_as_login_name)
    String mPhoneNumberAsLoginName;
    @BindString(R.string.phone_number)
    String mPhoneNumber;
    @BindString(R.string.verify_code)
    String mVerifyCode;
    @BindString(R.string.phone_verify_code)
    String mPhoneVerifyCode;
    @BindString(R.string.operators_name)
    String mOperatorsName;
    @BindString(R.string.password)
    String mPassword;
    @BindString(R.string.confirm_password)
    String mConfirmPassword;
    @BindString(R.string.shop_name)
    String mShopName;
    @BindString(R.string.area)
    String mArea;
    @BindString(R.string.address)
    String mAddress;
    @BindString(R.string.shop_category)
    String mShopCategory;
    @BindString(R.string.must_location)
    String mMustLocation;
    @BindString(R.string.check_platform_agreement)
    String mCheckPlatformAgreement;
    /**
     * Format pattern that receives the whole seconds left in the SMS-code countdown.
     */
    @BindString(R.string.phone_code_interval)
    String mPhoneCodeInterval;
    /**
     * Format pattern with two slots, filled with the first-level and second-level category names.
     */
    @BindString(R.string.link2)
    String mLink2Content;
    @BindString(R.string.select_shop_category)
    String mSelectShopCategory;

    /**
     * Its bottom margin is kept equal to the measured height of mLayoutBottom by
     * mOnPreDrawListener.
     */
    @BindView(R.id.layout_content)
    NestedScrollView mLayoutContent;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;

    /**
     * 注册presenter
     */
    RegisterContract.Presenter presenter;

    /**
     * 地区选择器
     */
    private RegionSelectorDialogFragment regionDialog;
    private RegisterImageAdapter imageAdapter;
    private PictureDialogFragment pictureDialog;
    private MultiSelectorDialogFragment shopCategoryDialog;

    /**
     * Holds at most one running SMS-code countdown; it is replaced in onVerifySuccess and
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Used as a focus listener, so moving focus into a picker field runs the same click handler as
     * a tap; losing focus does nothing.
     */
    private static void clickOnFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            view.callOnClick();
        }
    }

    /**
     * 按底部按钮布局的高度更新内容区域的底部边距
     */
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        // Runs before every frame of the bottom bar's view tree, so a height change in the bar
        // reaches the content margin on the next draw.
        @Override
        public boolean onPreDraw() {
            // Only a changed height is set: each setLayoutParams asks for another layout and frame.
            if (mLayoutContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    && ((ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams()).bottomMargin != mLayoutBottom.getMeasuredHeight()) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams();
                marginLayoutParams.bottomMargin = mLayoutBottom.getMeasuredHeight();
                mLayoutContent.setLayoutParams(marginLayoutParams);
            }
            // Returning true lets the current frame draw; false would cancel it.
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // Hints are set before the listeners are attached, so the fields show their idle hints
        // from the start.
        setHints();
        //两个框获得焦点时触发点击
        mBtnArea.setOnFocusChangeListener(RegisterFragment::clickOnFocus);
        mBtnShopCategory.setOnFocusChangeListener(RegisterFragment::clickOnFocus);

        // Three image slots per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(imageAdapter = new RegisterImageAdapter(getContext()));
        imageAdapter.setSelectListener(this::showPictureDialog);
        // Turning off nested scrolling makes the grid move with the outer NestedScrollView instead
        // of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        // 按底部按钮布局的高度更新内容区域的底部边距
        mLayoutBottom.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Goes through the click handler, so the first captcha loads by the same route as a manual
        // refresh.
        mImageviewCode.callOnClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is forwarded to the presenter after the base class has handled it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showShopCategories(CascadeSelectorData data) {
        // Created on first use and reused; the title is set only once because it never changes.
        if (shopCategoryDialog == null) {
            shopCategoryDialog = (MultiSelectorDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/selector/multi").navigation();
            shopCategoryDialog.setTitle(mSelectShopCategory);
        }
        // Data and listener are replaced on every call, so the dialog always shows the latest
        // categories loaded.
        shopCategoryDialog.setSelector(data)
                .setOnSelectListener(items -> onShopCategorySelected(items));
        // Calling show on a fragment that is already added throws, so a second load while the
        // dialog is open only refreshes its data.
        if (!shopCategoryDialog.isAdded()) {
            shopCategoryDialog.show(getChildFragmentManager(), shopCategoryDialog.getDialogName());
        }
    }

    /**
     * The selection is written into the field's text and tag before the dialog closes.
     */
    private void onShopCategorySelected(SelectedItems items) {
        setShopCategory(items);
        shopCategoryDialog.dismiss();
    }

    @Override
    public void showCaptcha(CaptchaBean captcha) {
        // Disk caching is turned off, so no captcha image is written to or read from Glide's disk
        // cache.
        GlideApp.with(getContext())
                .load(captcha.getData())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImageviewCode);
    }

    @Override
    public void onVerifySuccess() {
        // Any running countdown is cancelled first, so two timers never write to the button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs 60,000 ms with a tick every 1,000 ms. For example, 59,400 ms left shows 59, because
        // integer division drops the remainder.
        countDownTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnPhoneCode.setText(String.format(Locale.getDefault(), mPhoneCodeInterval,
                        millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBtnPhoneCode.setText(ResourceUtils.getString(R.string.get_verify_code));
                mBtnPhoneCode.setEnabled(true);
            }
        };
        // The button stays disabled until onFinish restores its label and enables it again.
        mBtnPhoneCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled here so that no pending tick updates the button after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onVerifyFailure() {
        // The old answer is cleared and a new image is fetched, so the next attempt uses the new
        // captcha.
        mEditVerifyCode.setText("");
        presenter.requestCaptcha();
    }

    /**
     * 显示地区选择器
     */
    public void showRegionDialog() {
        // Created on first use; the listener is set again on each call before the dialog is shown.
        if (regionDialog == null) {
            regionDialog = (RegionSelectorDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/region").navigation();
        }
        //返回的回调
        regionDialog.setOnSelectListener(this::onAreaSelected);
        regionDialog.show(getChildFragmentManager(), regionDialog.getDialogName());
    }

    /**
     * 显示图片选择器
     */
    public void showPictureDialog(int position) {
        // Created on first use and reused for every slot.
        if (pictureDialog == null) {
            pictureDialog = (PictureDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/mall/picture").navigation();
        }
        // A new callback is set on each call, so it captures the tapped position and the chosen
        // picture lands in that slot.
        pictureDialog.setCallback(new PictureDialogFragment.PictureSelectCallback() {
            @Override
            public void onPathsSelected(List<String> paths) {
                // Only the first path is used, and an empty selection leaves the slot unchanged.
                if (CollectionUtils.isNotEmpty(paths)) {
                    imageAdapter.setImagePath(position, paths.get(0));
                }
            }

            @Override
            public void onError(@Nullable String message) {

            }
        });
        pictureDialog.show(getChildFragmentManager(), pictureDialog.getDialogName());
    }

    @Override
    public void setLocationSelected(boolean selected) {
        mBtnLocation.setSelected(selected);
    }

    /**
     * 页面控件的点击事件
     */
    @OnClick({R.id.imageview_code, R.id.btn_phone_code, R.id.btn_jump, R.id.btn_secret
            , R.id.btn_submit, R.id.btn_area, R.id.btn_location, R.id.btn_shop_category})
    public void onViewClicked(View view) {
        // @OnClick binds only these eight ids, so no other id reaches this switch.
        switch (view.getId()) {
            case R.id.imageview_code:
                //刷新验证码
                presenter.requestCaptcha();
                break;
            // Validates phone and captcha before anything is sent.
            case R.id.btn_phone_code:
                requestPhoneCode();
                break;
            case R.id.btn_jump:
                presenter.openUserAgreement();
                break;
            case R.id.btn_secret:
                presenter.openPrivacyPolicy();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_area:
                showRegionDialog();
                break;
            case R.id.btn_location:
                // Needs a chosen area and a typed address first.
                onLocateClick();
                break;
            case R.id.btn_shop_category:
                // Only loads the categories here; the dialog itself opens in showShopCategories.
                presenter.loadShopCategories();
                break;
        }
    }

    /**
     * 点击“定位”按钮
     */
    private void onLocateClick() {
        // Text alone is not enough: the tag must also be set, and only onAreaSelected sets it.
        if (EditTextUtils.isEmpty(mBtnArea) || mBtnArea.getTag() == null) {
            showMessage(mInputArea);
            return;
        }
        if (EditTextUtils.isEmpty(mEditAddress)) {
            showMessage(mInputAddress);
            return;
        }
        // In this class the area tag is only ever set to a RegionAddress.
        RegionAddress region = (RegionAddress) mBtnArea.getTag();
        // The shop name is passed as typed, and it may still be empty at this point.
        presenter.openLocationPicker(EditTextUtils.getText(mEditAddress), region, EditTextUtils.getText(mEditShopName));
    }

    /**
     * 点击“立即提交申请”按钮时
     */
    private void submit() {
        // The category is checked first, so its message comes before any phone error. The checks
        // that follow run in screen order, and each failing one shows a message and returns before
        // a request is built.
        if (EditTextUtils.isEmpty(mBtnShopCategory) || mBtnShopCategory.getTag() == null) {
            showMessage(mSelectShopCategory);
            return;
        }
        // These defaults are each overwritten by field text before the request uses them.
        String phone = "";
        String phoneVerifyCode = "";
        String name = "";
        String pwd = "";
        String confirmPwd = "";

        String shopName = "";
        if (EditTextUtils.isEmpty(mEditPhone)) {
            showMessage(mInputPhoneNumber);
            return;
        }
        phone = EditTextUtils.getText(mEditPhone);
        if (!PhoneUtils.isPhoneNumber(phone)) {
            showMessageRes(R.string.input_correct_phone_number);
            return;
        }

        // The captcha answer only has to be non-empty here; it is not copied into the request.
        if (EditTextUtils.isEmpty(mEditVerifyCode)) {
            showMessage(mInputVerifyCode);
            return;
        }

        if (EditTextUtils.isEmpty(mEditPhoneVerifyCode)) {
            showMessage(mInputPhoneVerifyCode);
            return;
        }
        phoneVerifyCode = EditTextUtils.getText(mEditPhoneVerifyCode);

        if (EditTextUtils.isEmpty(mEditName)) {
            showMessage(mInputOperatorsName);
            return;
        }
        name = EditTextUtils.getText(mEditName);

        if (EditTextUtils.isEmpty(mEditPassword)) {
            showMessage(mInputPassword);
            return;
        }
        pwd = EditTextUtils.getText(mEditPassword);

        if (EditTextUtils.isEmpty(mEditConfirmPassword)) {
            showMessage(mInputConfirmPassword);
            return;
        }
        confirmPwd = EditTextUtils.getText(mEditConfirmPassword);

        // Equality is checked before the password rule. For example, "abc123" against "abc124"
        // reports the mismatch even if neither would pass the rule.
        if (!TextUtils.equals(pwd, confirmPwd)) {
            showMessage(mPasswordInconsistent);
            return;
        }

        if (!PhoneUtils.isValidPassword(pwd) || !PhoneUtils.isValidPassword(confirmPwd)) {
            showMessage(mPleaseInputCurrentPwd);
            return;
        }

        if (EditTextUtils.isEmpty(mEditShopName)) {
            showMessage(mInputShopName);
            return;
        }
        shopName = EditTextUtils.getText(mEditShopName);

        if (EditTextUtils.isEmpty(mBtnArea) || mBtnArea.getTag() == null) {
            showMessage(mInputArea);
            return;
        }
        if (EditTextUtils.isEmpty(mEditAddress)) {
            showMessage(mInputAddress);
            return;
        }

        // The selected state is the only record here that a location was picked; the presenter
        // sets it through setLocationSelected.
        if (!mBtnLocation.isSelected()) {
            showMessage(mMustLocation);
            return;
        }

        // All required photo slots must hold a path before submitting.
        if (!imageAdapter.hasAllRequiredImages()) {
            showMessage(mUploadCompletePhoto);
            return;
        }

        RegisterRequest request = new RegisterRequest();
        // Only the second-level category's id and name are sent; the first level appears only in
        // the field text.
        SelectedItems items = (SelectedItems) mBtnShopCategory.getTag();
        request.setCatId(items.getSelectedSecond().getId());
        request.setCatName(items.getSelectedSecond().getName());
        request.setLoginPassword(pwd);
        request.setIdentifyCode(phoneVerifyCode);
        request.setCellPhone(phone);
        request.setManager(name);
        request.setShopName(shopName);
        RegionAddress region = (RegionAddress) mBtnArea.getTag();
        // The province, city and area ids are sent as strings, together with their names below.
        request.setAddrProvinceId(String.valueOf(region.getProvince().getId()));
        request.setAddrCityId(String.valueOf(region.getCity().getId()));
        request.setAddrAreaId(String.valueOf(region.getArea().getId()));

        request.setAddrDetail(EditTextUtils.getText(mEditAddress));
        request.setProvinceName(region.getProvince().getProvinceName());
        request.setCityName(region.getCity().getCityName());
        request.setAreaName(region.getArea().getAreaName());

        // Image paths are passed apart from the request, in the order the adapter returns them.
        presenter.submitRegister(request, imageAdapter.getImagePaths());
    }

    @Override
    public void onDestroyView() {
        // The pre-draw listener uses mLayoutContent and mLayoutBottom, so it is removed before the
        // view is torn down. The null check covers a view that was never bound.
        if (mLayoutBottom != null) {
            mLayoutBottom.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        }
        super.onDestroyView();
    }

    /**
     * 点击“获取验证码”按钮时
     */
    private void requestPhoneCode() {
        // Uses the same phone checks as submit, and also requires the captcha answer before any
        // SMS is requested.
        if (EditTextUtils.isEmpty(mEditPhone)) {
            showMessage(ResourceUtils.getString(R.string.input_phone_number));
            return;
        }
        String phone = EditTextUtils.getText(mEditPhone);
        if (!PhoneUtils.isPhoneNumber(phone)) {
            showMessageRes(R.string.input_correct_phone_number);
            return;
        }

        if (EditTextUtils.isEmpty(mEditVerifyCode)) {
            showMessage(ResourceUtils.getString(R.string.input_verify_code));
            return;
        }
        String verifyCode = EditTextUtils.getText(mEditVerifyCode);

        // Only sends the request; the countdown starts in onVerifySuccess, not here.
        presenter.verifyPhone(phone, verifyCode);
    }

    /**
     * 当地区选择完毕时
     */
    private void onAreaSelected(RegionAddress region) {
        // The presenter's location state is reset before the new area is stored, since a location
        // picked earlier belonged to the previous area.
        presenter.resetLocation();
        // The text is for display, and the tag carries the RegionAddress that submit and
        // onLocateClick read.
        mBtnArea.setText(region.toString());
        mBtnArea.setTag(region);
    }

    private void setShopCategory(SelectedItems items) {
        // Joins the first-level and second-level names with the two-slot pattern. The full
        // SelectedItems goes into the tag for submit.
        mBtnShopCategory.setText(String.format(mLink2Content,
                items.getSelectedFirst().getName(),
                items.getSelectedSecond().getName()));
        mBtnShopCategory.setTag(items);
    }

    /**
     * 设置hint
     */
    private void setHints() {
        // Each field gets one hint while idle and another while it has focus.
        mBtnShopCategory.setNormalHint(mShopCategory);
        mBtnShopCategory.setFocusHint(mSelectShopCategory);

        mEditPhone.setNormalHint(mPhoneNumberAsLoginName);
        mEditPhone.setFocusHint(mPhoneNumber);

        mEditVerifyCode.setNormalHint(mInputVerifyCode);
        mEditVerifyCode.setFocusHint(mVerifyCode);

        mEditPhoneVerifyCode.setFocusHint(mPhoneVerifyCode);
        mEditPhoneVerifyCode.setNormalHint(mInputPhoneVerifyCode);

        mEditName.setNormalHint(mInputOperatorsName);
        mEditName.setFocusHint(mOperatorsName);

        mEditPassword.setNormalHint(mPleaseInputCurrentPwd);
        mEditPassword.setFocusHint(mPassword);

        mEditConfirmPassword.setNormalHint(mInputConfirmPassword);
        mEditConfirmPassword.setFocusHint(mConfirmPassword);

        mEditShopName.setFocusHint(mShopName);
        mEditShopName.setNormalHint(mInputShopName);

        mBtnArea.setFocusHint(mArea);
        mBtnArea.setNormalHint(mInputArea);

        mEditAddress.setFocusHint(mAddress);
        mEditAddress.setNormalHint(mInputAddress);
    }
}
