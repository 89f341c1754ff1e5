/*
 * Connects VerifyPhoneFragment to its layout. The constructor looks up every bound view and keeps
 * the three clickable ones in its own fields. It gives each of them a debouncing listener that
 * calls onViewClicked with the clicked view, and it copies six strings from resources. unbind
 * reverses this once: it clears the fragment's view fields, removes the listeners, then lets
 * BaseFragment_ViewBinding release its part.
 */
package com.galnebex.purchase.mall.account.verify;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.HintTextInputEditText;
import com.galnebex.purchase.widget.SendCodeButton;

public class VerifyPhoneFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Non-null between construction and unbind; unbind uses null to detect a second call.
     */
    private VerifyPhoneFragment target;

    /**
     * Kept so unbind can remove the click listeners set here.
     */
    private View viewBtnSmsVerifyCode;
    private View viewImageViewCode;
    private View viewBtnNextStep;

    @UiThread
    public VerifyPhoneFragment_ViewBinding(final VerifyPhoneFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup passes a description of the field for the error raised when the id is absent
        // or the view has another type.
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", HintTextInputEditText.class);
        target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'mLayoutPhone'", TextInputLayout.class);
        target.mLayoutVerifyCode = Utils.findRequiredViewAsType(source, R.id.layout_verify_code, "field 'mLayoutVerifyCode'", TextInputLayout.class);
        target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'mEditVerifyCode'", HintTextInputEditText.class);
        target.mEditSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_verify_code, "field 'mEditSmsVerifyCode'", HintTextInputEditText.class);
        target.mLayoutSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.layout_sms_verify_code, "field 'mLayoutSmsVerifyCode'", TextInputLayout.class);
        // Each clickable view is found once, cast into the fragment field and kept here, so one
        // lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.btn_sms_verify_code, "field 'mBtnSmsVerifyCode' and method 'onViewClicked'");
        target.mBtnSmsVerifyCode = Utils.castView(view, R.id.btn_sms_verify_code, "field 'mBtnSmsVerifyCode'", SendCodeButton.class);
        viewBtnSmsVerifyCode = view;
        // All three listeners call the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_code, "field 'mImageViewCode' and method 'onViewClicked'");
        target.mImageViewCode = Utils.castView(view, R.id.imageview_code, "field 'mImageViewCode'", AppCompatImageView.class);
        viewImageViewCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
        target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", AppCompatButton.class);
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", CircleAnimButtonLayout.class);

        // Strings are read once through the view's context, so they match the resources in effect
        // at bind time.
        Resources res = source.getContext().getResources();
        target.mInputUserNamePhone = res.getString(R.string.input_username_phone);
        target.mVerifyCode = res.getString(R.string.verify_code);
        target.mInputPhoneNumber = res.getString(R.string.input_phone_number);
        target.mInputVerifyCode = res.getString(R.string.input_verify_code);
        target.mInputSmsVerifyCode = res.getString(R.string.input_sms_verify_code);
        target.mSmsVerifyCode = res.getString(R.string.sms_verify_code);
    }

    @Override
    public void unbind() {
        VerifyPhoneFragment target = this.target;
        // Calling unbind twice throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the view fields means the fragment no longer holds the views it was bound to.
        target.mEditPhone = null;
        target.mLayoutPhone = null;
        target.mLayoutVerifyCode = null;
        target.mEditVerifyCode = null;
        target.mEditSmsVerifyCode = null;
        target.mLayoutSmsVerifyCode = null;
        target.mBtnSmsVerifyCode = null;
        target.mImageViewCode = null;
        target.mBtnNextStep = null;
        target.mButtonLayout = null;

        // Removing the listeners stops a late click from calling into the fragment after
        // unbinding.
        viewBtnSmsVerifyCode.setOnClickListener(null);
        viewBtnSmsVerifyCode = null;
        viewImageViewCode.setOnClickListener(null);
        viewImageViewCode = null;
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
