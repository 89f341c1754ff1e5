/*
 * Fills WebViewFragment's mUrl from its arguments Bundle under url, which WebViewActivity supplies
 * when it routes; a missing value only logs an error.
 */
package com.galnebex.purchase.mall.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewFragment$$ARouter$$Autowired implements ISyringe {
   private SerializationService serializationService;
   @Override
   public void inject(Object target) {
      serializationService = ARouter.getInstance().navigation(SerializationService.class);
      WebViewFragment substitute = (WebViewFragment)target;
      // getArguments is dereferenced directly, so the fragment must be created with an arguments
      // Bundle.
      substitute.mUrl = substitute.getArguments().getString("url");
      if (substitute.mUrl == null) {
         Log.e("ARouter::", "The field 'mUrl' is null, in class '" + WebViewFragment.class.getName() + "!");
      }

   }
}
