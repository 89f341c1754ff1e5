/*
 * Connects a RegisterFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in a fragment field. It gives the clickable ones debounced listeners that
 * all call the fragment's single onViewClicked handler, and it copies colors and strings from
 * resources into fragment fields. The clickable views are also kept here so unbind can detach
 * their listeners. unbind must run after the constructor and only once: it nulls the fragment's
 * view fields, removes the listeners and then calls the base unbind, and a second call throws.
 */
package com.galnebex.purchase.mall.register;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.HintTextInputEditText;

public class RegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The bound fragment. unbind nulls it and uses that null to reject a repeated call.
     */
    private RegisterFragment fragment12;
    /**
     * These eight fields each hold a view that got a click listener below. They are kept only so
     * unbind can remove that listener and then drop the view.
     */
    private View shopCategoryView;
    private View codeImageView;
    private View phoneCodeView;
    private View areaView;
    private View locationView;
    private View submitView;
    private View jumpView;
    private View secretView;

    /**
     * Runs on the UI thread with the inflated root. A required lookup throws if its id is missing
     * or the view has a different type, so the layout must contain every id bound here.
     */
    @UiThread
    public RegisterFragment_ViewBinding(final RegisterFragment fragment, View view) {
        super(fragment, view);
        // Saved so unbind can reach the same fragment later.
        fragment12 = fragment;
        // Reused for each clickable view: it holds the uncast View until it is saved in its own
        // field.
        View clickView;

        // A plain field binding with no listener, so unbind only has to null it.
        fragment.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        // findRequiredView returns a plain View. The next line checks its type before storing it
        // in the fragment.
        clickView = butterknife.internal.Utils.findRequiredView(view, R.id.btn_shop_category, "field 'mBtnShopCategory' and method 'onViewClicked'");
        fragment.mBtnShopCategory = butterknife.internal.Utils.castView(clickView, R.id.btn_shop_category, "field 'mBtnShopCategory'", HintTextInputEditText.class);
        // The uncast reference is kept so unbind can clear this listener even after the fragment
        // field is nulled.
        shopCategoryView = clickView;
        // A debouncing listener ignores a click that follows closely on one it has just handled,
        // so a burst of taps gives one onViewClicked call.
        clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this constructor calls the same onViewClicked with the clicked
                // view, so the fragment must tell the controls apart by view id.
                fragment.onViewClicked(clickedView);
            }
        });

        // The phone and code inputs get no listener here. The fragment only reads or updates them
        // through its fields.
        fragment.mEditPhone = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_phone, "field 'mEditPhone'", HintTextInputEditText.class);

        fragment.mEditVerifyCode = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_verify_code, "field 'mEditVerifyCode'", HintTextInputEditText.class);

        // The code image is clickable, so its view is looked up uncast first and then cast to
        // AppCompatImageView.
        clickView = butterknife.internal.Utils.findRequiredView(view, R.id.imageview_code, "field 'mImageviewCode' and method 'onViewClicked'");
        fragment.mImageviewCode = butterknife.internal.Utils.castView(clickView, R.id.imageview_code, "field 'mImageviewCode'", AppCompatImageView.class);
        // Kept for listener removal in unbind, like the other click views.
        codeImageView = clickView;
        clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        // The phone code input is bound as a field only. Its button follows with a listener.
        fragment.mEditPhoneVerifyCode = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_phone_verify_code, "field 'mEditPhoneVerifyCode'", HintTextInputEditText.class);

        // The phone code button is an AppCompatTextView rather than a Button, but it gets the same
        // debounced click routing.
        clickView = butterknife.internal.Utils.findRequiredView(view, R.id.btn_phone_code, "field 'mBtnPhoneCode' and method 'onViewClicked'");
        fragment.mBtnPhoneCode = butterknife.internal.Utils.castView(clickView, R.id.btn_phone_code, "field 'mBtnPhoneCode'", AppCompatTextView.class);
        phoneCodeView = clickView;
        clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        // Name, password, confirm-password and shop-name inputs are plain fields with no
        // listeners.
        fragment.mEditName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_name, "field 'mEditName'", HintTextInputEditText.class);
        fragment.mEditPassword = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_password, "field 'mEditPassword'", HintTextInputEditText.class);
        fragment.mEditConfirmPassword = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", HintTextInputEditText.class);
        fragment.mEditShopName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_shop_name, "field 'mEditShopName'", HintTextInputEditText.class);

        // The area field is a text input, but it is bound with a click listener as well.
        clickView = butterknife.internal.Utils.findRequiredView(view, R.id.btn_area, "field 'mBtnArea' and method 'onViewClicked'");
        fragment.mBtnArea = butterknife.internal.Utils.castView(clickView, R.id.btn_area, "field 'mBtnArea'", HintTextInputEditText.class);
        areaView = clickView;
        clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        // The address input and the layout containers below are plain fields. mBtnCheck gets no
        // click listener in this binding.
        fragment.mEditAddress = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_address, "field 'mEditAddress'", HintTextInputEditText.class);
        fragment.mLayoutBottom = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        fragment.mLayoutButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.layout_button, "field 'mLayoutButton'", CircleAnimButtonLayout.class);
        fragment.mBtnCheck = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_check, "field 'mBtnCheck'", AppCompatTextView.class);
        fragment.mLayoutContent = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.layout_content, "field 'mLayoutContent'", NestedScrollView.class);

        // The location control is an image view and is bound with a click listener.
        clickView = butterknife.internal.Utils.findRequiredView(view, R.id.btn_location, "field 'mBtnLocation' and method 'onViewClicked'");
        fragment.mBtnLocation = butterknife.internal.Utils.castView(clickView, R.id.btn_location, "field 'mBtnLocation'", AppCompatImageView.class);
        locationView = clickView;
        clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        // The submit button goes through the same onViewClicked handler as every other clickable
        // view.
        clickView = butterknife.internal.Utils.findRequiredView(view, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        fragment.mBtnSubmit = butterknife.internal.Utils.castView(clickView, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        submitView = clickView;
        clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        // btn_jump and btn_secret get no fragment field. Only their listeners are bound, so the
        // fragment sees them only as the clicked view in onViewClicked.
        clickView = butterknife.internal.Utils.findRequiredView(view, R.id.btn_jump, "method 'onViewClicked'");
        jumpView = clickView;
        clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        // Like btn_jump, this view is kept only in secretView so its listener can be removed.
        clickView = butterknife.internal.Utils.findRequiredView(view, R.id.btn_secret, "method 'onViewClicked'");
        secretView = clickView;
        clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        // Colors and strings are resolved once, from the layout's own context, so they reflect the
        // configuration at bind time.
        Context context = view.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves theme-aware colors on newer platform levels and falls
        // back to Resources on older ones.
        fragment.mColorWhite = ContextCompat.getColor(context, R.color.white);
        fragment.mColorWhiteDisable = ContextCompat.getColor(context, R.color.white_disable);
        // Each string pair below gives a field label and its input prompt. The fragment reads them
        // as plain fields.
        fragment.mShopCategory = res.getString(R.string.shop_category);
        fragment.mSelectShopCategory = res.getString(R.string.select_shop_category);
        fragment.mPhoneNumber = res.getString(R.string.phone_number);
        fragment.mInputPhoneNumber = res.getString(R.string.input_phone_number);
        fragment.mPhoneNumberAsLoginName = res.getString(R.string.phone_number_as_login_name);
        fragment.mVerifyCode = res.getString(R.string.verify_code);
        fragment.mInputVerifyCode = res.getString(R.string.input_verify_code);
        fragment.mPhoneVerifyCode = res.getString(R.string.phone_verify_code);
        fragment.mInputPhoneVerifyCode = res.getString(R.string.input_phone_verify_code);
        fragment.mOperatorsName = res.getString(R.string.operators_name);
        fragment.mInputOperatorsName = res.getString(R.string.input_operators_name);
        // This field receives the new_pwd_no_right string resource.
        fragment.mPleaseInputCurrentPwd = res.getString(R.string.new_pwd_no_right);
        fragment.mPassword = res.getString(R.string.password);
        fragment.mInputPassword = res.getString(R.string.input_password);
        fragment.mConfirmPassword = res.getString(R.string.confirm_password);
        fragment.mInputConfirmPassword = res.getString(R.string.input_confirm_password);
        fragment.mShopName = res.getString(R.string.shop_name);
        fragment.mInputShopName = res.getString(R.string.input_shop_name);
        fragment.mArea = res.getString(R.string.area);
        fragment.mInputArea = res.getString(R.string.input_area);
        fragment.mAddress = res.getString(R.string.address);
        fragment.mInputAddress = res.getString(R.string.input_address);
        // The remaining strings are messages and text the fragment can show after checking the
        // form.
        fragment.mPasswordInconsistent = res.getString(R.string.password_inconsistent);
        fragment.mUploadCompletePhoto = res.getString(R.string.upload_complete_photo);
        fragment.mCheckPlatformAgreement = res.getString(R.string.check_platform_agreement);
        fragment.mMustLocation = res.getString(R.string.must_location);
        fragment.mLink2Content = res.getString(R.string.link_2_content);
        fragment.mPhoneCodeInterval = res.getString(R.string.register_phone_code_interval);
    }

    /**
     * Undoes the constructor's work: it rejects a repeat call, nulls the fragment's view fields,
     * detaches every listener and then lets the base class clean up.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the rest of the work.
        RegisterFragment fragment = this.fragment12;
        if (fragment == null) {
            // Reached on a second unbind, because the first call nulled fragment12.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a later repeat call is rejected even if a step below throws.
        fragment12 = null;

        // Only view references are nulled. The color and string fields keep their values.
        fragment.mRecyclerView = null;
        fragment.mBtnShopCategory = null;
        fragment.mEditPhone = null;
        fragment.mEditVerifyCode = null;
        fragment.mImageviewCode = null;
        fragment.mEditPhoneVerifyCode = null;
        fragment.mBtnPhoneCode = null;
        fragment.mEditName = null;
        fragment.mEditPassword = null;
        fragment.mEditConfirmPassword = null;
        fragment.mEditShopName = null;
        fragment.mBtnArea = null;
        fragment.mEditAddress = null;
        fragment.mLayoutBottom = null;
        fragment.mLayoutButton = null;
        fragment.mBtnCheck = null;
        fragment.mLayoutContent = null;
        fragment.mBtnLocation = null;
        fragment.mBtnSubmit = null;

        // Each anonymous listener captures the fragment, so removing it frees that reference from
        // the view.
        shopCategoryView.setOnClickListener(null);
        shopCategoryView = null;
        codeImageView.setOnClickListener(null);
        codeImageView = null;
        phoneCodeView.setOnClickListener(null);
        phoneCodeView = null;
        areaView.setOnClickListener(null);
        areaView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        // jumpView and secretView have no fragment field to clear, only their listeners.
        jumpView.setOnClickListener(null);
        jumpView = null;
        secretView.setOnClickListener(null);
        secretView = null;

        // The base unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
