/*
 * Sends link cards or pictures to WeChat through IWXAPI.sendReq, and sends links as plain text to
 * the QQ or Weibo app. Each outcome reaches its listener at most once. For WeChat, sendToWeChat
 * files a success and a failure action in pending under the request's transaction. onResp, reached
 * from onNewIntent or from a BaseResp posted on EventBus, removes and runs one of them. onDestroy
 * ends the subscription and drops anything still pending.
 */
package com.galnebex.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.galnebex.common.EventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Shares links and pictures from an activity: to WeChat through the WeChat SDK, to QQ and Weibo
 * through their apps' share screens.
 *
 * <p>WeChat answers a share in the app's WeChat entry activity. That activity hands the answer
 * over either by passing its intent to {@link #onNewIntent(Intent)} or by posting the
 * {@link BaseResp} on the {@link EventBus}; the listener of the share then hears whether it
 * succeeded. A share that can't start (WeChat not installed, no QQ or Weibo app, nothing to share)
 * is reported as failed at once. For QQ and Weibo, opening their share screen counts as success,
 * since they don't report back.
 */
public class ShareHelper implements IWXAPIEventHandler {

    /**
     * The WeChat app id, the same one the app registers for payment.
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Package names that the plain-text send intent is limited to.
     */
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String WEIBO_PACKAGE = "com.sina.weibo";
    /**
     * Longest side of the card picture; WeChat takes at most 32 KB for it.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Told whether a link share succeeded, and where it went.
     */
    public interface OnShareListener {
        void onShareResult(boolean success, ShareChannel channel);
    }

    /**
     * Told whether a picture share succeeded, and where it went.
     */
    public interface OnPictureShareListener {
        void onShareResult(boolean success, SharePlatform platform);
    }

    private Activity activity;
    private IWXAPI wxApi;
    private final Disposable respSubscription;
    /**
     * Shares sent to WeChat and not answered yet, by transaction.
     */
    private final Map<String, Runnable[]> pending = new HashMap<>();

    public ShareHelper(Activity activity) {
        this.activity = activity;
        wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), WECHAT_APP_ID, false);
        wxApi.registerApp(WECHAT_APP_ID);
        // Subscribed for the helper's whole lifetime; each posted BaseResp is looked up in this
        // helper's own pending map.
        respSubscription = EventBus.getDefault().toObservable(BaseResp.class).subscribe(this::onResp);
    }

    /**
     * Shares a link card (title, description, picture) to {@code channel}.
     */
    public void share(ShareChannel channel, ShareContent content, OnShareListener listener) {
        // A missing argument, or a helper already destroyed, reports failure right away instead of
        // throwing.
        if (channel == null || content == null || activity == null) {
            notify(listener, false, channel);
            return;
        }
        switch (channel) {
            case WEIXIN_FRIENT:
            case WEIXIN_MONMENTS: {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = content.getUrl();
                WXMediaMessage message = new WXMediaMessage(webpage);
                message.title = content.getTitle();
                message.description = content.getDescription();
                message.thumbData = thumbnail(content.getThumbnail());
                // Moments goes to the timeline scene and the other WeChat value to the chat scene;
                // the callback runs later, from onResp.
                boolean sent = sendToWeChat(message, channel == ShareChannel.WEIXIN_MONMENTS ? SendMessageToWX.Req.WXSceneTimeline
                        : SendMessageToWX.Req.WXSceneSession, success -> notify(listener, success, channel));
                // A false return means nothing is pending, so the failure is reported here
                // instead.
                if (!sent) {
                    notify(listener, false, channel);
                }
                break;
            }
            case QQ:
            case WEIBO: {
                String text = join(content.getTitle(), content.getDescription(), content.getUrl());
                boolean started = sendText(channel == ShareChannel.QQ ? QQ_PACKAGE : WEIBO_PACKAGE, text);
                notify(listener, started, channel);
                break;
            }
            default:
                // OTHER ends here and is reported as failed.
                notify(listener, false, channel);
                break;
        }
    }

    /**
     * Shares a picture to WeChat: the file when there is one, otherwise the page at its address.
     */
    public void share(SharePlatform platform, ShareParams params, OnPictureShareListener listener) {
        if (platform == null || params == null || activity == null) {
            notify(listener, false, platform);
            return;
        }
        WXMediaMessage message;
        File file = params.getFile();
        // A file that is missing, is a directory, or cannot be decoded falls through to the URL.
        Bitmap bitmap = file != null && file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        if (bitmap != null) {
            message = new WXMediaMessage(new WXImageObject(bitmap));
            message.thumbData = thumbnail(bitmap);
            // Recycled after the thumbnail bytes have been taken from it.
            bitmap.recycle();
        } else if (!TextUtils.isEmpty(params.getUrl())) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = params.getUrl();
            message = new WXMediaMessage(webpage);
        } else {
            notify(listener, false, platform);
            return;
        }
        // Every platform other than WEIXIN_MONMENTS goes to the chat scene.
        int scene = platform == SharePlatform.WEIXIN_MONMENTS ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        if (!sendToWeChat(message, scene, success -> notify(listener, success, platform))) {
            notify(listener, false, platform);
        }
    }

    private interface ResultCallback {
        void onResult(boolean success);
    }

    private boolean sendToWeChat(WXMediaMessage message, int scene, ResultCallback callback) {
        // Without WeChat installed, nothing is put in pending and the caller reports the failure.
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            return false;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the key that WeChat returns in its answer: "share" followed by the
        // current time in milliseconds.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // Filed before sendReq and taken back out if WeChat refuses the request, so a refused send
        // leaves nothing waiting.
        pending.put(req.transaction, new Runnable[]{() -> callback.onResult(true), () -> callback.onResult(false)});
        if (!wxApi.sendReq(req)) {
            pending.remove(req.transaction);
            return false;
        }
        return true;
    }

    private boolean sendText(String packageName, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(packageName);
        // No matching activity in that package means the app is missing or cannot take text.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Joins the non-empty parts with newlines: ("T", null, "u") gives "T\nu", and all-empty parts
     * give an empty string.
     */
    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * The picture scaled to at most 150 pixels a side, as JPEG bytes; null without a picture.
     */
    private static byte[] thumbnail(Bitmap source) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        // Scales to fit 150 on the longer side and never enlarges: 600x300 becomes 150x75, while
        // 100x80 stays the same size.
        float scale = Math.min(1f, THUMB_SIZE / (float) Math.max(source.getWidth(), source.getHeight()));
        // Each side is at least 1 px, so a very thin picture still scales.
        Bitmap thumb = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        // createScaledBitmap may return the source itself when the size is unchanged, and the
        // source belongs to the caller.
        if (thumb != source) {
            thumb.recycle();
        }
        return out.toByteArray();
    }

    /**
     * Both notify overloads accept a null listener, so callers may pass none.
     */
    private static void notify(OnShareListener listener, boolean success, ShareChannel channel) {
        if (listener != null) {
            listener.onShareResult(success, channel);
        }
    }

    private static void notify(OnPictureShareListener listener, boolean success, SharePlatform platform) {
        if (listener != null) {
            listener.onShareResult(success, platform);
        }
    }

    /**
     * Passes WeChat's answer in {@code intent} to the waiting share, if there is one.
     */
    public void onNewIntent(Intent intent) {
        if (wxApi != null && intent != null) {
            // handleIntent parses the answer and calls onResp on this helper.
            wxApi.handleIntent(intent, this);
        }
    }

    /**
     * Nothing to do here: the shares used don't answer through activity results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        // Removing the entry means a share is answered at most once, even when the same answer
        // arrives through both onNewIntent and EventBus.
        Runnable[] callbacks = resp.transaction != null ? pending.remove(resp.transaction) : null;
        if (callbacks == null && resp.transaction == null && pending.size() == 1) {
            // An answer without its transaction belongs to the only share waiting.
            String key = pending.keySet().iterator().next();
            callbacks = pending.remove(key);
        }
        if (callbacks != null) {
            // Only ERR_OK counts as success; a cancel or any other error code runs the failure
            // action.
            callbacks[resp.errCode == BaseResp.ErrCode.ERR_OK ? 0 : 1].run();
        }
    }

    /**
     * Lets go of the activity and WeChat; waiting shares are not reported any more.
     */
    public void onDestroy() {
        respSubscription.dispose();
        // Cleared without running the actions, so their listeners are never called.
        pending.clear();
        if (wxApi != null) {
            wxApi.detach();
            wxApi = null;
        }
        // With activity and wxApi null, later share calls report failure and onNewIntent does
        // nothing.
        activity = null;
    }
}
