/*
 * Drives the login screen's network work through the repository with RxJava. Both login methods
 * run one chain: sign in, fetch a status, load the remote user, save its id and avatar and bind
 * push. The chain then reads the receiver address list, builds an address from the user's profile
 * when the list is empty, and opens the next screen. Other methods fetch a captcha, fill in the
 * user's phone quietly, request a phone code or navigate with ARouter, while onActivityResult
 * takes back the phone from the bind page opened on error 11. Results reach the view through
 * getView(), which callbacks expect to be attached.
 */
package com.galnebex.purchase.mall.login;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.PhoneUtils;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.data.bean.request.AddAddressRequest;
import com.galnebex.purchase.data.bean.request.LoginRequest;
import com.galnebex.purchase.exception.ApiException;
import com.galnebex.purchase.util.AppUtils;
import com.tencent.android.tpush.XGPushManager;

/**
 * presenter implementation for {@link LoginContract.Presenter}
 */

class LoginPresenterImpl
  extends BasePresenter<LoginContract.View2>
  implements LoginContract.Presenter {

  /**
   * The repository is passed up to BasePresenter and reached everywhere else through
   * getRepository().
   */
  LoginPresenterImpl(PurchaseRepository repository) {
    super(repository);
  }

  @Override
  public void loginByPassword(LoginRequest loginRequest) {
    // Steps run strictly in order, and any failure skips the rest and goes to onError.
    // getRefundStatus is subscribed only after the login Completable finishes, and its value is
    // dropped by ignoreElement after doOnSuccess. firstOrError keeps only the first user from
    // fetchRemoteUser and fails with NoSuchElementException if that stream ends empty. The user is
    // saved before the address is read, and the Pair carries the user forward so the last step can
    // build an address from it.
    getRepository()
      .loginByPassword(loginRequest)
      .andThen(getRepository().getRefundStatus(1))
      .doOnSuccess(LoginPresenterImpl::handleLoginStatus)
      .ignoreElement()
      .andThen(getRepository().fetchRemoteUser())
      .map(BaseBean::getData)
      .firstOrError()
      .doOnSuccess(this::saveUserInfo)
      .flatMap(this::fetchReceiverAddress)
      .flatMapCompletable(this::createAddressIfAbsent)
      .subscribe(new BaseSubscriber(this) {
        @Override
        public void onComplete() {
          super.onComplete();
          // A password that fails PhoneUtils.isValidPassword still completes the login, but the
          // user is routed to the reset page instead of the main screen.
          if (PhoneUtils.isValidPassword(loginRequest.getLoginPassword())) {
            AppUtils.openMainActivity();
          } else {
            ARouter.getInstance()
              .build("/activity/com/galnebex/purchase/mall/account/reset")
              .navigation();
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          // Runs after the base error handling, using the original request for the bind-page
          // route.
          handleLoginError(e, loginRequest);
        }
      });
  }

  /**
   * The status value is not read; success alone triggers acceptAgreement.
   */
  private static void handleLoginStatus(StatusBean status) {
    AppUtils.acceptAgreement();
  }

  private void saveUserInfo(UserBean user) {
    // Only a readAgreement of exactly 1 stores true; 0 or any other value stores false.
    AppUtils.setAgreementAccepted(user.getReadAgreement() == 1);
    AppUtils.setUserAvatarUrl(user.getImgOutside());
    AppUtils.setUserId(user.getId());
    // The context comes from the view, so the view must still be attached when the user arrives.
    XGPushManager.bindAccount(getView().getContext().getApplicationContext(), user.getId());
  }

  /**
   * The address list is requested only after the user is saved, and each result is paired with
   * that user.
   */
  private SingleSource<Pair> fetchReceiverAddress(UserBean user) {
    return getRepository()
      .getReceiverAddress(1)
      .flatMap(address -> pairUserWithAddress(user, address));
  }

  /**
   * The Pair is raw, so createAddressIfAbsent casts first and second back to their types.
   */
  private static SingleSource pairUserWithAddress(UserBean user, ReceiverAddressBean address) {
    return Single.just(Pair.create(user, address));
  }

  private CompletableSource createAddressIfAbsent(Pair userAndAddress) {
    UserBean user = (UserBean) userAndAddress.first;
    ReceiverAddressBean addressBean = (ReceiverAddressBean) userAndAddress.second;
    // A non-empty list completes at once. An empty or absent list builds a category-1 address from
    // the profile's province, city, area, detail, manager and cell phone and saves it.
    if (CollectionUtils.isNotEmpty(addressBean.getAddressInfoBeans())) {
      return io.reactivex.Completable.complete();
    } else {
      AddAddressRequest request = new AddAddressRequest();
      request.setAddrProvinceId(user.getAddrProvinceId());
      request.setReceivedUserName(user.getManager());
      request.setAddrCityId(user.getAddrCityId());
      request.setCategory(1);
      request.setAddrDetail(user.getAddrDetail());
      request.setAddrAreaId(user.getAddrAreaId());
      request.setCellPhone(user.getCellPhone());
      // Only completion of the save matters; its value is discarded.
      return getRepository()
        .saveAddress(request)
        .ignoreElement();
    }
  }

  /**
   * Same chain as loginByPassword, starting from loginByCode instead. Here readAgreement is not
   * consulted, success always opens the main screen, and errors get only the base subscriber's
   * handling.
   */
  @Override
  public void loginByVerifyCode(LoginRequest loginRequest) {
    getRepository()
      .loginByCode(loginRequest)
      .andThen(getRepository().getRefundStatus(1))
      .doOnSuccess(LoginPresenterImpl::handleVerifyLoginStatus)
      .ignoreElement()
      .andThen(getRepository().fetchRemoteUser())
      .map(BaseBean::getData)
      .firstOrError()
      .doOnSuccess(this::saveVerifyUserInfo)
      .flatMap(this::fetchVerifyReceiverAddress)
      .flatMapCompletable(this::createVerifyAddressIfAbsent)
      .subscribe(new BaseSubscriber(this) {
        @Override
        public void onComplete() {
          super.onComplete();
          AppUtils.openMainActivity();
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
        }
      });
  }

  private static void handleVerifyLoginStatus(StatusBean status) {
    AppUtils.acceptAgreement();
  }

  /**
   * Unlike saveUserInfo, records acceptance unconditionally instead of reading readAgreement.
   */
  private void saveVerifyUserInfo(UserBean user) {
    AppUtils.acceptAgreement();
    AppUtils.setUserAvatarUrl(user.getImgOutside());
    AppUtils.setUserId(user.getId());
    XGPushManager.bindAccount(getView().getContext().getApplicationContext(), user.getId());
  }

  private SingleSource<Pair> fetchVerifyReceiverAddress(UserBean user) {
    return getRepository()
      .getReceiverAddress(1)
      .flatMap(address -> pairVerifyUserWithAddress(user, address));
  }

  private static SingleSource pairVerifyUserWithAddress(UserBean user, ReceiverAddressBean address) {
    return Single.just(Pair.create(user, address));
  }

  private CompletableSource createVerifyAddressIfAbsent(Pair userAndAddress) {
    UserBean user = (UserBean) userAndAddress.first;
    ReceiverAddressBean addressBean = (ReceiverAddressBean) userAndAddress.second;
    if (CollectionUtils.isNotEmpty(addressBean.getAddressInfoBeans())) {
      return io.reactivex.Completable.complete();
    } else {
      AddAddressRequest request = new AddAddressRequest();
      request.setAddrProvinceId(user.getAddrProvinceId());
      request.setReceivedUserName(user.getManager());
      request.setAddrCityId(user.getAddrCityId());
      request.setCategory(1);
      request.setAddrDetail(user.getAddrDetail());
      request.setAddrAreaId(user.getAddrAreaId());
      request.setCellPhone(user.getCellPhone());
      return getRepository()
        .saveAddress(request)
        .ignoreElement();
    }
  }

  /**
   * Non-ApiException errors do nothing here. For an ApiException the progress indicator is hidden
   * first, if shown, and then the result picks the action; any code other than 10 or 11 does
   * nothing more.
   */
  private void handleLoginError(Throwable error, LoginRequest loginRequest) {
    if (error instanceof ApiException) {
      final LoginContract.View2 view = getView();
      if (view.isProgressShowing()) {
        view.hideProgress();
      }
      switch (((ApiException) error).getResult()) {
        case 10:
          // account has to be registered first
          view.showNeedRegister();
          break;
        // Request code 111 must match the check in onActivityResult, which reads the bound phone
        // from this page's result; the login code travels as the username extra.
        case 11:
          // account has no bound phone yet
          ARouter.getInstance()
            .build("/activity/com/galnebex/purchase/mall/account/bind")
            .withString("username", loginRequest.getLoginCode())
            .navigation(view.getActivity(), 111);
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void openVerifyCode(int type) {
    // greenChannel skips ARouter interceptors for this route, and type is forwarded unchanged as
    // an int extra.
    ARouter.getInstance()
      .build("/activity/com/galnebex/purchase/mall/account/verify")
      .greenChannel()
      .withInt("type", type)
      .navigation();
  }

  @Override
  public void requestCaptcha() {
    getRepository()
      .fetchCaptcha()
      .subscribe(new BaseSubscriber(this) {
        @Override
        public void onSuccess(Object data) {
          // The emitted value arrives as Object and is cast here; any other type throws
          // ClassCastException inside onSuccess.
          onCaptchaSuccess((CaptchaBean) data);
        }

        public void onCaptchaSuccess(CaptchaBean bean) {
          // The base subscriber finishes its success handling before the view shows the captcha.
          super.onSuccess(bean);
          LoginPresenterImpl.this.getView().showCaptcha(bean);
        }
      });
  }

  @Override
  public void openRegister() {
    ARouter.getInstance()
      .build("/activity/com/galnebex/purchase/mall/register")
      .navigation();
  }

  /**
   * Ignores every result except request code 111 with RESULT_OK. A null intent or an empty
   * bindPhone extra only logs a warning, so the view only ever receives a non-empty phone.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // result of the bind-phone page
    if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
      if (data == null || TextUtils.isEmpty(data.getStringExtra("bindPhone"))) {
        Logger.w("bind sucess: data is null");
        return;
      }
      String cellPhone = data.getStringExtra("bindPhone");
      getView().onPhoneBound(cellPhone);
    }
  }

  @Override
  public void loadCellPhone() {
    getRepository()
      .getUserFlowable()
      .subscribe(new BaseSubscriber(this) {

        // Both hooks return false for this fill-in, unlike the other requests, which keep the
        // BaseSubscriber versions.
        @Override
        protected boolean shouldShowLoading() {
          return false;
        }

        @Override
        public void onSuccess(Object data) {
          onCellPhoneSuccess((UserBean) data);
        }

        public void onCellPhoneSuccess(UserBean user) {
          super.onSuccess(user);
          LoginPresenterImpl.this.getView().showCellPhone(user.getCellPhone());
        }

        @Override
        protected boolean shouldShowErrorToast() {
          return false;
        }
      });
  }

  @Override
  public void sendPhoneCode(String phone) {
    // confirmCode yields a Completable, so the view hears of success only through onComplete, and
    // failures get only the base handling.
    getRepository()
      .confirmCode(phone)
      .subscribe(new BaseSubscriber(this) {
        @Override
        public void onComplete() {
          super.onComplete();
          LoginPresenterImpl.this.getView().onPhoneCodeSent();
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
        }
      });
  }
}
