/*
 * Supplies the pages of the guide pager, one for each drawable, as item_guide views that are
 * inflated and added straight to the container. Only the last page shows a join button, and its
 * clicks go to the listener given through setJoinListener. The page view itself is returned as the
 * key object, and both isViewFromObject and destroyItem depend on that.
 */
package com.galnebex.purchase.mall.guide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnebex.purchase.R;

/** 引导页图片 */
public final class GuideAdapter extends PagerAdapter {

  /**
   * Sets the page order; the page count and the last-page position both come from its length, so
   * with three entries the join button appears at position 2.
   */
  private static final int[] GUIDE_IMAGES = new int[] {
      R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3
  };

  interface JoinListener {
    void onClickJoin();
  }

  private final Context mContext;
  private final LayoutInflater mLayoutInflater;

  /**
   * May stay null, in which case onJoinClicked ignores the click.
   */
  private JoinListener joinListener;

  GuideAdapter(Context context) {
    mContext = context;
    mLayoutInflater = LayoutInflater.from(mContext);
  }

  public void setJoinListener(JoinListener listener) {
    joinListener = listener;
  }

  @Override public int getCount() {
    return GUIDE_IMAGES.length;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    // 创建子 view，并用 holder 绑定子 view
    final View view = mLayoutInflater.inflate(R.layout.item_guide, container, false);
    GuideViewHolder holder = new GuideViewHolder(view);

    // The position indexes the array directly, so it must lie between 0 and length minus 1; any
    // wrapping adapter has to map its positions into that range first.
    holder.mImageview.setImageResource(GUIDE_IMAGES[position]);

    // Visibility is set in both branches, so only the final page offers the join action whatever
    // the layout's default is.
    if (position == GUIDE_IMAGES.length - 1) {
      holder.mBtnJoin.setVisibility(View.VISIBLE);
      // The listener field is read at click time, so a listener set after the pages are created
      // still receives clicks.
      holder.mBtnJoin.setOnClickListener(v -> onJoinClicked(v));
    } else {
      holder.mBtnJoin.setVisibility(View.GONE);
    }

    container.addView(view);
    return view;
  }

  private void onJoinClicked(View view) {
    if (joinListener != null) {
      joinListener.onClickJoin();
    }
  }

  /**
   * Removes the page view that instantiateItem returned as the key; a key that is not a View makes
   * View.class.cast throw.
   */
  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    // 销毁子 view
    container.removeView(View.class.cast(object));
  }

  /**
   * This identity check matches because instantiateItem returns the page view itself as its key.
   */
  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  static class GuideViewHolder {
    @BindView(R.id.imageview) AppCompatImageView mImageview;
    @BindView(R.id.btn_join) AppCompatTextView mBtnJoin;

    GuideViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
