/*
 * Checks how BaseSubscriber turns a failed request into what the user sees. Each test builds
 * subscribers bound to a presenter whose attached view writes every message into the messages list
 * in call order, whether it arrives as a resource id resolved to text or as plain text. The test
 * feeds onError an ApiException or a network exception, then checks that list, the stored login
 * cookie and the screen started next.
 */
package com.galnebex.purchase.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.adapter.LifecycleObserver;
import com.galnebex.purchase.data.SharedPrefs;
import com.galnebex.purchase.exception.ApiException;
import com.galnebex.purchase.mall.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/** How a failed request reaches the user: the message shown, or the way back to login. */
@RunWith(RobolectricTestRunner.class)
public class BaseSubscriberTest {

    /**
     * Filled only by the view built in subscriberOfAttachedView. JUnit makes a new test instance
     * per test, so each test starts with this list empty.
     */
    private final List<CharSequence> messages = new ArrayList<>();

    /**
     * Each call makes a fresh presenter, view and subscriber, and all of them append to the same
     * list, so errors fed to several subscribers line up by index. The view reports itself active
     * and has no activity, so only its message methods and getContext take part here.
     */
    private BaseSubscriber<Object> subscriberOfAttachedView() {
        BasePresenter<BaseView> presenter = new BasePresenter<BaseView>(null) {
        };
        presenter.attach(new BaseView() {
            public Context getContext() { return RuntimeEnvironment.getApplication(); }
            public Activity getActivity() { return null; }
            public void addObserver(LifecycleObserver observer) { }
            public void removeObserver(LifecycleObserver observer) { }
            public boolean isActive() { return true; }
            public void setLoadingState(boolean loadingState, boolean blockingState) { }
            public void showMessageRes(int messageRes) { messages.add(getContext().getString(messageRes)); }
            public void showMessage(CharSequence message) { messages.add(message); }
            public void finish() { }
        });
        return new BaseSubscriber<Object>(presenter) {
        };
    }

    @Test
    public void errorsShowTheServersMessageOrTheAppsOwn() {
        Context context = RuntimeEnvironment.getApplication();
        subscriberOfAttachedView().onError(new ApiException("密码错误", 1));
        subscriberOfAttachedView().onError(new ApiException("", 1));
        subscriberOfAttachedView().onError(new UnknownHostException("mall.example"));
        // The order of the onError calls above gives these indices. A non-empty server text is
        // shown as it stands, an empty one falls back to api_error_message, and an
        // UnknownHostException shows internet_connection_not_available.
        assertEquals("密码错误", messages.get(0).toString());
        assertEquals(context.getString(R.string.api_error_message), messages.get(1).toString());
        assertEquals(context.getString(R.string.internet_connection_not_available), messages.get(2).toString());
    }

    @Test
    public void anExpiredLoginSignsOutAndOpensLogin() {
        // Seeds a stored login so the test can see the error with code 8 clear it to an empty
        // string.
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString("auth_cookie", "auth=1");
        subscriberOfAttachedView().onError(new ApiException("登录已失效", 8));
        Intent next = null;
        // Polls at most 200 rounds of 10 ms, about two seconds, draining the main looper each
        // round until an activity start is queued.
        for (int i = 0; i < 200 && next == null; i++) {
            // ARouter hands the navigation back to the main thread after its interceptors ran.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // This error shows no message at all; it only clears the cookie and starts LoginActivity.
        assertTrue(messages.isEmpty());
        assertEquals("", SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).getString("auth_cookie"));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
