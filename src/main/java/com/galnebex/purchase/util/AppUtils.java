/*
 * Gathers app-wide static helpers that share one application Context set by init. They cover
 * dimension and colour lookups, and per-user values kept in SharedPrefs: the login cookie, user
 * id, avatar, the addresses stored as Gson JSON, and the agreement and guide flags. They also
 * handle ARouter navigation to the main, commodity list and login routes, price text built with
 * SpanBuilder and a DIN asset font, BigDecimal arithmetic on decimal strings, ZXing QR decoding
 * from an image file, and intents that share a video, install an APK, capture a photo or launch
 * another app. init must run before any helper that reads sContext, or those calls dereference a
 * null field. The money helpers share one convention: an empty input becomes "0", and an input
 * that fails isMoney yields "" or throws, depending on the method.
 */
package com.galnebex.purchase.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.galnebex.common.util.FileUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.SharedPrefs;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.mall.GlideApp;
import com.tencent.android.tpush.XGPushManager;

import java.io.File;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless apart from the static sContext, so it is used only through static calls; every
 * resource, preference and routing helper below depends on init having been called first.
 */
public final class AppUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    /**
     * Keeps the application context rather than the caller's, so a static reference never pins an
     * Activity; this is what makes the StaticFieldLeak suppression above reasonable.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * getDimensionPixelSize rounds to whole pixels and gives at least 1 px for a non-zero
     * dimension, so a thin divider never collapses to nothing.
     */
    public static int getPrimaryDivideSize() {
        return sContext.getResources().getDimensionPixelSize(R.dimen.primary_divide);
    }


    public static int getPrimaryMarginSize() {
        return sContext.getResources().getDimensionPixelSize(R.dimen.primary_margin);
    }

    public static int getSmallPadding() {
        return sContext.getResources().getDimensionPixelSize(R.dimen.small_padding);
    }

    /**
     * Unlike the getters above, this one uses getDimensionPixelOffset, which truncates toward zero
     * instead of rounding, so a 0.5 px value becomes 0 here.
     */
    public static int getProDivideOffset() {
        return sContext.getResources().getDimensionPixelOffset(R.dimen.pro_divide);
    }

    @ColorInt
    public static int getPrimaryColor() {
        // ResourcesCompat resolves the colour against the application theme on every API level, so
        // themed colour resources still work on older platforms.
        return ResourcesCompat.getColor(sContext.getResources(), R.color.primary, sContext.getTheme());
    }

    @ColorInt
    public static int getDarkGrayColor() {
        return ResourcesCompat.getColor(sContext.getResources(), R.color.dark_gray, sContext.getTheme());
    }

    public static void clearLoginCookie(){
        // Clearing writes an empty string rather than removing the key, so readers of
        // getLoginCookie should test for empty as well as null.
        SharedPrefs.getInstance(sContext).putString("auth_cookie","");
    }

    public static String getLoginCookie(){
        return SharedPrefs.getInstance(sContext).getString("auth_cookie");
    }

    public static void setLoginCookie(String cookie){
        SharedPrefs.getInstance(sContext).putString("auth_cookie",cookie);
    }
    public static void setUserAvatarUrl(String url){
        SharedPrefs.getInstance(sContext).putString("user_avatar_url",url);
    }


    public static String getUserAvatarUrl(){
        return SharedPrefs.getInstance(sContext).getString("user_avatar_url");
    }
    public static void setCustomServicePhone(String phone){
        SharedPrefs.getInstance(sContext).putString("custom_service_phone", phone);
    }

    public static void setUserId(String id) {
        SharedPrefs.getInstance(sContext).putString("user_id", id);
    }

    public static String getUserId() {
        return SharedPrefs.getInstance(sContext).getString("user_id");
    }

    public static void setCurrentAddress(ReceiverAddressBean.AddressInfoBean address) {
        // The whole address bean is serialised to JSON with a fresh Gson, so every field Gson can
        // see is persisted and read back by getCurrentAddress.
        SharedPrefs.getInstance(sContext).putString("current_address", new Gson().toJson(address));
    }

    public static ReceiverAddressBean.AddressInfoBean getCurrentAddress() {
        String json = SharedPrefs.getInstance(sContext).getString("current_address");
        // Gson returns null for a null or empty JSON string, so callers get null when no current
        // address has been stored yet.
        return new Gson().fromJson(json, ReceiverAddressBean.AddressInfoBean.class);
    }
    public static void setDefaultAddress(ReceiverAddressBean.AddressInfoBean address) {
        SharedPrefs.getInstance(sContext).putString("default_address", new Gson().toJson(address));
    }
    public static ReceiverAddressBean.AddressInfoBean getDefaultAddress() {
        String json = SharedPrefs.getInstance(sContext).getString("default_address");
        return new Gson().fromJson(json, ReceiverAddressBean.AddressInfoBean.class);
    }

    public static void openMainActivity() {
        openMainActivity(null);
    }

    public static void openMainActivity(NavigationCallback callback) {
        // Two launch modes: if the main route is already in ActivityStack, CLEAR_TOP with
        // SINGLE_TOP brings that instance forward and drops the screens above it; otherwise
        // CLEAR_TASK starts it in a fresh task. NEW_TASK is needed in both because navigation
        // starts from the application context, not an Activity.
        if (ActivityStack.isActivityOpen("/activity/com/galnebex/purchase/mall/main")) {
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(sContext, callback);
        } else {
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(sContext, callback);
        }
    }

    public static void openCommodityList() {
        openCommodityList(null);
    }

    public static void openCommodityList(NavigationCallback callback) {
        // NEW_TASK is required because sContext is the application context; without it starting an
        // activity from a non-Activity context fails.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/list")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(sContext, callback);
    }

    public static SpanBuilder buildPriceSpan(@Nullable SpanBuilder builder, double price) {
        // Convenience overload with the default sizes: 12 sp for the currency mark, 16 sp for the
        // integer part, 12 sp for the decimals. The double goes through String.valueOf, so 3.0
        // arrives as "3.0" and renders as "¥ 3.0".
        return buildPriceSpan(builder, String.valueOf(price), 12, 16, 12);
    }

    public static SpanBuilder buildPriceSpan(@Nullable SpanBuilder builder,
                                             double price,
                                             int spItalic,
                                             int spNumber,
                                             int spDecimal) {
        return buildPriceSpan(builder, String.valueOf(price), spItalic, spNumber, spDecimal);
    }

    public static SpanBuilder buildPriceSpan(@Nullable SpanBuilder builder, String priceStr) {
        return buildPriceSpan(builder, priceStr, 12, 16, 12);
    }

    /**
     * Splits a price at its decimal point and appends the currency mark, integer part and at most
     * two decimal digits to builder (or a new one when null), with sizes set after each piece and
     * the DIN typeface on the numeric pieces. Example: "12.345" gives "¥ " + "12" + "." + "34";
     * "¥12.5" already has the mark, so its first character "¥" is kept at spItalic size and "12" +
     * "." + "5" follow.
     */
    public static SpanBuilder buildPriceSpan(@Nullable SpanBuilder builder,
                                             String priceStr,
                                             int spItalic,
                                             int spNumber,
                                             int spDecimal) {
        // The font is loaded from assets on each call, so the asset "din_alternate.ttf" must exist
        // in the app package or this throws.
        Typeface typeface = Typeface.createFromAsset(sContext.getAssets(), "din_alternate.ttf");
        if (builder == null) {
            builder = new SpanBuilder();
        }

        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        // A null or empty price is drawn as "0", which also keeps the substring calls further down
        // from running on an empty string.
        String target = TextUtils.isEmpty(priceStr) ? "0" : priceStr;
        priceStr = target;
        Matcher m = p.matcher(target);
        boolean isChinese = m.find();
        // When the text already holds "¥", no extra mark is added; instead its first character is
        // treated as the mark, so that character must be the symbol itself for the sizes to line
        // up.
        boolean isAppendY = !priceStr.contains("¥");

        if (priceStr.contains(".")) {
            // split drops trailing empty strings, so "12." yields one element and falls through to
            // the whole-string path below; "1.2.3" yields three and only "1" and "2" are used.
            String[] strArray = priceStr.split("\\.");

            if (strArray.length > 1) {
                String decimal;
                // Decimals are truncated, not rounded, to two digits: ".999" shows as ".99".
                if (strArray[1].length() >= 2)
                    decimal = strArray[1].substring(0, 2);
                else
                    decimal = strArray[1];

                if (isAppendY) {
                    builder.append("¥ ").setFontSize(spItalic, true)
                    .append(strArray[0]).setFontSize(spNumber, true).setTypeface(typeface)
                    .append(".").append(decimal).setFontSize(spDecimal, true).setTypeface(typeface);
                } else {
                    builder.append(strArray[0].substring(0, 1)).setFontSize(spItalic, true)
                    .append(strArray[0].substring(1)).setFontSize(spNumber, true).setTypeface(typeface)
                    .append(".").append(decimal).setFontSize(spDecimal, true).setTypeface(typeface);
                }
                return builder;
            }

        }

        // Reached for prices without a usable fraction, such as "15" or "12."; the whole text gets
        // the integer size.
        if (isAppendY) {
            builder.append("¥ ").setFontSize(spItalic, true)
                    .append(priceStr).setFontSize(spNumber, true).setTypeface(typeface);
        } else {
            // With an existing mark, "¥15" becomes "¥" at spItalic and "15" at spNumber; a
            // one-character string leaves an empty second segment.
            builder.append(priceStr.substring(0, 1)).setFontSize(spItalic, true)
                    .append(priceStr.substring(1)).setFontSize(spNumber, true).setTypeface(typeface);
        }
        return builder;
    }

    /**
     * Same layout and truncation as buildPriceSpan, with targetColor set as the foreground after
     * the pieces. priceStr must be non-null and non-empty, because no "0" default is substituted
     * here before matcher and substring run on it.
     */
    public static SpanBuilder buildColoredPriceSpan(@Nullable SpanBuilder builder,
                                                    String priceStr,
                                                    int spItalic,
                                                    int spNumber,
                                                    int spDecimal,
                                                    @ColorInt int targetColor) {
        Typeface typeface = Typeface.createFromAsset(sContext.getAssets(), "din_alternate.ttf");
        if (builder == null) {
            builder = new SpanBuilder();
        }

        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(priceStr);
        boolean isChinese = m.find();
        boolean isAppendY = !priceStr.contains("¥");

        if (priceStr.contains(".")) {
            String[] strArray = priceStr.split("\\.");

            if (strArray.length > 1) {
                String decimal;
                if (strArray[1].length() >= 2)
                    decimal = strArray[1].substring(0, 2);
                else
                    decimal = strArray[1];

                if (isAppendY) {
                    builder.append("¥ ").setFontSize(spItalic, true).setForegroundColor(targetColor)
                            .append(strArray[0]).setFontSize(spNumber, true).setForegroundColor(targetColor).setTypeface(typeface)
                            .append(".").setForegroundColor(targetColor)
                            .append(decimal).setFontSize(spDecimal, true).setForegroundColor(targetColor).setTypeface(typeface);
                } else {
                    // In this branch the leading mark gets only a size, no colour call, before the
                    // integer part; the colour calls start with the integer segment.
                    builder.append(strArray[0].substring(0, 1)).setFontSize(spItalic, true).append(strArray[0].substring(1)).setFontSize(spNumber, true).setForegroundColor(targetColor).setTypeface(typeface)
                            .append(".").setForegroundColor(targetColor)
                            .append(decimal).setFontSize(spDecimal, true).setForegroundColor(targetColor).setTypeface(typeface);
                }
                return builder;
            }

        }

        if (isAppendY) {
            builder.append("¥ ").setFontSize(spItalic, true).setForegroundColor(targetColor)
                    .append(priceStr).setForegroundColor(targetColor).setFontSize(spNumber, true).setTypeface(typeface);
        } else {
            // For a price without a fraction and with its own mark, "¥8" becomes "¥" then "8",
            // each segment getting the colour.
            builder.append(priceStr.substring(0, 1)).setFontSize(spItalic, true).setForegroundColor(targetColor)
                    .append(priceStr.substring(1)).setForegroundColor(targetColor).setFontSize(spNumber, true).setTypeface(typeface);
        }
        return builder;
    }

    public static SpanBuilder buildPriceSpanFromString(String priceStr) {
        // Plain-font variant: integer part at 16 sp, fraction at 14 sp, no currency mark and no
        // truncation of decimals.
        return buildNumberSpan(priceStr, 16, 14);
    }

    public static SpanBuilder buildDinPriceSpan(String priceStr, boolean isAppendY) {
        return buildDinNumberSpan(priceStr, 16, 14, isAppendY);
    }

    public static SpanBuilder buildDinPriceSpan(double price, boolean isAppendY) {
        // The double becomes text through String.valueOf, so 0.5 gives "0.5" and 2.0 gives "2.0".
        return buildDinPriceSpan(String.valueOf(price), isAppendY);
    }

    /**
     * Splits at the first dot into integer and fraction, keeping every fraction digit, so "9.999"
     * stays "9.999". A string without a fraction, including "7.", is appended whole at spFrom.
     * priceStr must not be null.
     */
    public static SpanBuilder buildNumberSpan(String priceStr, int spFrom, int spTo) {
        SpanBuilder builder = new SpanBuilder();

        if (priceStr.contains(".")) {
            String[] strArray = priceStr.split("\\.");

            if (strArray.length > 1) {
                builder.append(strArray[0]).setFontSize(spFrom, true)
                        .append(".").append(strArray[1]).setFontSize(spTo, true);
                return builder;
            }
        }
        builder.append(priceStr).setFontSize(spFrom, true);
        return builder;
    }

    /**
     * Same split as buildNumberSpan with the DIN asset typeface added; no currency mark is
     * appended in any branch.
     */
    public static SpanBuilder buildDinNumberSpan(String priceStr, int spFrom, int spTo, boolean isAppendY) {
        Typeface typeface = Typeface.createFromAsset(sContext.getAssets(), "din_alternate.ttf");
        SpanBuilder builder = new SpanBuilder();

        if (priceStr.contains(".")) {
            String[] strArray = priceStr.split("\\.");

            if (strArray.length > 1) {
                builder.append(strArray[0]).setFontSize(spFrom, true)
                        .append(".").append(strArray[1]).setFontSize(spTo, true).setTypeface(typeface);
                return builder;
            }
        }
        builder.append(priceStr).setFontSize(spFrom, true).setTypeface(typeface);
        return builder;
    }

    /**
     * Order matters: the push account is removed while getUserId still returns the id, and only
     * then are avatar, id and cookie cleared. The login route is then opened in a fresh task, or
     * brought forward with CLEAR_TOP and SINGLE_TOP if ActivityStack reports it is already open.
     */
    public static void logout() {
        if (!TextUtils.isEmpty(getUserId()))
            XGPushManager.delAccount(sContext, getUserId());

        setUserAvatarUrl("");
        setUserId("");
        SharedPrefs.getInstance(sContext).putString("auth_cookie", "");
        // ARouter's navigation() with no context is used here, so NEW_TASK is set for both
        // branches, as for the other routes.
        if (!ActivityStack.isActivityOpen("/activity/com/galnebex/purchase/mall/login"))
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/login")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        else {
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/login")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        }
    }

    public static boolean isGuideShown() {
        // Reads the persisted flag set by setGuideShown; there is no way here to reset it to
        // false.
        return SharedPrefs.getInstance(sContext).getBoolean("guide_flag");
    }

    public static void setGuideShown() {
        SharedPrefs.getInstance(sContext).putBoolean("guide_flag", true);
    }

    public static boolean isLauncherAgreementAccepted() {
        // Launcher agreement and agreement are two separate preference keys, so accepting one does
        // not set the other.
        return SharedPrefs.getInstance(sContext).getBoolean("launcher_agreement_flag");
    }

    public static void setLauncherAgreementAccepted(boolean accepted) {
        SharedPrefs.getInstance(sContext).putBoolean("launcher_agreement_flag", accepted);
    }

    public static boolean isAgreementAccepted() {
        return SharedPrefs.getInstance(sContext).getBoolean("agreement_flag");
    }

    public static void setAgreementAccepted(boolean accepted) {
        SharedPrefs.getInstance(sContext).putBoolean("agreement_flag", accepted);
    }

    public static void acceptAgreement() {
        setAgreementAccepted(true);
    }

    /**
     * Formats with the default-locale NumberFormat and drops an all-zero fraction. Example: 12.5
     * gives "12.5", while a result like "3.000" would give "3". In a locale that groups with dots,
     * the split finds more than two parts and the text is returned as is.
     */
    public static String formatNumberTrimZero(double number) {
        String result = NumberFormat.getInstance().format(number);
        if (result.contains(".")) {
            String[] split = result.split("\\.");
            if (split.length == 2 && Integer.valueOf(split[1]) == 0) {
                return split[0];
            }
        }
        return result;
    }

    // type=0 Url，type=1 original
    public static List<UploadFileBean> toUploadFiles(List<String> stringList, int type) {
        // Builds one bean per string with uploadType set to ""; type 0 fills the url and any other
        // value fills original. An empty list gives an empty result.
        List<UploadFileBean> result = new ArrayList<>();
        for (String s : stringList) {
            UploadFileBean fileBean = new UploadFileBean();
            if (type == 0)
                fileBean.setUrl(s);
            else
                fileBean.setOriginal(s);
            fileBean.setUploadType("");
            result.add(fileBean);
        }
        return result;
    }

    // 申请售后的原因
    public static String getRefundReason(int position) {
        // Maps a list position from 0 to 12 to its localized reason string; any other position
        // returns "".
        String refundReason = "";
      switch (position)
      {
         case  0:
             refundReason= sContext.getResources().getString(R.string.refund_reason_no_receive_goods);
             break;
         case 1:
             refundReason= sContext.getResources().getString(R.string.refund_reason_express_lose);
             break;
          case 2:
              refundReason= sContext.getResources().getString(R.string.refund_reason_refuse_take_goods);
              break;
          case 3:
              refundReason= sContext.getResources().getString(R.string.refund_reason_bieguan);
             break;
          case 4:
              refundReason= sContext.getResources().getString(R.string.refund_reason_package_damage);
             break;
          case 5:
              refundReason= sContext.getResources().getString(R.string.refund_reason_goods_product_date_differ);
             break;
          case 6:
              refundReason= sContext.getResources().getString(R.string.refund_reason_goods_send_wrong );
             break;
          case 7:
              refundReason= sContext.getResources().getString(R.string.refund_reason_baoguan);
             break;
          case 8:
              refundReason= sContext.getResources().getString(R.string.refund_reason_bieguan);
             break;
          case 9:
              refundReason= sContext.getResources().getString(R.string.refund_reason_package_damage);
             break;
          case 10:
              refundReason= sContext.getResources().getString(R.string.refund_reason_goods_product_date_differ);
             break;
          case 11:
              refundReason= sContext.getResources().getString(R.string.refund_reason_goods_send_wrong_2 );
             break;
          case 12:
              refundReason= sContext.getResources().getString(R.string.refund_reason_no_cause);
             break;
      }
        return refundReason;
    }
    // 脱敏
    public static String maskIdentityNumber(String identityNumber) {
          // Keeps the first three and last four characters: a 15-character number gets eight
          // asterisks (3 + 8 + 4), an 18-character one gets eleven (3 + 11 + 4). Any other length
          // is returned unmasked. A null argument throws.
          if(identityNumber.length()==15)
              return identityNumber.substring(0,3)+"********"+identityNumber.substring(11);
          if(identityNumber.length()==18)
              return identityNumber.substring(0,3)+"***********"+identityNumber.substring(14);
        return identityNumber;
    }

    /**
     * Decodes a QR code from an image file in two passes: a bounds-only read for the height, then
     * a downsampled decode. The bitmap's pixels go through ZXing's luminance source and hybrid
     * binarizer into QRCodeReader. Returns null for an empty path, an unreadable image, or when no
     * code is found or the code fails checksum or format checks.
     */
    public static Result decodeQrCode(String filePath) {
        if (TextUtils.isEmpty(filePath)) return null;
        Result result = null;
        Map<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); //设置二维码内容的编码
        Bitmap scanBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// 先获取原大小
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns no
        // bitmap, which is why the result is decoded again below.
        scanBitmap = BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false; // 获取新的大小
        // Aims for a height near 300 px: a 1200 px tall image gives 4, while anything under 600 px
        // gives 0 or 1 and ends up as 1, meaning no downsampling.
        int sampleSize = (int) (options.outHeight / (float) 300);
        if (sampleSize <= 0)
            sampleSize = 1;
        options.inSampleSize = sampleSize;
        scanBitmap = BitmapFactory.decodeFile(filePath, options);
        if (scanBitmap == null) return null;
        int width0 = scanBitmap.getWidth();
        int height0 = scanBitmap.getHeight();
        int[] pixels = new int[width0 * height0];
        // ZXing needs packed ARGB ints, so the whole bitmap is copied into an array of width ×
        // height entries.
        scanBitmap.getPixels(pixels, 0, width0, 0, 0, width0, height0);
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(), scanBitmap.getHeight(), pixels);
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            result = reader.decode(bitmap, hints);
        } catch (NotFoundException e2) {
            e2.printStackTrace();
        } catch (ChecksumException e3) {
            e3.printStackTrace();
        } catch (FormatException e4) {
            e4.printStackTrace();
        } finally {
            // The bitmap is recycled in every outcome, so the returned Result must not refer back
            // to it.
            scanBitmap.recycle();
            scanBitmap = null;
        }
        return result;
    }

    /**
     * Integer division that returns total unchanged when divider is zero or negative: (7, 2) gives
     * 3, (7, 0) gives 7.
     */
    public static int safeDivide(int total, int divider) {
        if (divider > 0)
            return total / divider;
        else
            return total;
    }

    /**
     * Stock counted in packs of skuNumber. An empty inventory counts as "0"; the division follows
     * safeDivide, so ("20", 3) gives 6 and ("20", 0) gives 20.
     */
    public static int calculateInventory(String inventory, int skuNumber) {
        if (TextUtils.isEmpty(inventory)) {
            inventory = "0";
        }
        return safeDivide(new BigDecimal(inventory).intValue(), skuNumber);
    }

    /**
     * Shifts the local clock by timeOffset and returns milliseconds left until stopTime, 0 once
     * stopTime has passed, or -1 before startTime. Example: current 1000, offset 50, start 900,
     * stop 2000 gives 950.
     */
    public static long calcCountdown(long currentTime, long startTime, long stopTime, long timeOffset) {
        long time = currentTime + timeOffset;
        if (time >= startTime) {
            return Math.max(0, stopTime - time);
        } else {
            // not started
            return -1;
        }
    }

    /**
     * Accepts the listed control characters and the two BMP ranges; surrogate halves (0xD800 to
     * 0xDFFF) and 0xFFFE and 0xFFFF fall outside, so they count as invalid.
     */
    private static boolean isValidXmlChar(char c) {
        return c == 0x0
                || c == 0x9
                || c == 0xA
                || c == 0xD
                || (c >= 0x20 && c <= 0xd7ff)
                || (c >= 0xe000 && c <= 0xfffd);
    }

    /**
     * Scans UTF-16 chars one by one, so any character outside the Basic Multilingual Plane, such
     * as an emoji, is stored as a surrogate pair and makes this return true. An empty string gives
     * false; null throws.
     */
    public static boolean hasInvalidChars(String string) {
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (!isValidXmlChar(string.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static void shareVideo(Context context, File videoFile) {
        shareVideo(context, videoFile, null);
    }

    /**
     * Looks up the MediaStore image row whose DATA column equals the file's absolute path and
     * builds a content URI from its id. If no row matches, a new row is inserted for an existing
     * file, and the insert's URI is returned; for a missing file the result is null.
     */
    public static Uri getImageUriFromFile(Context context,File file){
        String  filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        Uri mediaUri;
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            mediaUri  = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if(file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                 mediaUri =  context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                 return null;
            }
        }
        return mediaUri;
    }

    /**
     * On Android N and later the video is shared through a MediaStore content URI from
     * getVideoUriFromFile, because a file URI passed to another app is rejected there; older
     * versions use the file URI directly. If the file is missing on N and later, the stream extra
     * is null.
     */
    public static void shareVideo(Context context, File videoFile, String chooseTitle) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = getVideoUriFromFile(context,videoFile);
        } else {
            uri = Uri.fromFile(videoFile);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("video/*");  //设置分享内容的类型
        // NEW_TASK lets a non-Activity context start the chooser, and the read grant lets the
        // receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //创建分享的Dialog
        if (TextUtils.isEmpty(chooseTitle)) {
            context.startActivity(Intent.createChooser(intent, "分享到"));
        } else {
            context.startActivity(Intent.createChooser(intent, chooseTitle));
        }
    }

    /**
     * Mirrors getImageUriFromFile against the video table: reuses the row matched by absolute
     * path, inserts one for an existing file, and returns null for a missing one.
     */
    public static Uri getVideoUriFromFile(Context context,File file){
        String  filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=? ",
                new String[]{filePath}, null);
        Uri mediaUri;
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/video/media");
            mediaUri  = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if(file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, filePath);
                mediaUri =  context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
        return mediaUri;
    }

    @Nullable
    public static Intent installApk(File apkFile, @NonNull Context context, boolean isStart) {
        // Passing -1 as requestCode means the install screen is started with startActivity, not
        // for a result.
        return installApk(apkFile, context, isStart, -1);
    }


    /**
     * 执行安装apk文件
     *
     * @param apkFile apk文件
     * @param context 上下文
     */
    @Nullable
    public static Intent installApk(File apkFile, @NonNull Context context, boolean isStart, int requestCode) {
        // 通过Intent安装APK文件
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later the APK is exposed through the FileProvider authority declared for
            // this app, since a file URI would be refused; the authority string must match the
            // provider entry in the manifest.
            uri = FileProvider.getUriForFile(context, "com.galnebex.purchase.provider", apkFile);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }

        // The APK MIME type is what routes the intent to the package installer.
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // 执行意图进行安装
        if (install.resolveActivity(context.getPackageManager()) != null) {
            if (isStart) {
                if (requestCode != -1 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(install, requestCode);
                } else
                    context.startActivity(install);
            }
        } else {
            return null;
        }
        return install;
    }

    @Nullable
    public static File captureImage(@NonNull final Fragment fragment, int requestCode) {
        // A detached fragment has no context to start the camera from, so null is returned before
        // any file is created.
        if (!fragment.isAdded())
            return null;
        final Context context = fragment.getContext();
        // The target file is created before the camera check, so it may be left empty when no
        // camera app resolves and null is returned.
        File file = FileUtils.createImageFile();
        Uri uri = Uri.fromFile(file);
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From M onward the output location is passed as a FileProvider URI with read and
            // write grants; earlier versions pass the file URI built above.
            uri = FileProvider.getUriForFile(context,
                    "com.galnebex.purchase.provider",
                    file);
            // 授予临时的读写权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            fragment.startActivityForResult(intent, requestCode);
            // The returned file is where the camera writes the photo, so the caller keeps it to
            // read in onActivityResult for this requestCode.
            return file;
        }
        return null;
    }

    /**
     * 检查文件是否已经缓存
     */
    public static boolean isFileCached(Context context, String url) {
        // get() blocks until Glide's cache-only lookup finishes; a cache miss surfaces as an
        // exception, and every exception is swallowed and reported as false.
        try {
            File imageFile = GlideApp.with(context)
                    .downloadOnly()
                    .load(url)
                    .onlyRetrieveFromCache(true)
                    .submit()
                    .get();
            if (imageFile != null)
                return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     */
    public static double addDouble(double v1, double v2) {
        // Going through Double.toString uses the shortest decimal form of each value, so 0.1 + 0.2
        // adds "0.1" and "0.2" and returns 0.3 instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     */
    public static String addMoney(String v1, String v2) {
        // Empty operands count as zero, and a non-numeric operand returns "" instead of throwing.
        // Example: "1.10" + "2.005" gives "3.105", keeping the larger scale.
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        if (!isMoney(v1) || !isMoney(v2)) {
            return "";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).toString();
    }

    /**
     * 提供精确的加法运算。
     *
     * @param scale 保留小数位
     */
    public static String addMoneyScaled(String v1, String v2, int scale) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        if (!isMoney(v1) || !isMoney(v2)) {
            return "";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Rounds half up to scale digits: "1.10" + "2.005" at scale 2 gives "3.11".
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     */
    public static double subtractDouble(double v1, double v2) {
        // Same decimal-string route as addDouble: 0.3 - 0.1 gives 0.2 rather than
        // 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     */
    public static String subtractMoney(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        if (!isMoney(v1) || !isMoney(v2)) {
            return "";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The result keeps the larger input scale and may be negative: "1.5" - "2.25" gives
        // "-0.75".
        return b1.subtract(b2).toString();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     */
    public static String multiplyMoney(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        if (!isMoney(v1) || !isMoney(v2)) {
            return "";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The product's scale is the sum of the input scales, so "1.10" × "2.5" gives "2.750".
        return b1.multiply(b2).toString();

    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 精确的位数（四舍五入）
     */
    public static String multiplyMoneyScaled(String v1, String v2, int scale) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        // Unlike the string helpers above, non-numeric input throws instead of returning "".
        if (!isMoney(v1) || !isMoney(v2))
            throw new IllegalArgumentException("your params isnot money");
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Example: "2.5" × "1.13" is 2.825, which rounds half up at scale 2 to "2.83".
        return b1.multiply(b2).
                setScale(scale, BigDecimal.ROUND_HALF_UP).toString();

    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 精确的位数（四舍五入）
     */
    public static Double multiplyMoneyToDouble(String v1, String v2, int scale) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        if (!isMoney(v1) || !isMoney(v2))
            throw new IllegalArgumentException("your params isnot money");
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Rounded with the same rule as multiplyMoneyScaled, then converted to a double, so "2.5"
        // × "1.13" at scale 2 gives 2.83.
        Double valueOf = Double.valueOf(b1.multiply(b2).
                setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue());
        return valueOf;
    }

    /**
     * 提供（相对）精确的除法运算
     *
     * @param v1 被除数
     * @param v2 除数
     */
    public static String divideMoney(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        if (!isMoney(v1) || !isMoney(v2)) {
            return "";
        }
        // compare(v1, "0") is v1 >= 0, so a negative dividend returns "".
        if (!compare(v1, "0")) {
            return "";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The int argument is a rounding mode, not a scale: 1 is ROUND_DOWN, and the quotient
        // keeps v1's scale. "10.00" / "3" gives "3.33", "10" / "3" gives "3".
        return b1.divide(b2, 1).toString();
    }

    /**
     * 提供（相对）精确的除法运算
     *
     * @param v1 被除数
     * @param v2 除数
     */
    public static String divideMoneyScaled(String v1, String v2, int scale) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        //除数不能为零
        if (TextUtils.equals(v2, "0")) {
            return "";
        }
        if (!isMoney(v1) || !isMoney(v2)) {
            return "";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        if (b2.signum() == 0) {
            return "";
        }
        // Rounds half up to scale digits: "2" / "3" at scale 2 gives "0.67".
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 自定义与BigDecimal的compareTo方法
     *
     * @param v1 被减数
     * @param v2 减数
     * @return s1 >= s2
     */
    public static boolean compare(String v1, String v2) {
        // Empty values compare as zero, so compare("", "0") is true; text that fails isMoney
        // throws ArithmeticException rather than returning a value.
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        if (!isMoney(v1) || !isMoney(v2)) {
            throw new ArithmeticException();
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.compareTo(b2) >= 0;
    }

    /**
     * v1 > v2
     */
    public static boolean isGreaterThan(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        if (!isMoney(v1) || !isMoney(v2)) {
            throw new ArithmeticException();
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Strict form of compare: equal values such as "1.0" and "1" give false, since compareTo
        // ignores scale.
        return b1.compareTo(b2) > 0;
    }

    // 检测是否是合法的金额 可以负数
    public static boolean isMoney(String num) {
        // Accepts an optional leading minus, one or more digits and an optional fraction with at
        // least one digit: "-3", "0.50" and "12" pass; "+1", ".5", "1." and "1,000" fail. A null
        // argument throws.
        return num.matches("^(-)?\\d+(\\.\\d+)?$");
    }


    /**
     * Only the first default is used; with no defaults supplied, an empty s becomes "0.00".
     */
    public static String defaultIfEmpty(String s, String... defValue) {
        if (TextUtils.isEmpty(s)) {
            if (defValue != null && defValue.length > 0) {
                return defValue[0];
            } else {
                return "0.00";
            }
        } else {
            return s;
        }
    }

    public static void openWeChat(Context context) {
        Intent intent = new Intent();
        // Targets the named package's launcher activity directly; there is no resolve check, and
        // startActivity throws ActivityNotFoundException when that component is not installed.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK lets this be called with an application context as well as an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }
}
