/*
 * Static factory helpers for shared objects: a bottom-centred Toast sized from the screen height,
 * and a Gson built with default settings.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

abstract class AppProviders {

  /**
   * 把 Toast 提示消息水平居中放在底部上方（屏幕高度的五分之一处）
   *
   * @param context Context
   * @return 水平居中、靠下放置的Toast
   */
  static Toast makeCenteredToast(@NonNull Context context) {
    Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    // The vertical offset is a fifth of the display height, so on a 1920-pixel-tall screen the
    // toast sits 384 pixels above the bottom edge; the toast starts with empty text, so nothing
    // readable shows until setText is called.
    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
        0, context.getResources().getDisplayMetrics().heightPixels / 5);
    return toast;
  }

  // Gson
  static Gson createGson() {
    // Builds a new Gson with GsonBuilder defaults on every call; nothing is cached here.
    return new GsonBuilder().create();
  }
}
