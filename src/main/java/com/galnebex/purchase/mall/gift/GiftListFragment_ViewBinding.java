/*
 * Binds GiftListFragment's views and string resources and wires the confirm button's click to
 * onClick. unbind undoes each of these steps.
 */
package com.galnebex.purchase.mall.gift;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class GiftListFragment_ViewBinding extends BaseFragment_ViewBinding {

    private GiftListFragment target;
    /**
     * Kept so that unbind can remove the click listener.
     */
    private View confirmView;

    @UiThread
    public GiftListFragment_ViewBinding(GiftListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mTvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_title, "field 'mTvGiftTitle'", AppCompatTextView.class);

        // One lookup serves both the field and the click binding, and Butter Knife throws if the
        // button is missing.
        View btnConfirmRes = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = Utils.castView(btnConfirmRes, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
        confirmView = btnConfirmRes;
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession before
        // calling onClick.
        btnConfirmRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });

        // Fills the @BindString fields from the view's context resources.
        Resources res = source.getContext().getResources();
        target.mNumTips = res.getString(R.string.gift_list_title_num_select_tips_holder);
        target.mPriceTips = res.getString(R.string.gift_list_title_price_select_tips_holder);
    }

    @Override
    public void unbind() {
        GiftListFragment target = this.target;
        // A repeated unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mTvGiftTitle = null;
        target.mBtnConfirm = null;

        // Removing the listener stops the released button from calling back into the fragment.
        confirmView.setOnClickListener(null);
        confirmView = null;

        super.unbind();
    }
}
