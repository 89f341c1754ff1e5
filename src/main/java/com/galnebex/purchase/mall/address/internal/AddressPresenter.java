/*
 * Backs the address add, edit, load and default-selection screens. Each action calls one
 * PurchaseRepository method and subscribes with a BaseSubscriber bound to this presenter, then
 * reports to the attached View2 from the success or completion callback. The province, city and
 * district codes and the address id are plain fields that the view sets and reads between calls;
 * no method here reads them itself. Only returnAddressResult also posts an AddressSelectEvent on
 * the shared EventBus, once the repository call completes and before the view is told.
 */
package com.galnebex.purchase.mall.address.internal;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.AddressSelectEvent;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.request.AddAddressRequest;

class AddressPresenter extends BasePresenter<AddressContract.View2>
        implements AddressContract.Presenter {
    private String provinceCode;
    private String cityCode;
    /**
     * Read and written through getAreaCode and setAreaCode rather than under its own name.
     */
    private String districtCode;
    /**
     * Id of the address being worked on; it is null until the view calls setAddressId.
     */
    private String addressId;

    @Override
    public String getAddressId() {
        return addressId;
    }

    @Override
    public void setAddressId(String addressId) {
        this.addressId = addressId;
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
        return districtCode;
    }

    @Override
    public void setAreaCode(String districtCode) {
        this.districtCode = districtCode;
    }

    AddressPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void addAddress(AddAddressRequest request) {
        // super.onSuccess runs first, then the view receives the AddressInfoBean exactly as
        // saveAddress emitted it.
        getRepository()
                .saveAddress(request)
                .subscribe(new BaseSubscriber<ReceiverAddressBean.AddressInfoBean>(AddressPresenter.this) {
                    @Override
                    public void onSuccess(ReceiverAddressBean.AddressInfoBean bean) {
                        super.onSuccess(bean);
                        getView().onAddSuccess(bean);
                    }
                });
    }

    @Override
    public void updateAddress(AddAddressRequest request) {
        // The edit request goes through removeAddressRequest and its stream is consumed untyped,
        // so only completion is acted on, and onEditSuccess carries no payload.
        getRepository()
                .removeAddressRequest(request)
                .subscribe(new BaseSubscriber(AddressPresenter.this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onEditSuccess();
                    }
                });
    }

    @Override
    public void loadAddress(final String addressId) {
        // getAddressById emits a BaseBean wrapper, and map unwraps it with getData so the
        // subscriber receives the AddressInfoBean itself.
        getRepository()
                .getAddressById(addressId)
                .map(BaseBean::getData)
                .subscribe(new BaseSubscriber<ReceiverAddressBean.AddressInfoBean>(AddressPresenter.this) {
                    @Override
                    public void onSuccess(ReceiverAddressBean.AddressInfoBean bean) {
                        super.onSuccess(bean);
                        getView().showAddressInfo(bean);
                    }
                });
    }

    @Override
    public void returnAddressResult(final String addressId) {
        // doOnComplete sits upstream of the subscriber, so the event is posted before onComplete
        // notifies the view. On error no event is posted, and the view gets onDeleteFailure with
        // the same id.
        getRepository()
                .setDefaultAddressById(addressId)
                .doOnComplete(() -> postAddressEvent(addressId))
                .subscribe(new BaseSubscriber(AddressPresenter.this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onDeleteSuccess(addressId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onDeleteFailure(addressId);
                    }
                });
    }

    //通信总线
    private static void postAddressEvent(String addressId) {
        // The first constructor argument is fixed at 0, and listeners receive the id passed in.
        EventBus.getInstance().post(new AddressSelectEvent(0, addressId));
    }
}
