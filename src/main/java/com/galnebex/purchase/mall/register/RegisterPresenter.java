/*
 * Does the registration screen's work against the repository and reports results to the view. Each
 * network call subscribes with a BaseSubscriber bound to this presenter, and each success callback
 * first calls the base handler. The picked location is kept between onActivityResult and
 * submitRegister. The shop category selector data is built once, then reused. Submitting merges
 * the photo uploads, writes the returned URLs into the request by slot tag, then sends the
 * registration; on completion the view shows a success message and finishes.
 */
package com.galnebex.purchase.mall.register;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import com.amap.api.maps2d.model.LatLng;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.data.bean.ShopCategoryBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.request.RegisterRequest;
import com.galnebex.purchase.dialog.region.RegionAddress;
import com.galnebex.purchase.dialog.selector.CascadeSelectorData;

import java.util.ArrayList;
import java.util.List;

final class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * Set only from a picker result and cleared by resetLocation. submitRegister reads its
     * latitude and longitude, so a location must be picked before submitting.
     */
    private LatLng location;
    /**
     * Null until the first successful category fetch. After that, loadShopCategories shows it
     * again without a new request.
     */
    private CascadeSelectorData shopCategoryDialog; // 店铺类别

    RegisterPresenter(PurchaseRepository repository) {
        super(repository);
    }

    /**
     * Each call fetches a new captcha. The base subscriber's onSuccess runs before the view gets
     * the bean.
     */
    @Override
    public void requestCaptcha() {
        getRepository()
                .fetchCaptcha()
                .subscribe(new BaseSubscriber<CaptchaBean>(this) {

                    @Override
                    public void onSuccess(CaptchaBean bean) {
                        super.onSuccess(bean);
                        getView().showCaptcha(bean);
                    }
                });
    }

    /**
     * Completion means the code was accepted and leads to onVerifySuccess. An error leads to
     * onVerifyFailure after the base handler, so each call ends in one of the two.
     */
    @Override
    public void verifyPhone(String mobile, String authCode) {
        getRepository()
                .checkInputCode(mobile, authCode)
                .subscribe(new BaseSubscriber(this) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onVerifySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onVerifyFailure();
                    }
                });
    }

    /**
     * Uploads the photos first and registers only once every upload has succeeded.
     */
    @Override
    public void submitRegister(RegisterRequest request, SparseArray<String> imagePaths) {
        // Coordinates are written as decimal strings before any upload starts.
        request.setLat(String.valueOf(location.latitude));
        request.setLng(String.valueOf(location.longitude));
        List<SingleSource<UploadFileBean>> fs = new ArrayList<>();
        int key;
        // Covers only the slots that have entries. Each upload is tagged with its slot key as a
        // string, so slot 2 gets tag "2", which attachImageUrls later parses back.
        for (int i = 0; i < imagePaths.size(); i++) {
            key = imagePaths.keyAt(i);
            fs.add(getRepository().uploadFile(getView().getContext(), imagePaths.get(key), "xiaodian-user", String.valueOf(key)));
        }
        // merge subscribes to every upload and emits results as each one finishes, so the list is
        // in completion order. toList waits for all of them and fails if any upload fails. With no
        // stored photos the list is empty, and the registration is still sent without image URLs.
        Single.merge(fs)
                .toObservable()
                .toList()
                .flatMapCompletable(uploadFileBeans -> attachImageUrls(request, uploadFileBeans))
                .subscribe(new BaseSubscriber(this) {

                    @Override
                    public void onComplete() {
                        // Reached only after the registration completable completes.
                        super.onComplete();
                        getView().showMessage(ResourceUtils.getString(R.string.register_submit_success));
                        getView().finish();
                    }
                });
    }

    /**
     * 添加上传成功的图片路径
     *
     * @param request 注册信息
     * @param list    已上传的图片
     * @return 注册请求
     */
    private CompletableSource attachImageUrls(RegisterRequest request, List<UploadFileBean> list) {
        // The list order does not matter because each bean's tag picks the field. Tag "0" goes to
        // setImgOutside and tag "3" to setImgIdcardA. Tags outside 0 to 4 are ignored, and a
        // non-numeric tag throws NumberFormatException before register is called.
        for (UploadFileBean bean : list) {
            switch (Integer.parseInt(bean.getTag())) {
                case 0:
                    request.setImgOutside(bean.getUrl());
                    break;

                case 1:
                    request.setImgInside(bean.getUrl());
                    break;

                case 2:
                    request.setImgLicense(bean.getUrl());
                    break;

                case 3:
                    request.setImgIdcardA(bean.getUrl());
                    break;

                case 4:
                    request.setImgIdcardB(bean.getUrl());
                    break;

                default:
            }
        }
        // flatMapCompletable subscribes to this completable, so the registration goes out only
        // after every URL is attached.
        return getRepository().register(request);
    }

    /**
     * shopName is added only when non-empty, while address and area are always put into the
     * postcard. The picker is started for a result with request code 123, which onActivityResult
     * matches.
     */
    @Override
    public void openLocationPicker(String address, RegionAddress area, String shopName) {
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/location");
        if (!TextUtils.isEmpty(shopName)) {
            postcard.withString("shopName", shopName);
        }
        postcard.withString("address", address);
        postcard.withParcelable("area", area);
        postcard.navigation(getView().getActivity(), 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must hold. A cancelled picker or another request code leaves the
        // previous location unchanged.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            // A result without the latlonResult extra gives null, so the view is told that no
            // location is selected.
            location = data.getParcelableExtra("latlonResult");
            getView().setLocationSelected(location != null);
        }
    }

    @Override
    public void resetLocation() {
        // After clearing, the view always receives false.
        location = null;
        getView().setLocationSelected(location != null);
    }

    /**
     * Opens the webview route with a fixed page address. No activity or request code is passed, so
     * no result comes back.
     */
    @Override
    public void openUserAgreement() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.shop.example/AppPage/doc/protocol.html")
                .navigation();
    }

    @Override
    public void openPrivacyPolicy() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.shop.example/AppPage/doc/policy.html")
                .navigation();
    }

    /**
     * The first call fetches and converts the categories, and later calls reuse
     * shopCategoryDialog. The field is set only on success, so a call made while a fetch is
     * running starts another fetch.
     */
    @Override
    public void loadShopCategories() {
        if (shopCategoryDialog == null) {
            getRepository()
                    .getShopCategory()
                    .subscribe(new BaseSubscriber<ShopCategoryBean>(this) {

                        @Override
                        public void onSuccess(ShopCategoryBean bean) {
                            super.onSuccess(bean);
                            shopCategoryDialog = new CascadeSelectorData();
                            List<CascadeSelectorData.FirstLevelItem> first = new ArrayList<>();
                            shopCategoryDialog.setFirstLevelItems(first);
                            // Builds two levels. Each category becomes a first-level item with its
                            // id and name, and each of its children becomes a second-level item
                            // under it, in the order received.
                            for (ShopCategoryBean.ListEntity entity : bean.getList()) {
                                CascadeSelectorData.FirstLevelItem item = new CascadeSelectorData.FirstLevelItem();
                                first.add(item);
                                item.setId(entity.getId());
                                item.setName(entity.getName());

                                List<CascadeSelectorData.FirstLevelItem.SecondLevelItem> second = new ArrayList<>();
                                item.setSecondLevelItems(second);
                                // The children are read from the element that indexOf finds for
                                // entity, and each lookup scans the list from the start.
                                for (ShopCategoryBean.ListEntity.ChildrenEntity child : bean.getList().get(bean.getList().indexOf(entity)).getChildren()) {
                                    CascadeSelectorData.FirstLevelItem.SecondLevelItem item2 = new CascadeSelectorData.FirstLevelItem.SecondLevelItem();
                                    second.add(item2);
                                    item2.setId(child.getId());
                                    item2.setName(child.getName());
                                }
                            }
                            // The view gets the selector data only once the whole tree is built.
                            getView().showShopCategories(shopCategoryDialog);
                        }
                    });
        } else {
            // A cached selector is shown at once, without a network call.
            getView().showShopCategories(shopCategoryDialog);
        }
    }
}
