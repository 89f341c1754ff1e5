/*
 * Wraps one private SharedPreferences file, "mall_share_preferences", behind a lazily created
 * singleton. getInstance stores the application context in a static field before touching the
 * holder class, because the holder's static initializer reads that field to build the instance.
 * Writes go through apply, so readers of the same prefs see them at once while the disk write
 * happens in the background.
 */
package com.galnebex.purchase.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * 简单的SharedPreferences封装
 */
public class SharedPrefs {

  //ApplicationContext
  @SuppressLint("StaticFieldLeak")
  private static Context sContext;

  /**
   * Only the first call's context is used to build the instance; later calls just replace
   * sContext.
   */
  public static SharedPrefs getInstance(Context context) {
    //reset context
    sContext = context.getApplicationContext();
    return SingletonHolder.INSTANCE;
  }

  private static class SingletonHolder {
    @SuppressLint("StaticFieldLeak")
    private static final SharedPrefs INSTANCE = new SharedPrefs(sContext);
  }

  private final SharedPreferences prefs;
  /**
   * The editor is created once and reused for every put.
   */
  private final SharedPreferences.Editor editor;

  @SuppressLint("CommitPrefEdits")
  private SharedPrefs(@NonNull Context context) {
    prefs = context.getSharedPreferences("mall_share_preferences", Context.MODE_PRIVATE);
    editor = prefs.edit();
  }

  public void putString(String key, String value) {
    editor.putString(key, value).apply();
  }

  public String getString(String key) {
    // Missing keys read as the empty string; getBoolean likewise reads a missing key as false.
    return prefs.getString(key, "");
  }

  public void putBoolean(String key, boolean value) {
    editor.putBoolean(key, value).apply();
  }

  public boolean getBoolean(String key) {
    return prefs.getBoolean(key, false);
  }

}
