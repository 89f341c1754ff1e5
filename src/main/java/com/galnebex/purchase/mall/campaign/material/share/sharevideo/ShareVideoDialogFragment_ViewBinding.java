/*
 * Wires the share dialog's cancel and share views: the constructor finds both in the inflated
 * layout and routes their clicks to onClickView, while unbind removes both listeners and drops
 * every reference. unbind works once; a second call throws.
 */
package com.galnebex.purchase.mall.campaign.material.share.sharevideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class ShareVideoDialogFragment_ViewBinding implements Unbinder {
    private ShareVideoDialogFragment target;

    /**
     * Kept only so unbind can detach the listener.
     */
    private View viewCancel;

    private View viewShareWeixin;

    @UiThread
    public ShareVideoDialogFragment_ViewBinding(final ShareVideoDialogFragment target, View source) {
        this.target = target;


        View view;
        // Throws if the id is absent from the layout; the quoted text names the bound method in
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_canal_dialog, "method 'onClickView'");
        viewCancel = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap cannot start
        // two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_weixin, "method 'onClickView'");
        viewShareWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareVideoDialogFragment target = this.target;
        // target is cleared first, so this check makes a repeat unbind fail before it touches the
        // nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewShareWeixin.setOnClickListener(null);
        viewShareWeixin = null;
    }
}
