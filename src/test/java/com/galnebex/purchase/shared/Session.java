package com.galnebex.purchase.shared;

import static com.galnebex.purchase.host.AppDriver.launch;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.request.LoginRequest;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.UploadTestActivity;
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.purchase.util.AppUtils;

import java.lang.reflect.Field;

/**
 * Helpers of the shared-screens tests: a session for the screens behind the login interceptor,
 * and taps on a link inside a text.
 */
final class Session {

    private Session() {
    }

    /**
     * Logs in as the seeded store: on the login screen (AppDriver.loginByPassword); if that screen
     * gives no session, through the app's own repository call that the login screen makes
     * (PurchaseRepository.loginByPassword), with the repository injected into UploadTestActivity.
     */
    static void logIn() {
        if (!AppUtils.getLoginCookie().isEmpty()) {
            return;
        }
        try {
            launch(LoginActivity.class, new Intent());
            AppDriver.loginByPassword("shop01", "abc12345");
            AppDriver.waitFor("a session", () -> !AppUtils.getLoginCookie().isEmpty());
            return;
        } catch (Throwable e) {
            System.out.println("login screen gave no session (" + e.getMessage() + "); logging in through the repository");
        }
        Activity host = launch(UploadTestActivity.class, new Intent());
        LoginRequest request = new LoginRequest();
        request.setLoginCode("shop01");
        request.setLoginPassword("abc12345");
        repository(host).loginByPassword(request).subscribe(() -> { }, Throwable::printStackTrace);
        AppDriver.waitFor("a session", () -> !AppUtils.getLoginCookie().isEmpty());
    }

    static PurchaseRepository repository(Activity uploadTest) {
        try {
            Field field = UploadTestActivity.class.getDeclaredField("uploadRepository");
            field.setAccessible(true);
            return (PurchaseRepository) field.get(uploadTest);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the link (ClickableSpan) over the given words in a shown text, as a user's tap does. */
    static void clickLink(String words) {
        for (android.view.View root : AppDriver.roots()) {
            TextView view = findSpanned(root, words);
            if (view != null) {
                Spanned text = new SpannableString(view.getText());
                int at = text.toString().indexOf(words);
                ClickableSpan[] spans = text.getSpans(at, at + words.length(), ClickableSpan.class);
                spans[0].onClick(view);
                AppDriver.idle(300);
                return;
            }
        }
        throw new AssertionError("no link \"" + words + "\"; screen shows: " + AppDriver.visibleTexts());
    }

    private static TextView findSpanned(android.view.View view, String words) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned
                && ((TextView) view).getText().toString().contains(words)) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findSpanned(group.getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
