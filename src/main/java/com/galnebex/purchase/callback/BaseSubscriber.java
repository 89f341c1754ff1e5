/*
 * Base RxJava observer that ties one request to a presenter's view. On subscribe it either
 * disposes at once when the view is gone, or shows the loading state and hands the Disposable to
 * the presenter. Success, a next item or completion hides loading as successful; an error picks a
 * user message, may show it, logs it and hides loading as failed. Subclasses override onSuccess or
 * onNext and call super, and can turn off loading or the error message through the two hook
 * methods.
 */
package com.galnebex.purchase.callback;

import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.exception.UnknownException;
import com.galnebex.purchase.exception.ApiException;
import com.galnebex.purchase.util.AppUtils;

import retrofit2.HttpException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 订阅者
 */

public abstract class BaseSubscriber<T> implements CompletableObserver, MaybeObserver<T>, Observer<T>, SingleObserver<T> {

    private final BasePresenter presenter;

    /**
     * Reset to false when loading is shown and set true on the first hide, so later callbacks,
     * such as each onNext after the first, don't hide it again.
     */
    private boolean loadingDismissed;

    protected BaseSubscriber(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        updateLoading(true);
    }

    @Override
    public void onSubscribe(Disposable d) {
        //添加网络请求任务到容器中
        if (!isViewAttached()) {
            // A detached view gets no loading state, and the presenter never tracks this
            // Disposable.
            d.dispose();
            return;
        }

        if (shouldShowLoading()) {
            loadingDismissed = false;
            presenter.getView().setLoadingState(true, true);
        }
        presenter.addDisposable(d);

    }

    @Override
    public void onNext(T t) {
        updateLoading(true);
    }

    @Override
    public void onSuccess(T t) {
        updateLoading(true);
    }

    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        if (isNetworkError(e)) {
            message = ResourceUtils.getString(R.string.internet_connection_not_available);
        }
        //异常处理

        if (e instanceof ApiException) {
            ApiException ce = (ApiException) e;
            final int code = ce.getResult();
            // Result code 8 triggers logout and returns early, so there is no message, no log
            // entry and the loading state is left as it is.
            if (code == 8) {
                AppUtils.logout();
                return;
            }
        }

        // Not to display message of unknown exception
        if (!(e instanceof UnknownException)) {

          // A non-empty message from HttpException replaces any message set above.
          if (e instanceof HttpException) {
            HttpException exception = (HttpException) HttpException.class.cast(e);
            if (!TextUtils.isEmpty(exception.message())) {
              message = exception.message();
            }
          }

          // An empty message, including a null from getMessage(), falls back to the generic API
          // error string; an UnknownException skips this whole block but is still logged and still
          // hides loading.
          if (TextUtils.isEmpty(message)) {
            message = ResourceUtils.getString(R.string.api_error_message);
          }
          if (isViewAttached() && shouldShowErrorToast()) {
            presenter.getView().showMessage(message);
          }
        }

        Logger.e(e, "onError");
        updateLoading(false);
    }

    protected void updateLoading(boolean successful) {
        // Acts only while loading is still shown and the view is active; when shouldShowLoading is
        // false nothing was shown, so nothing is hidden.
        if (isViewAttached() && !loadingDismissed && shouldShowLoading()) {
            loadingDismissed = true;
            presenter.getView().setLoadingState(false, successful);
        }
    }

    protected boolean isViewAttached() {
        return presenter.getView() != null && presenter.getView().isActive();
    }

    private boolean isNetworkError(Throwable e) {
        return e instanceof UnknownHostException || e instanceof SocketTimeoutException;
    }

    protected boolean shouldShowLoading() {
        return true;
    }

    protected boolean shouldShowErrorToast() {
        return true;
    }

}
