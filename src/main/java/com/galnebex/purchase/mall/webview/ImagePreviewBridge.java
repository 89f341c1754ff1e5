/*
 * Lets page JavaScript call openImageArray. It turns the image URLs into PreviewItem objects,
 * serializes them with Gson and routes to the preview activity with a starting index and flags for
 * a new task and single top.
 */
package com.galnebex.purchase.mall.webview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnebex.purchase.mall.preview.PreviewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览桥接
 */
public class ImagePreviewBridge {

    /**
     * Not set by the constructor but through ImagePreviewBridge_MembersInjector; it must be set
     * before openImageArray runs, since toJson is called on it.
     */
    Gson           gson;
    private Context context;

    public ImagePreviewBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void openImageArray(String[] imageArray, int pos) {
        // A null array returns without navigating.
        if (imageArray == null) {
            return;
        }

        List<PreviewItem> list = new ArrayList<>();
        for (String img : imageArray) {
            // Null and empty entries are skipped, but pos is passed unchanged, so it counts
            // positions in imageArray: for a, empty, b with pos 2, the list holds two items and
            // starting_position is still 2.
            if (!TextUtils.isEmpty(img)) {
                PreviewItem item = new PreviewItem();
                item.setUrl(img);
                list.add(item);
            }
        }

        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/preview")
                .withInt("starting_position",pos)
                .withString("preview_item_list",gson.toJson(list))
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

}
