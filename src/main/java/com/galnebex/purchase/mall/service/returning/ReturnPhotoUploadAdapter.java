/*
 * Feeds a photo-upload list with three kinds of row. Position 0 holds an example picture, the
 * uploaded photos follow it, and an add-button row comes after the last photo while fewer than
 * three are held. Photos are appended through addPhotos and read back through getPhotos. photoType
 * picks the example image and is part of every transition name. Taps on the example, the add row,
 * a photo or its delete icon are registered through setChildClickListener with the adapter
 * position.
 */
package com.galnebex.purchase.mall.service.returning;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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

public class ReturnPhotoUploadAdapter extends BaseDelegateAdapter<BaseViewHolder> {

    /**
     * Held in display order; adapter position p shows photos.get(p - 1), because position 0 is the
     * example picture.
     */
    private List<UploadFileBean> photos = new ArrayList<>();


    /**
     * onBindViewHolder maps 1 to 4 to the four example images; any other value keeps the first
     * one.
     */
    private int photoType;
    private String mTransitionWithPic;

    public ReturnPhotoUploadAdapter(Context context) {
        super(context);

        mTransitionWithPic = mContext.getString(R.string.transition_with_pic);
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    /**
     * Returns the live list rather than a copy, so the caller sees, and can change, what the
     * adapter shows.
     */
    List<UploadFileBean> getPhotos() {
        return photos;
    }

    /**
     * Appends after the existing photos, refreshes every row, and returns this so calls can be
     * chained.
     */
    ReturnPhotoUploadAdapter addPhotos(List<UploadFileBean> photos) {
        this.photos.addAll(photos);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the example layout; types 1 and 2 share the photo layout and are told apart
        // in onBindViewHolder.
        if (viewType == 0) {

            return new ExampleViewHolder(mLayoutInflater.inflate(R.layout.item_photo_upload_example, parent, false));
        }

        return new PhotoHolder(mLayoutInflater.inflate(R.layout.item_feed_back_photo_upload, parent, false));
    }

    // 0: example picture, 1: add button, 2: uploaded photo
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // Example: with two photos, position 0 is the example, positions 1 and 2 are photos, and
        // position 3 (2 + 1) is the add button. With three photos there is no add row.
        if (photos.size() < 3 && position == photos.size() + 1) {
            return 1;
        }

        return 2;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (holder instanceof ExampleViewHolder) {

            setChildClickListener(holder.itemView, position);

            ExampleViewHolder holder1 = (ExampleViewHolder) holder;
            int transitionName = LogisticsConstants.logisticsSheetImages[0];
            switch (photoType) {
                case 1:
                    transitionName = LogisticsConstants.logisticsSheetImages[0];
                    break;
                case 2:
                    transitionName = LogisticsConstants.logisticsSheetImages[1];
                    break;
                case 3:
                    transitionName = LogisticsConstants.logisticsSheetImages[2];
                    break;
                case 4:
                    transitionName = LogisticsConstants.logisticsSheetImages[3];
                    break;
            }
            // Joins the example image value, the transition string, photoType and position; for
            // example, type 2 at position 0 ends in "20", which keeps it apart from other types'
            // example rows.
            String originalUrlTransitionName = String.valueOf(transitionName) + mTransitionWithPic + this.photoType + position;
            setChildClickListener(holder1.mIvPhoto, position);
            // setTransitionName exists only from Lollipop on, so older devices skip it and get no
            // shared-element name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder1.mIvPhoto.setTransitionName(originalUrlTransitionName);
            }
            GlideApp.with(mContext).load(transitionName).into(holder1.mIvPhoto);

        } else if (holder instanceof PhotoHolder) {
            int viewType = getItemViewType(position);
            PhotoHolder photoHolder = (PhotoHolder) holder;
            if (viewType == 1) {

                // The add row reuses the photo layout with the photo container hidden, and its
                // whole item view takes the tap.
                photoHolder.mRelativePhoto.setVisibility(View.GONE);

                setChildClickListener(photoHolder.itemView, position);

            } else if (viewType == 2) {
                photoHolder.mRelativePhoto.setVisibility(View.VISIBLE);

                setChildClickListener(photoHolder.mIvDelete, position);
                setChildClickListener(photoHolder.mIvPhoto, position);

                String photoUrl;
                // Uses url when it is set and falls back to original; TextUtils.isEmpty treats
                // null and "" alike.
                if (!TextUtils.isEmpty(photos.get(position - 1).getUrl())) {
                    photoUrl = photos.get(position - 1).getUrl();
                } else {
                    photoUrl = photos.get(position - 1).getOriginal();
                }
                // Including the position keeps the names distinct even when the same URL appears
                // twice.
                String originalUrlTransitionName = photoUrl + mTransitionWithPic + this.photoType + position;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    photoHolder.mIvPhoto.setTransitionName(originalUrlTransitionName);
                }
                GlideApp.with(mContext).load(photoUrl).into(photoHolder.mIvPhoto);
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    @Override
    public int getItemCount() {
        // Worked counts: 0 photos give 2 rows (example and add button), 2 photos give 4 rows, and
        // 3 photos give 4 rows (example plus three photos, no add button).
        return photos.size() >= 3 ?
                (photos != null ? 0x4 : 0) :
                (photos != null ? photos.size() + 0x2 : 0);
    }

    /**
     * 普通照片
     */
    class PhotoHolder extends BaseViewHolder {
        @BindView(R.id.iv_photo)
        AppCompatImageView mIvPhoto;
        @BindView(R.id.iv_delete)
        AppCompatImageView mIvDelete;
        @BindView(R.id.relative_photo)
        RelativeLayout mRelativePhoto;

        public PhotoHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * 照片提提示
     */
    class ExampleViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_photo)
        AppCompatImageView mIvPhoto;
        @BindView(R.id.tv_check_example)
        AppCompatTextView mTvCheckExample;

        public ExampleViewHolder(View view) {
            super(view);
        }
    }

}
