/*
 * Handles the advertisement dialog's two actions. One loads the ad picture with Glide and passes
 * the Drawable back to the view. The other, on a tap, starts ClickAdService with the ad id and
 * then navigates to the route parsed from the ad's jump URL.
 */
package com.galnebex.purchase.dialog.advertisement;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.bean.AdShowBean;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.launcher.ClickAdService;
import com.galnebex.purchase.mall.scheme.SchemeRouter;

public class AdvertisementPresenter extends BasePresenter<AdvertisementContract.View2> implements AdvertisementContract.Presenter {

    public AdvertisementPresenter(PurchaseRepository repository) {
        super(repository);
    }

    public void onAdClick(AdShowBean adShowBean) {
        // Nothing happens for a null bean or an empty id, so an ad without an id neither reports
        // the click nor navigates, even if it has a jump URL.
        if (adShowBean != null && !TextUtils.isEmpty(adShowBean.getId())) {
            Intent intent = new Intent(getView().getContext(), ClickAdService.class);
            intent.putExtra("ad_id", adShowBean.getId());
            getView().getContext().startService(intent);
            Postcard postcard = SchemeRouter.routeFromString(adShowBean.getJumpUrl());
            if (postcard != null) {
                postcard.navigation();
            }
        }
    }

    public void loadAdImage(AdShowBean adShowBean) {
        GlideApp.with(getView().getContext())
                .load(adShowBean.getAdvertisePic())
                .placeholder(R.color.transparent)
                .into(new SimpleTarget<Drawable>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        getView().showImage(resource);
                    }
                });
    }
}
