/*
 * Static setters through which dependency injection fills CompensationFragment's package-visible
 * fields: the presenter, four photo-upload adapter slots and a Gson instance.
 */
package com.galnebex.purchase.mall.service.compensation;

import com.google.gson.Gson;

public final class CompensationFragmentInjector {


    /**
     * The presenter arrives as Object and is cast here, so passing anything that is not a
     * CompensationPresenter throws ClassCastException during injection.
     */
    public static void injectPresenter(CompensationFragment o, Object object) {
        o.presenter = (CompensationContract.CompensationPresenter) object;
    }



    /**
     * injectPhotoAdapter, injectThumbAdapter, injectDetailAdapter and injectPreviewAdapter fill
     * photoAdapter1 to photoAdapter4 in that order.
     */
    public static void injectPhotoAdapter(CompensationFragment o, CompensationPhotoUploadAdapter object) {
        o.photoAdapter1 =  object;
    }



    public static void injectThumbAdapter(CompensationFragment o, CompensationPhotoUploadAdapter object) {
        o.photoAdapter2 =  object;
    }



    public static void injectDetailAdapter(CompensationFragment o, CompensationPhotoUploadAdapter object) {
        o.photoAdapter3 =  object;
    }



    public static void injectPreviewAdapter(CompensationFragment o, CompensationPhotoUploadAdapter object) {
        o.photoAdapter4 =  object;
    }



    public static void injectGson(CompensationFragment target, Gson gson) {
        target.gson = gson;
    }
}
