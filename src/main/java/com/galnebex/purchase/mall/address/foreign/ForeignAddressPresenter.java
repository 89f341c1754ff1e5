/*
 * Backs a foreign-address form by holding the address id, the province, city and area codes, and
 * two upload-file beans, and by sending add, update, load and set-default calls to the
 * PurchaseRepository. The codes and beans are stored through setters and read back by the view
 * later, and the presenter never checks them. Each repository call is subscribed with a
 * BaseSubscriber bound to this presenter, and the overridden callbacks report results to the view
 * only after the base handling runs. The set-default path also posts an AddressSelectEvent on
 * RxBus.
 */
package com.galnebex.purchase.mall.address.foreign;

import com.galnebex.common.RxBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.AddressSelectEvent;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.request.AddAddressRequest;

class ForeignAddressPresenter extends BasePresenter<ForeignAddressContract.ForeignAddressView>
        implements ForeignAddressContract.ForeignAddressPresenter {

    private String addressId;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Both beans are created eagerly, so getFrontIdCard and getBackIdCard return a non-null bean
     * unless a null one is passed to replaceUploadFile or queueUploadFile.
     */
    private UploadFileBean uploadFileOne = new UploadFileBean();
    private UploadFileBean uploadFileTwo = new UploadFileBean();

    ForeignAddressPresenter(PurchaseRepository repository) {
        super(repository);
        // The upload type is set here on the two initial beans only, so a bean swapped in later
        // keeps whatever type it already carries.
        uploadFileOne.setUploadType("xiaodian-address");
        uploadFileTwo.setUploadType("xiaodian-address");
    }

    @Override
    public String getAddressId() {
        return addressId;
    }

    @Override
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    @Override
    public UploadFileBean getFrontIdCard() {
        return uploadFileOne;
    }

    @Override
    public void replaceUploadFile(UploadFileBean uploadFileBean) {
        // replaceUploadFile swaps the bean that getFrontIdCard returns, and queueUploadFile swaps
        // the one that getBackIdCard returns.
        this.uploadFileOne = uploadFileBean;
    }

    @Override
    public UploadFileBean getBackIdCard() {
        return uploadFileTwo;
    }

    @Override
    public void queueUploadFile(UploadFileBean uploadFileBean) {
        this.uploadFileTwo = uploadFileBean;
    }

    @Override
    public String getProvinceCode() {
        return provinceCode;
    }

    @Override
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public String getAreaCode() {
        return areaCode;
    }

    @Override
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public void addAddress(AddAddressRequest addressRequest) {
        // The saved address bean reaches onAddSuccess after super.onSuccess has done the shared
        // BaseSubscriber handling. Errors get only the base handling.
        getRepository().saveAddress(addressRequest)
                .subscribe(new BaseSubscriber<ReceiverAddressBean.AddressInfoBean>(this) {
                    @Override
                    public void onSuccess(ReceiverAddressBean.AddressInfoBean data) {
                        super.onSuccess(data);
                        getView().onAddSuccess(data);
                    }
                });
    }

    @Override
    public void updateAddress(AddAddressRequest addressRequest) {
        // This stream carries no value, so the view learns of success through onComplete. Failures
        // reach only BaseSubscriber's own error handling.
        getRepository().removeAddressRequest(addressRequest)
                .subscribe(new BaseSubscriber<Void>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onEditSuccess();
                    }
                });
    }

    @Override
    public void loadAddress(String addressId) {
        // map(BaseBean::getData) unwraps the response envelope, so the subscriber receives the
        // address bean itself.
        getRepository().getAddressById(addressId)
                .map(BaseBean::getData)
                .subscribe(new BaseSubscriber<ReceiverAddressBean.AddressInfoBean>(this) {
                    @Override
                    public void onSuccess(ReceiverAddressBean.AddressInfoBean data) {
                        super.onSuccess(data);
                        getView().showAddress(data);
                    }
                });
    }

    @Override
    public void returnAddressResult(final String address) {
        // doOnComplete runs postRefreshEvent before the subscriber's onComplete, so RxBus
        // listeners get the event before the view callback. On error no event is posted, and
        // onLoadError receives the same id.
        getRepository().setDefaultAddressById(address)
                .doOnComplete(() -> postRefreshEvent(address))
                .subscribe(new BaseSubscriber<Void>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onSubmitError(address);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onLoadError(address);
                    }
                });
    }

    private static void postRefreshEvent(String id) {
        // The event carries 0 as its first argument together with the address id.
        RxBus.getInstance().post(new AddressSelectEvent(0, id));
    }
}
