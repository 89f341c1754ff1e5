/*
 * Holds the views, two colors and a string used to show an authorization card and its usable
 * balance. The class has no logic of its own, and its package-private fields are filled by a
 * ButterKnife binding in the same package.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.support.v7.widget.AppCompatTextView;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.galnebex.purchase.R;

public class SubmitOrderAuthorizationCardHolder {
    @BindView(R.id.relative_authorization_card)
    RelativeLayout mRelativeAuthorizationCard;
    @BindView(R.id.tv_authorization_card_name)
    AppCompatTextView mTvAuthorizationCardName;
    @BindView(R.id.tv_canuse_amount)
    AppCompatTextView mTvCanuseAmount;

    @BindColor(R.color.primary)
    int mColorPrimary;
    @BindColor(R.color.body_text)
    int mColorBodyText;
    @BindString(R.string.canuse_auth_balance)
    String mCanuseAuthBalance;
}
