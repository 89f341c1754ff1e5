/*
 * Butter Knife binding for ForeignAddressFragment. The constructor looks up each bound view in the
 * fragment's root view, casts it to its declared type, wires the save button and region row to
 * onItemClick, and loads colors and strings from the view's context. unbind reverses these steps
 * and may run only once; it releases the base bindings last.
 */
package com.galnebex.purchase.mall.address.foreign;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class ForeignAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held only so unbind can clear the fragment's fields. A null value means the binding has
     * already been released.
     */
    private ForeignAddressFragment target;
    /**
     * These clickable views are kept so unbind can detach their listeners.
     */
    private View btnSaveView;
    private View belongAreaView;

    @UiThread
    public ForeignAddressFragment_ViewBinding(final ForeignAddressFragment target, View source) {
        // The base-class bindings are set up first by the superclass constructor.
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view has another type.
        // The quoted text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEditReceiverValue = Utils.findRequiredViewAsType(source, R.id.edit_receiver_value, "field 'mEditReceiverValue'", AppCompatEditText.class);
        target.mEditContactPhoneValue = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone_value, "field 'mEditContactPhoneValue'", AppCompatEditText.class);
        target.mEditIdNumberValue = Utils.findRequiredViewAsType(source, R.id.edit_id_number_value, "field 'mEditIdNumberValue'", AppCompatEditText.class);
        target.mTvBelongAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_belong_area_title, "field 'mTvBelongAreaTitle'", AppCompatTextView.class);
        target.mTvBelongAreaValue = Utils.findRequiredViewAsType(source, R.id.tv_belong_area_value, "field 'mTvBelongAreaValue'", AppCompatTextView.class);
        target.mEditParticularAddress = Utils.findRequiredViewAsType(source, R.id.edit_particular_address, "field 'mEditParticularAddress'", AppCompatEditText.class);
        target.mSwitchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'mSwitchLayout'", RelativeLayout.class);
        target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_box, "field 'mSwitchCompat'", SwitchCompat.class);
        // The save button is both a field and a click target, so it is found once, then cast for
        // the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onItemClick'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", AppCompatButton.class);
        this.btnSaveView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap on save runs onItemClick once. Both listeners call onItemClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_clickedView) {
                target.onItemClick(p_clickedView);
            }
        });
        // The region row has no field and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.relative_belong_area, "method 'onItemClick'");
        this.belongAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_clickedView) {
                target.onItemClick(p_clickedView);
            }
        });
        // Colors are resolved through ContextCompat and strings through the same context's
        // resources.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mTitleColor = ContextCompat.getColor(context, R.color.title_text);
        target.mCaptionColor = ContextCompat.getColor(context, R.color.caption_text);
        target.mIdPhoto = res.getString(R.string.id_photo);
        target.mOptionally = res.getString(R.string.optionally);
        target.mReceiverHint = res.getString(R.string.receiver_hint);
        target.mContactPhoneHint = res.getString(R.string.contact_phone_hint);
        target.mPostcodeHint = res.getString(R.string.postcode_hint);
        target.mIdNumberHint = res.getString(R.string.id_number_hint);
        target.mIdCardFormatHint = res.getString(R.string.id_card_format_hint);
        target.mBelongAreaHint = res.getString(R.string.belong_area_hint);
        target.mParticularAddressHint = res.getString(R.string.particular_address_hint);
        target.mParticularAddressAtLeast5Hint = res.getString(R.string.particular_address_at_least_5_hint);
        target.mAddSuccess = res.getString(R.string.add_success);
        target.mEditSuccess = res.getString(R.string.edit_success);
        target.mAddNewAddress = res.getString(R.string.add_new_address);
        target.mAddForeignAddress = res.getString(R.string.add_foreign_address);
        target.mEditAddress = res.getString(R.string.edit_address);
        target.mEditForeignAddress = res.getString(R.string.edit_foreign_address);
        target.mRightContactPhoneHint = res.getString(R.string.right_contact_phone_hint);
    }

    @Override
    public void unbind() {
        ForeignAddressFragment target = this.target;
        // A second unbind throws instead of clearing a binding that was already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled first, so this binding cannot be released twice. The fields and
            // listeners are then cleared, so the views and the fragment no longer reference each
            // other.
            this.target = null;
            target.mToolbar = null;
            target.mEditReceiverValue = null;
            target.mEditContactPhoneValue = null;
            target.mEditIdNumberValue = null;
            target.mTvBelongAreaTitle = null;
            target.mTvBelongAreaValue = null;
            target.mEditParticularAddress = null;
            target.mSwitchLayout = null;
            target.mSwitchCompat = null;
            target.mBtnSave = null;
            this.btnSaveView.setOnClickListener(null);
            this.btnSaveView = null;
            this.belongAreaView.setOnClickListener(null);
            this.belongAreaView = null;
            // The base bindings are released last.
            super.unbind();
        }
    }
}
