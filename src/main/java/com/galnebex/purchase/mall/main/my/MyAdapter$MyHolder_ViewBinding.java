/*
 * Butter Knife binding for MyAdapter.MyHolder: the constructor finds four views by id inside the
 * item view and stores them in the holder's fields, and unbind sets those fields back to null.
 * Each lookup uses findRequiredViewAsType, which fails when the id is absent or the view has
 * another type, and the tv_item_new_tag view is typed as AppCompatImageView.
 */
package com.galnebex.purchase.mall.main.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class MyAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyAdapter.MyHolder holder;

  @UiThread
  public MyAdapter$MyHolder_ViewBinding(MyAdapter.MyHolder holder, View source) {
    this.holder = holder;

    holder.mIvItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'mIvItem'", AppCompatImageView.class);
    holder.mIvRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'mIvRedPoint'", AppCompatImageView.class);
    holder.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", AppCompatTextView.class);
    holder.mTvItemNewTag = Utils.findRequiredViewAsType(source, R.id.tv_item_new_tag, "field 'mTvItemNewTag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdapter.MyHolder holder = this.holder;
    // this.holder is cleared before the fields, so unbind works only once and a second call sees
    // null and throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mIvItem = null;
    holder.mIvRedPoint = null;
    holder.mTvItem = null;
    holder.mTvItemNewTag = null;
  }
}
