/*
 * Drives the store certification screen. It keeps the coordinate returned by the location picker
 * and tells the view whether one is set. On submit it copies the coordinate into the request and
 * uploads each image. It then fills the request's image fields from the upload tags and calls
 * register. When that completes, it shows a success message and closes the view. A location must
 * be chosen before submitRegister, since its latitude and longitude are read directly.
 */
package com.galnebex.purchase.mall.certification;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.model.LatLng;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.request.RegisterRequest;
import com.galnebex.purchase.dialog.region.RegionAddress;

import java.util.ArrayList;
import java.util.List;

final class CertificationPresenter extends BasePresenter<CertificationContract.CertificationView> implements CertificationContract.Presenter {

    /**
     * Set only by onActivityResult and reset by clearLocation; null means no location is chosen.
     */
    private LatLng location;

    CertificationPresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public void submitRegister(RegisterRequest request, SparseArray<String> strings) {
        request.setLat(String.valueOf(location.latitude));
        request.setLng(String.valueOf(location.longitude));
        List<SingleSource<UploadFileBean>> uploadFileBeans = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            // The sparse-array key goes out as the upload tag in string form, so key 2 comes back
            // as tag "2" and later fills the license image.
            int key = strings.keyAt(i);
            String imgUrl = strings.get(key);
            uploadFileBeans.add(getRepository().uploadFile(getView().getContext(), imgUrl, "xiaodian-user", String.valueOf(key)));
        }
        // Results arrive in completion order, not key order, and toList waits for all of them, so
        // register runs once. A failed upload ends the chain before register. An empty array still
        // yields an empty list, so register is sent with no images.
        Single.merge(uploadFileBeans)
                .toObservable()
                .toList()
                .flatMapCompletable(uploads-> attachImageUrls(request, uploads))
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().showMessage(ResourceUtils.getString(R.string.register_submit_success));
                        getView().finish();
                    }
                });
    }

    private CompletableSource attachImageUrls(RegisterRequest request, List<UploadFileBean> fileBeans) {
        for (UploadFileBean item : fileBeans) {
            // A non-numeric tag throws NumberFormatException inside the chain, and a tag outside 0
            // to 4 leaves the request unchanged.
            switch (Integer.parseInt(item.getTag())) {
                case 0:
                    request.setImgOutside(item.getUrl());
                    break;
                case 1:
                    request.setImgInside(item.getUrl());
                    break;
                case 2:
                    request.setImgLicense(item.getUrl());
                    break;
                case 3:
                    request.setImgIdcardA(item.getUrl());
                    break;
                case 4:
                    request.setImgIdcardB(item.getUrl());
                    break;
            }
        }
        // Returning the register call lets flatMapCompletable run it only after every image field
        // has been filled.
        return getRepository().register(request);
    }

    @Override
    public void openLocationPicker(String address, RegionAddress regionAddress, String shopName) {
        Postcard postcard = ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/location");
        // The shop name is added only when non-empty, while address and area are always sent, even
        // if null.
        if (!TextUtils.isEmpty(shopName)) {
            postcard.withString("shopName", shopName);
        }
        postcard.withString("address", address);
        postcard.withParcelable("area",regionAddress);
        // This request code must match the check in onActivityResult, or the picked coordinate is
        // ignored.
        postcard.navigation(getView().getActivity(), 0x7b);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, cancelled picks and missing data leave location unchanged.
        if (requestCode == 0x7b && resultCode == Activity.RESULT_OK && data != null) {
            location = data.getParcelableExtra("latlonResult");
            // A result without the "latlonResult" extra sets location to null and reports nothing
            // selected.
            getView().setLocationSelected(location != null);
        }
    }

    @Override
    public void clearLocation() {
        location = null;
        getView().setLocationSelected(location != null);
    }

    @Override
    public void openSuggestPage() {
        // Opened without a request code, so no result returns to this presenter.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview").withString("url", "http://cdn.storefront.example/AppPage/suggest/index.html").navigation();
    }
}
