/*
 * Shows feedback photos in a four-column grid, with an extra add slot while fewer than five photos
 * are held. addPhotos extends the photos list and getPhotos hands that list to callers.
 * getItemCount and getItemViewType together decide whether the last position is the add slot.
 * Binding passes clicks on the add slot, on a photo and on its delete icon to
 * setChildClickListener with the item position, so click handlers must map positions back to the
 * list.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseDelegateAdapter<PhotoAdapter.PhotoViewHolder> {
    private static final int VIEW_TYPE_ADD = 1;
    private static final int VIEW_TYPE_PHOTO = 2;

    /**
     * getPhotos returns this same list object, so the position of each entry here is the adapter
     * position of its photo item.
     */
    private List<UploadFileBean> photos = new ArrayList<>();
    /**
     * Suffix for each photo's shared-element transition name, read once from resources.
     */
    private String transitionWithPic;

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        bindContentViewHolder((PhotoViewHolder) holder, position);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentViewHolder(parent, viewType);
    }

    public PhotoAdapter(Context context) {
        super(context);
        transitionWithPic = mContext.getString(R.string.transition_with_pic);
    }

    public List<UploadFileBean> getPhotos() {
        return photos;
    }

    void addPhotos(List<UploadFileBean> photos) {
        this.photos.addAll(photos);
        // A full refresh is used because appending can turn the add slot into a photo. The list
        // itself can grow past five, but getItemCount shows at most five entries.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Four columns, and auto-expand is off, so a short last row keeps column-width cells
        // instead of stretching them.
        RangeGridLayoutHelper gridLayoutHelper = new RangeGridLayoutHelper(4);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setGap(AppUtils.getProDivideOffset());
        // The same offset serves as the gap between cells and the margin on all four sides.
        gridLayoutHelper.setMargin(AppUtils.getProDivideOffset(), AppUtils.getProDivideOffset(),
                AppUtils.getProDivideOffset(), AppUtils.getProDivideOffset());
        return gridLayoutHelper;
    }

    public PhotoViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(mLayoutInflater.inflate(
                R.layout.item_feed_back_photo_upload, parent, false));
    }

    public void bindContentViewHolder(PhotoViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_ADD) {
            // 添加照片
            setChildClickListener(holder.itemView, position);
            // The add slot hides the photo layout, and the whole item takes the click instead of
            // the two icons.
            holder.mRelativePhoto.setVisibility(View.GONE);
        } else if (viewType == VIEW_TYPE_PHOTO) {
            setChildClickListener(holder.mIvDelete, position);
            setChildClickListener(holder.mIvPhoto, position);

            holder.mRelativePhoto.setVisibility(View.VISIBLE);
            String url;
            // Prefer the url and fall back to the original when the url is null or empty.
            if (!TextUtils.isEmpty(photos.get(position).getUrl())) {
                url = photos.get(position).getUrl();
            } else {
                url = photos.get(position).getOriginal();
            }
            if (Build.VERSION.SDK_INT >= 21) {
                // Transition names need API 21. Adding the position keeps names distinct even when
                // the same url appears twice.
                holder.mIvPhoto.setTransitionName(url + transitionWithPic + position);
            }
            GlideApp.with(mContext).
                    load(url)
                    .into(holder.mIvPhoto);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 photos, positions 0 to 2 are photos and position 3 is the add slot. With 5 photos
        // this branch never matches, so every position is a photo.
        if (photos.size() < 5 && position == photos.size()) {
            return VIEW_TYPE_ADD;
        } else {
            return VIEW_TYPE_PHOTO;
        }
    }

    // At most 5 photos; below that an extra "add" slot is shown
    @Override
    public int getItemCount() {
        // Two photos give 3 items (two photos plus the add slot). Five or more photos give exactly
        // 5 items.
        return photos.size() >= 5 ? (photos != null ? 5 : 0) : (photos != null ? photos.size() + 1 : 0);
    }

    class PhotoViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_photo)
        AppCompatImageView mIvPhoto;
        @BindView(R.id.iv_delete)
        AppCompatImageView mIvDelete;
        @BindView(R.id.relative_photo)
        RelativeLayout mRelativePhoto;

        PhotoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
