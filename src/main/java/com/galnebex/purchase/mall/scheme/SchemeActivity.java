/*
 * Deep-link entry screen: it reads the launching intent's data URI, asks SchemeRouter for a
 * matching ARouter postcard, navigates to it when one is found, and then closes itself.
 */
package com.galnebex.purchase.mall.scheme;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.orhanobut.logger.Logger;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;

public class SchemeActivity extends BaseActivity {
  @Override protected int getLayoutId() {
    return R.layout.activity_scheme;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Uri uri = getIntent().getData();
    if (uri != null) {
      Logger.d("router uri: %s", uri.toString());
      Postcard postcard = SchemeRouter.routeFromUri(uri);
      if (postcard != null) {
        postcard.navigation();
      }
      // finish runs only when the intent carried a URI, even if no route matched; with no data the
      // activity stays open on its own layout.
      finish();
    }
  }
}
