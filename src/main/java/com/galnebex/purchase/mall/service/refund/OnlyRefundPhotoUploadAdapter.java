/*
 * Adapter for the refund photo picker list. It holds the chosen photos and shows them as one
 * example row, up to twelve photo rows and, while fewer than twelve are chosen, a trailing add
 * slot. getItemCount and getItemViewType agree on that layout, createItemHolder picks a holder for
 * each type, and bindItemHolder fills it, loading images with Glide and giving them transition
 * names. Clicks on each view go through setChildClickListener with the adapter position.
 */
package com.galnebex.purchase.mall.service.refund;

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

/**
 * 功能: 图片选取器
 */
public class OnlyRefundPhotoUploadAdapter extends BaseDelegateAdapter<BaseViewHolder> {

    /**
     * Photo index i is shown at adapter position i + 1, because position 0 is the example row.
     */
    private List<UploadFileBean> photoList = new ArrayList<>();

    /**
     * Read once from a string resource and placed between the image path and the position in every
     * transition name.
     */
    private String transitionSeparator;

    public OnlyRefundPhotoUploadAdapter(Context context) {
        super(context);
        transitionSeparator = mContext.getString(R.string.transition_with_pic);
    }

    /**
     * Returns the live list, so callers see and can change the adapter's own data.
     */
    List<UploadFileBean> getPhotoList() {
        return photoList;
    }

    /**
     * 动态添加图片
     *
     * @param addPhotoList 更多要添加的图片
     */
    void addPhotos(List<UploadFileBean> addPhotoList) {
        // No cap is applied here, so photos past the twelfth stay in the list but get no row.
        photoList.addAll(addPhotoList);
        notifyDataSetChanged();
    }

    /**
     * Types TWO and THREE both use the photo layout, and bindItemHolder tells them apart.
     */
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        if (viewType == COMMON_ITEM_ONE) {
            return new ExampleViewHolder(mLayoutInflater.inflate(R.layout.item_photo_upload_example,
                    parent, false));
        }
        return new PhotoHolder(mLayoutInflater.inflate(R.layout.item_feed_back_photo_upload, parent, false));
    }

    /**
     * Row types: the example row, the add slot and a photo row.
     */
    static final int COMMON_ITEM_ONE = 0;
    static final int COMMON_ITEM_TWO = 1;
    static final int COMMON_ITEM_THREE = 2;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return COMMON_ITEM_ONE;
        }
        // With 3 photos the count is 5 and position 4 is the add slot; with 12 or more there is no
        // slot and every non-zero position is a photo.
        if (photoList.size() < 12) {
            if (position == photoList.size() + 1) {
                return COMMON_ITEM_TWO;
            }
        }
        return COMMON_ITEM_THREE;
    }

    public void bindItemHolder(BaseViewHolder baseHolder, int position) {
        if (baseHolder instanceof ExampleViewHolder) {
            ExampleViewHolder viewHolder = (ExampleViewHolder) baseHolder;

            setChildClickListener(viewHolder.mIvPhoto, position);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Transition names need API 21, hence the version check; at position 0 the name
                // ends in the separator followed by "00".
                String transitionName = String.valueOf(LogisticsConstants.logisticsSheetImages[0]) + transitionSeparator + "0" + position;
                viewHolder.mIvPhoto.setTransitionName(transitionName);
            }
            GlideApp.with(mContext)
                    .load(LogisticsConstants.logisticsSheetImages[0])
                    .into(viewHolder.mIvPhoto);

        } else if (baseHolder instanceof PhotoHolder) {
            // The type is worked out again from the position, because one holder class serves both
            // the add slot and photo rows.
            int viewType = getItemViewType(position);
            PhotoHolder viewHolder = (PhotoHolder) baseHolder;
            if (viewType == COMMON_ITEM_TWO) {
                setChildClickListener(viewHolder.itemView, position);
                // The add slot hides the photo container and makes the whole row clickable
                // instead.
                viewHolder.mRelativePhoto.setVisibility(View.GONE);
            } else if (viewType == COMMON_ITEM_THREE) {
                setChildClickListener(viewHolder.mIvDelete, position);
                setChildClickListener(viewHolder.mIvPhoto, position);
                viewHolder.mRelativePhoto.setVisibility(View.VISIBLE);
                String strPath;
                // A non-empty url is used first, and the original path only when the url is empty.
                if (!TextUtils.isEmpty(photoList.get(position - 1).getUrl())) {
                    strPath = photoList.get(position - 1).getUrl();
                } else {
                    strPath = photoList.get(position - 1).getOriginal();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // For example, position 3 gives the path, the separator, then "03".
                    viewHolder.mIvPhoto.setTransitionName(strPath + transitionSeparator + "0" + position);
                }
                GlideApp.with(mContext)
                        .load(strPath)
                        .into(viewHolder.mIvPhoto);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    @Override
    public int getItemCount() {
        // The total is capped at 13, one example row plus twelve photos; below twelve photos it is
        // size + 2 for the example and add rows, so 0 photos gives 2.
        if (photoList.size() >= 12) {
            return photoList != null ? 13 : 0;
        } else {
            return photoList != null ? photoList.size() + 2 : 0;
        }
    }

    /**
     * 上传照片
     */
    class PhotoHolder extends BaseViewHolder {
        /**
         * These fields are filled and cleared by the PhotoHolder binding class.
         */
        @BindView(R.id.iv_photo)
        AppCompatImageView mIvPhoto;
        @BindView(R.id.iv_delete)
        AppCompatImageView mIvDelete;
        @BindView(R.id.relative_photo)
        RelativeLayout mRelativePhoto;

        PhotoHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 上传照片例子
     */
    class ExampleViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_photo)
        AppCompatImageView mIvPhoto;
        @BindView(R.id.tv_check_example)
        AppCompatTextView mTvCheckExample;

        ExampleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
