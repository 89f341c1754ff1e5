/*
 * Shows a strip of square material thumbnails, one per URL, loaded with GlideApp into
 * GridImageView cells. setImages copies the URLs into the adapter's own list and refreshes the
 * adapter. Each holder is sized to a third of the screen width minus gaps, and gets a video icon
 * overlay when the media type is 2. setMediaType therefore has to be called before any holder is
 * created, because the overlay is chosen only at creation time.
 */
package com.galnebex.purchase.mall.commodity.detail.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.widget.nineimage.GridImageView;

import java.util.ArrayList;
import java.util.List;

public class SaleMaterialImageAdapter extends BaseDelegateAdapter<SaleMaterialImageAdapter.SaleMaterialImageViewHolder> {
  /**
   * Starts empty and is never replaced, so getItemCount can call size() without a null check.
   */
  private List<String> images = new ArrayList<>();
  private final int mProDivide = AppUtils.getProDivideOffset();
  private int mediaType;

  @Override
  public void onBindViewHolder(SaleMaterialImageViewHolder holder, int position) {
    bindItemViewHolder((SaleMaterialImageViewHolder) holder, position);
  }

  @Override
  public SaleMaterialImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  public SaleMaterialImageAdapter(Context mContext) {
    super(mContext);
  }

  public void setImages(List<String> images) {
    // A list that CollectionUtils.isEmpty reports as empty is ignored, and the previous images
    // stay shown.
    if (CollectionUtils.isEmpty(images)) {
      return;
    }
    this.images.clear();
    this.images.addAll(images);
    notifyDataSetChanged();
  }

  public SaleMaterialImageViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    SaleMaterialImageViewHolder viewHolder = new SaleMaterialImageViewHolder(LayoutInflater.from(mContext)
        .inflate(R.layout.item_material_image, parent, false));
    // Three columns with four gaps: for a 1080-pixel screen and an offset of 30, the side is (1080
    // - 120) / 3 = 320 pixels, and integer division drops any remainder.
    final int itemSize = (ResourceUtils.getScreenWidth() - mProDivide * 4) / 3;
    ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
    layoutParams.width = itemSize;
    layoutParams.height = itemSize;

    if (mediaType == 2) {
      viewHolder.mIvSaleMaterial.setOverlayBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_video));

    } else {
      viewHolder.mIvSaleMaterial.setOverlayBitmap(null);
    }
    viewHolder.itemView.setLayoutParams(layoutParams);
    return viewHolder;
  }

  public void bindItemViewHolder(SaleMaterialImageViewHolder holder, int position) {
    // The click listener goes on the image view, not on itemView, and is registered with the
    // position being bound.
    setItemClickListener(holder.mIvSaleMaterial, position);
    GlideApp.with(mContext)
        .load(images.get(position))
        .into(holder.mIvSaleMaterial);
  }

  @Override
  public int getItemCount() {
    return images.size();
  }

  public void setMediaType(int mediaType) {
    this.mediaType = mediaType;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return null;
  }


  public class SaleMaterialImageViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_sale_material)
    GridImageView mIvSaleMaterial;

    public SaleMaterialImageViewHolder(View itemView) {
      super(itemView);
    }
  }
}
