/*
 * Shows a list of photo addresses in a RecyclerView. Each row inflates item_photo_display, and the
 * address at that row's position is loaded into its image view through GlideApp with a center
 * crop. setPhotos swaps in the caller's list, and the item count follows that list.
 */
package com.galnebex.purchase.mall.service.detail;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.mall.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class PhotoDisplayAdapter extends BaseDelegateAdapter {

    /**
     * Starts empty, so the adapter reports zero rows before setPhotos is called.
     */
    private List<String> photos = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((PhotoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    /**
     * Stores the given list itself and returns this for chaining; it does not notify the adapter,
     * so the caller must trigger a refresh.
     */
    public PhotoDisplayAdapter setPhotos(List<String> photos) {
        this.photos = photos;
        return this;
    }

    public PhotoDisplayAdapter(Context context) {
        super(context);
    }

    public PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params apply.
        return new PhotoViewHolder(mLayoutInflater.inflate(R.layout.item_photo_display, parent, false));
    }

    public void bindPhoto(PhotoViewHolder holder, int position) {
        GlideApp
                .with(mContext)
                .load(photos.get(position))
                .centerCrop()
                .into(holder.mIvPhoto);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so bindPhoto is never reached without data.
        return photos != null && !photos.isEmpty() ? photos.size() : 0;
    }


    class PhotoViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_photo)
        AppCompatImageView mIvPhoto;

        PhotoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
