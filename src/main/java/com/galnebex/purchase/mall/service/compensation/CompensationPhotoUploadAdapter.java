/*
 * Supplies the rows of a photo-upload list. Row 0 is always an example image, chosen by
 * uploadType. The rows after it show uploaded photos, and while fewer than three photos exist, one
 * trailing add slot follows with its photo area hidden. Clicks report the row position through the
 * base adapter's setChildClickListener. setUploadType and addPhotos both refresh the whole list.
 */
package com.galnebex.purchase.mall.service.compensation;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.service.list.LogisticsConstants;

import java.util.ArrayList;
import java.util.List;

public class CompensationPhotoUploadAdapter extends BaseDelegateAdapter<BaseViewHolder> {

  private List<UploadFileBean> photos = new ArrayList<>();
  /**
   * Field initializers run after super(context), so mContext must already be set by the
   * BaseDelegateAdapter constructor.
   */
  private String mTransitionWithPic = mContext.getString(R.string.transition_with_pic);

  public void setUploadType(int uploadType) {
    this.uploadType = uploadType;
    notifyDataSetChanged();
  }

  private int uploadType;

  public CompensationPhotoUploadAdapter(Context context) {
    super(context);
  }

  /**
   * Returns the live list rather than a copy; changes made through it show only after the adapter
   * is notified.
   */
  List<UploadFileBean> getPhotos() {
    return photos;
  }

  void addPhotos(List<UploadFileBean> beans) {
    // Appends without a cap; with more than three photos only the first three are displayed,
    // because getItemCount stops at 4.
    photos.addAll(beans);
    notifyDataSetChanged();
  }

  @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 0 gets the example layout; types 1 and 2 share the photo layout and differ only in how
    // onBindViewHolder fills it.
    if (viewType == 0) {
      return new ExampleViewHolder(mLayoutInflater.inflate(R.layout.item_photo_upload_example, parent, false));
    }
    return new PhotoHolder(mLayoutInflater.inflate(R.layout.item_feed_back_photo_upload, parent, false));
  }

  @Override public int getItemViewType(int position) {
    if (position == 0) {
      return 0;
    } else { // 图片不足3张时，末尾为添加项
      // With 2 photos, positions 1 and 2 are photos (type 2) and position 3 = 2 + 1 is the add
      // slot (type 1); with 3 photos no position is type 1.
      if (photos.size() < 3 && position == photos.size() + 1) {
        return 1;
      } else {
        return 2;
      }
    }
  }

  @Override public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
    if (viewHolder instanceof ExampleViewHolder) {
      setChildClickListener(viewHolder.itemView, position);
      ExampleViewHolder holder = (ExampleViewHolder) viewHolder;

      // Starts at the first image, so an uploadType outside 1 to 4, including 0 before
      // setUploadType is called, still shows one.
      int resId = LogisticsConstants.logisticsSheetImages[0];
      switch (uploadType) {
        case 1:
          resId = LogisticsConstants.logisticsSheetImages[0];
          break;
        case 2:
          resId = LogisticsConstants.logisticsSheetImages[1];
          break;
        case 3:
          resId = LogisticsConstants.logisticsSheetImages[2];
          break;
        case 4:
          resId = LogisticsConstants.logisticsSheetImages[3];
          break;
        default:
          break;
      }
      // The name joins the image id, the shared string resource, uploadType and position, so it
      // differs per upload type and row.
      String transitionName = resId + mTransitionWithPic + uploadType + position;
      setChildClickListener(holder.mIvPhoto, position);
      if (android.os.Build.VERSION.SDK_INT >= 21) {
        holder.mIvPhoto.setTransitionName(transitionName);
      }
      GlideApp.with(mContext).load(resId).into(holder.mIvPhoto);
    } else if (viewHolder instanceof PhotoHolder) {
      int type = getItemViewType(position);
      PhotoHolder holder = (PhotoHolder) viewHolder;
      // The add slot hides the photo area and makes the whole row clickable.
      if (type == 1) {
        holder.mRelativePhoto.setVisibility(View.GONE);
        setChildClickListener(holder.itemView, position);
      } else if (type == 2) {
        holder.mRelativePhoto.setVisibility(View.VISIBLE);
        setChildClickListener(holder.mIvDelete, position);
        setChildClickListener(holder.mIvPhoto, position);
        String path;
        // Photo rows are offset by one for the example row; the url is preferred and getOriginal
        // is used when the url is empty.
        if (!TextUtils.isEmpty(photos.get(position - 1).getUrl())) {
          path = photos.get(position - 1).getUrl();
        } else {
          path = photos.get(position - 1).getOriginal();
        }
        String transitionName = path + mTransitionWithPic + uploadType + position;
        if (android.os.Build.VERSION.SDK_INT >= 21) {
          holder.mIvPhoto.setTransitionName(transitionName);
        }
        GlideApp.with(mContext).load(path).into(holder.mIvPhoto);
      }
    }
  }

  @Override public int getItemCount() {
    // 首项为示例图，不足3张时末尾另有一个添加项
    if (photos.size() >= 3) {
      return photos != null ? 4 : 0;
    }
    // With 1 photo this gives 3 rows: example, photo and add slot; with 0 photos it gives the
    // example and the add slot.
    return photos != null ? photos.size() + 2 : 0;
  }

  @Override public LayoutHelper onCreateLayoutHelper() {
    return null;
  }

  class ExampleViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_photo) AppCompatImageView mIvPhoto;
    @BindView(R.id.tv_check_example) AppCompatTextView mTvCheckExample;

    public ExampleViewHolder(View view) {
      super(view);
    }
  }

  class PhotoHolder extends BaseViewHolder {
    @BindView(R.id.iv_photo) AppCompatImageView mIvPhoto;
    @BindView(R.id.iv_delete) AppCompatImageView mIvDelete;

    @BindView(R.id.relative_photo) RelativeLayout mRelativePhoto;

    public PhotoHolder(View view) {
      super(view);
    }
  }
}
