/*
 * Binds the view with id layout to the fragment's mLayout when constructed and clears it on
 * unbind. findRequiredViewAsType fails if that view is missing or of another type. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.galnebex.purchase.mall.webview;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class WebViewFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    super(target, source);
    this.target = target;
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field \'mLayout\'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field is reset, so a repeat unbind hits the check above.
    this.target = null;

    target.mLayout = null;

    super.unbind();
  }
}
