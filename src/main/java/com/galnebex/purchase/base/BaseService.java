/*
 * Dagger-injected started-service base that records whether a start command arrived, collects Rx
 * subscriptions to dispose on destroy, shows toasts through an injected Toast and stops itself by
 * the latest start id. onStartCommand sets the started flag and the id, and finish calls stopSelf
 * with that id. Binding is not offered: onBind returns null.
 */
package com.galnebex.purchase.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.galnebex.purchase.data.PurchaseRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import dagger.android.DaggerService;

@SuppressLint("Registered")
public abstract class BaseService extends DaggerService implements BaseView2 {
    /* 是否已经启动 */
    private boolean started;

    /* 取消数据订阅的上下文 */
    private CompositeDisposable compositeDisposable;
    /* 中转用的参数 */
    @Inject
    PurchaseRepository dataManager;
    /* 中转用的toast */
    @Inject
    Toast toast;
    /* 标识ID */
    private int mStartId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        started = true;
        // Only the latest start id is kept; finish passes it to stopSelf.
        mStartId = startId;
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // 取消所有订阅
            compositeDisposable.dispose();
            // Set to null so a later addDisposable builds a new composite instead of adding to a
            // disposed one.
            compositeDisposable = null;
        }
        super.onDestroy();
        started = false;
    }

    /**
     * 添加对数据的订阅
     *
     * @param disposable 订阅事件
     */
    public void addDisposable(@NonNull Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // 添加到订阅事件
        compositeDisposable.add(disposable);
    }

    /**
     * 获取数据提供者
     *
     * @return 数据提供者
     */
    public PurchaseRepository getDataManager() {
        return dataManager;
    }

    @Override
    public boolean isActive() {
        // True from the first start command until onDestroy.
        return started;
    }

    @Override
    public void setLoadingState(boolean loading, boolean success) {

    }

    @Override
    public void showMessage(@NonNull CharSequence message) {
        toast.setText(message);
        toast.show();
    }

    @Override
    public void showMessageRes(int resId) {
        toast.setText(resId);
        toast.show();
    }

    @Override
    public void finish() {
        stopSelf(mStartId);
    }
}
