/*
 * Binds StoreCertificationFragment's views, click handlers, colors and strings from an inflated
 * layout, and can later undo the view and click bindings. The constructor looks up each required
 * id in source and assigns the fragment's fields. It routes clicks on the area, location, submit
 * and jump views to the fragment's onViewClicked. unbind clears the view fields and detaches those
 * four listeners, and it may run only once for each binding.
 */
package com.galnebex.purchase.mall.certification;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.HintTextInputEditText;

public class StoreCertificationFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Cleared by unbind; a null value marks a binding that was already released.
     */
    private StoreCertificationFragment target;

    private View areaClickView;
    private View locationClickView;
    private View submitClickView;
    private View jumpClickView;

    @UiThread
    public StoreCertificationFragment_ViewBinding(final StoreCertificationFragment target, View source) {
        // The base binding binds its own fields from the same source view before this class binds
        // its fields.
        super(target, source);

        this.target = target;

        // Reused for each view that also gets a click listener.
        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", HintTextInputEditText.class);
        target.mEditShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'mEditShopName'", HintTextInputEditText.class);
        // Each clickable view is kept in a field so unbind can detach its listener.
        // DebouncingOnClickListener suppresses rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.btn_area, "field 'mBtnArea' and method 'onViewClicked'");
        // castView checks the view already found against the field's type and reports the same
        // description on a mismatch.
        target.mBtnArea = Utils.castView(view, R.id.btn_area, "field 'mBtnArea'", HintTextInputEditText.class);
        areaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", HintTextInputEditText.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        target.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayoutButton'", CircleAnimButtonLayout.class);
        target.mBtnCheck = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'mBtnCheck'", AppCompatCheckBox.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_location, "field 'mBtnLocation' and method 'onViewClicked'");
        target.mBtnLocation = Utils.castView(view, R.id.btn_location, "field 'mBtnLocation'", AppCompatImageView.class);
        locationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // btn_jump has no field on the fragment; only its listener is bound, and the view is kept
        // so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.btn_jump, "method 'onViewClicked'");
        jumpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Colors and strings are read once from the source view's context, and unbind leaves them
        // in place.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the color the same way across platform levels.
        target.mColorWhite = ContextCompat.getColor(context, R.color.white);
        target.mColorWhiteDisable = ContextCompat.getColor(context, R.color.white_disable);
        target.mOperatorsName = res.getString(R.string.operators_name);
        target.mInputOperatorsName = res.getString(R.string.input_operators_name);
        target.mShopName = res.getString(R.string.shop_name);
        target.mInputShopName = res.getString(R.string.input_shop_name);
        target.mArea = res.getString(R.string.area);
        target.mInputArea = res.getString(R.string.input_area);
        target.mAddress = res.getString(R.string.address);
        target.mInputAddress = res.getString(R.string.input_address);
        target.mUploadCompletePhoto = res.getString(R.string.upload_complete_photo);
        target.mCheckPlatformAgreement = res.getString(R.string.check_platform_agreement);
        target.mMustLocation = res.getString(R.string.must_location);
        target.mLink2Content = res.getString(R.string.link_2_content);
    }

    /**
     * Must run only once: a second call finds target null and throws.
     */
    @Override public void unbind() {
        StoreCertificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a failure partway through still marks this
        // binding as used.
        this.target = null;

        target.mRecyclerView = null;
        target.mEditName = null;
        target.mEditShopName = null;
        target.mBtnArea = null;
        target.mEditAddress = null;
        target.mLayoutBottom = null;
        target.mLayoutButton = null;
        target.mBtnCheck = null;
        target.mLayoutContent = null;
        target.mBtnLocation = null;
        target.mBtnSubmit = null;

        // Each listener captures the fragment, so detaching it stops the views from holding on to
        // the fragment.
        areaClickView.setOnClickListener(null);
        areaClickView = null;
        locationClickView.setOnClickListener(null);
        locationClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        jumpClickView.setOnClickListener(null);
        jumpClickView = null;

        // The base binding is released last.
        super.unbind();
    }
}
