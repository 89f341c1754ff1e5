/*
 * Fills a SubmitOrderAuthorizationCardHolder. The constructor finds its three required views in
 * source, throwing if any is missing or has the wrong type, then reads two colors and a string
 * through the view's Context. unbind nulls the view fields and can run only once; the colors and
 * the string remain set.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class SubmitOrderAuthorizationCardHolder_ViewBinding implements Unbinder {
    private SubmitOrderAuthorizationCardHolder target;

    @UiThread
    public SubmitOrderAuthorizationCardHolder_ViewBinding(SubmitOrderAuthorizationCardHolder target, View source) {
        // Stored so that unbind can clear the views; unbind sets it to null to mark the bindings
        // as cleared.
        this.target = target;

        target.mRelativeAuthorizationCard = Utils.findRequiredViewAsType(source, R.id.relative_authorization_card, "field 'mRelativeAuthorizationCard'", RelativeLayout.class);
        target.mTvAuthorizationCardName = Utils.findRequiredViewAsType(source, R.id.tv_authorization_card_name, "field 'mTvAuthorizationCardName'", AppCompatTextView.class);
        target.mTvCanuseAmount = Utils.findRequiredViewAsType(source, R.id.tv_canuse_amount, "field 'mTvCanuseAmount'", AppCompatTextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);
        target.mColorBodyText = ContextCompat.getColor(context, R.color.body_text);
        target.mCanuseAuthBalance = res.getString(R.string.canuse_auth_balance);
    }

    /**
     * A subclass that overrides unbind must call this version so the holder's views are released.
     */
    @CallSuper
    @Override
    public void unbind() {
        SubmitOrderAuthorizationCardHolder target = this.target;
        // A second call finds target already null and fails rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelativeAuthorizationCard = null;
        target.mTvAuthorizationCardName = null;
        target.mTvCanuseAmount = null;
    }
}
