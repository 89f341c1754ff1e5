/*
 * Base dialog fragment that gives subclasses a fixed setup order: injection on attach, then
 * initViews, presenter attach and onViewReady. It also provides a lifecycle dispatcher that relays
 * start, stop and destroy to registered observers. A loading indicator is shown as a child
 * LoadingDialogFragment through counted, debounced setLoadingState calls. The shown flag lets show
 * add the fragment once until onDestroy resets it. It also implements BaseView's toast and
 * active-state methods.
 */
package com.galnebex.purchase.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.ReflectionUtil;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.adapter.LifecycleDispatcher;
import com.galnebex.purchase.base.adapter.LifecycleObserver;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base Dialog Fragment Abstract class
 */
public abstract class BaseDialogFragment extends DaggerAppCompatDialogFragment implements BaseView {
    private Unbinder unbinder;
    private LifecycleDispatcher presenterManager;
    private LoadingDialogFragment loadingDialog;
    Toast toast;
    @Nullable
    private DialogInterface.OnCancelListener mOnCancelListener;

    /**
     * Guards both show overloads, so repeated calls add the fragment only once. It is reset in
     * onDestroy.
     */
    private AtomicBoolean shown = new AtomicBoolean(false);
    /**
     * Number of loading starts not yet matched by stops. It can drop below zero when stops
     * outnumber starts, and any value of 0 or less lets the indicator hide.
     */
    private int loadingCount = 0;
    /**
     * Message 0 on this handler means "show the loading indicator"; it is posted with a delay by
     * updateLoading.
     */
    private Handler handler = new WeakHandler(this);


    /**
     * Holds the fragment only weakly, so a pending delayed message does not keep a destroyed
     * fragment alive; if the fragment is gone, the message is ignored.
     */
    private static class WeakHandler extends Handler {
        private final WeakReference<BaseDialogFragment> fragmentRef;

        public WeakHandler(BaseDialogFragment fragment) {
            this.fragmentRef = new WeakReference<BaseDialogFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (fragmentRef.get() != null) {
                    fragmentRef.get().setLoadingDialogVisible(true);
                }
            }
        }
    }

    public BaseDialogFragment() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogStyle);
    }


    public String getDialogName() {
        return getClass().getSimpleName();
    }

    /**
     * The listener is stored so onActivityCreated can apply it once the dialog exists, and it is
     * applied at once if the dialog already exists.
     */
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
        if (getDialog() != null) {
            getDialog().setOnCancelListener(mOnCancelListener);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here, so onStart, onStop, addObserver, removeObserver and releaseResources must
        // run after onCreate and before releasePresenter; they use it without a null check.
        if (presenterManager == null) {
            presenterManager = new LifecycleDispatcher();
        }

        // With loading disabled, loadingDialog stays null and setLoadingDialogVisible does
        // nothing, although the count is still kept.
        if (!isLoadingEnabled()) {
            return;
        }

        if (loadingDialog == null) {
            // The cast assumes this route resolves to a LoadingDialogFragment.
            loadingDialog = (LoadingDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/loading").navigation();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Without a dialog, turning showsDialog off before the super call makes the base class
        // skip dialog setup, so the fragment behaves as an embedded view.
        if (getDialog() == null) {
            super.setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            // Views are bound from the dialog's window, so no binding happens when there is no
            // dialog.
            unbinder = ButterKnife.bind(this, getDialog());
        }
        initViews(savedInstanceState);
        // The presenter is attached after initViews so it can use the prepared views, and before
        // onViewReady.
        Presenter presenter = getLifecycleCallback();
        if (presenter != null) {
            presenter.attach(this);
        }
        onViewReady(savedInstanceState);

        // The cancel listener is reapplied here because the dialog may have been created after
        // setOnCancelListener was called.
        if (getDialog() != null) {
            getDialog().setOnCancelListener(mOnCancelListener);
        }
    }

    protected abstract void initViews(@Nullable Bundle savedInstanceState);

    protected void onViewReady(@Nullable Bundle savedInstanceState) {
    }

    @LayoutRes
    protected int getLayoutId() {
        return -1;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflation happens only when the base returned no view and the layout id is positive; the
        // default of -1 means no inflation.
        if (getLayoutId() > 0 && rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenterManager.onStart();
        onPostStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenterManager.onStop();
        stopAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        // Resetting the flag lets this instance be shown again after it is destroyed.
        shown.set(false);
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Listeners are cleared before the base dismissal, so the dialog no longer holds the
        // callbacks set on it.
        if (getDialog() != null) {
            getDialog().setOnDismissListener(null);
            getDialog().setOnShowListener(null);
            getDialog().setOnCancelListener(null);
            getDialog().setOnKeyListener(null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void setLoadingState(boolean state, boolean showToast) {
        updateLoading(state, showToast, false);
    }

    /**
     * Example: two starts make the count 2 and post one message. A stop makes it 1 and cancels the
     * pending show, but does not hide an indicator already visible. A second stop makes it 0 and
     * hides it. With isClear, the count resets to 0 and the indicator hides at once.
     */
    public void updateLoading(boolean isLoadDialog, boolean showToast, boolean isClear) {
        if (!isClear) {
            if (isLoadDialog) {
                loadingCount++;
                // Only one show message is pending at a time. A load that stops within 500 ms
                // never shows the indicator.
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessageDelayed(0, 500);
                }
            }
            else {
                loadingCount--;
                setLoadingDialogVisible(false);
                handler.removeMessages(0);
            }
        }
        else {
            loadingCount = 0;
            setLoadingDialogVisible(false);
            handler.removeMessages(0);
        }
    }

    public void setLoadingDialogVisible(boolean visible) {
        if (visible) {
            if (loadingDialog != null && !loadingDialog.isDetached()) {
                // The indicator is added through the child fragment manager, so it belongs to this
                // dialog.
                loadingDialog.show(getChildFragmentManager(), loadingDialog.getDialogName());
            }
        }
        else {
            // Hiding is skipped while other loads are still counted, so one stop does not close an
            // indicator another load still needs.
            if (loadingDialog != null && loadingDialog.isAdded() && loadingCount <= 0) {
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void finish() {
        dismissAllowingStateLoss();
    }

    @Override
    @Deprecated
    public int show(FragmentTransaction transaction, String tag) {
        // When already shown, this returns -1 instead of a back-stack id.
        if (shown.compareAndSet(false, true)) {
            return super.show(transaction, tag);
        }
        return -1;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing through a destroyed manager is ignored.
        if (manager.isDestroyed()) {
            return;
        }
        if (shown.compareAndSet(false, true)) {
            try {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                // commitAllowingStateLoss avoids an exception when show is called after state is
                // saved.
                transaction.commitAllowingStateLoss();
                // update DialogFragment's private show/dismiss flags through reflection
                ReflectionUtil.setField("mDismissed", this, DialogFragment.class, false);
                ReflectionUtil.setField("mShownByMe", this, DialogFragment.class, true);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isActive() {
        return this.isAdded();
    }

    @Override
    public void showMessage(@NonNull CharSequence message) {
        toast.setText(message);
        toast.show();
    }

    @Override
    public void showMessageRes(int stringRes) {
        toast.setText(stringRes);
        toast.show();
    }

    protected boolean isLoadingEnabled() {
        return true;
    }

    /**
     * The returned presenter is attached in onActivityCreated; the default null skips that step.
     */
    protected Presenter getLifecycleCallback() {
        return null;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        presenterManager.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        presenterManager.removeObserver(observer);
    }

    public void releasePresenter() {
        if (presenterManager != null) {
            presenterManager.dispose();
            presenterManager = null;
        }
    }

    /**
     * The order is: release the loading indicator, tell observers about destroy, drop pending show
     * messages, then dispose and null the dispatcher.
     */
    protected void releaseResources() {
        if (loadingDialog != null) {
            loadingDialog.release();
        }
        presenterManager.onDestroy();
        handler.removeCallbacksAndMessages(null);
        releasePresenter();
    }

    /**
     * Hook that onStop calls after the dispatcher's stop.
     */
    public void stopAnimation() {

    }

    /**
     * Hook that onStart calls after observers have been told about the start.
     */
    public void onPostStart() {

    }

}
