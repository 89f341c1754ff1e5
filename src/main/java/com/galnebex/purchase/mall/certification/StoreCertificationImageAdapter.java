/*
 * Adapter for a fixed grid of five certification photo slots, each with a caption and an image.
 * Picked paths are stored by slot index in imagePaths; setImagePath stores one path and rebinds
 * every row. bindItem loads the stored path, or a placeholder, and wires the image tap to report
 * the slot index to itemClickListener. The fragment reads the same array for validation and
 * submission.
 */
package com.galnebex.purchase.mall.certification;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.function.Consumer;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.widget.SquareImageView;

final class StoreCertificationImageAdapter extends BaseDelegateAdapter {

    /**
     * Captions by slot index; the array has five entries, matching the fixed count in
     * getItemCount.
     */
    private static final int[] introResIds = {
            R.string.shop_positive_photo,
            R.string.shop_environment_photo,
            R.string.shop_business_License,
            R.string.id_card_correct,
            R.string.id_card_counter
    };

    /**
     * Maps slot index to local file path; get returns null for a slot that has no entry.
     */
    private SparseArray<String> imagePaths = new SparseArray<>(5);

    private Consumer<Integer> itemClickListener;

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ImageViewHolder) holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    StoreCertificationImageAdapter(Context context) {
        super(context);
    }

    void setItemClickListener(Consumer<Integer> listener) {
        itemClickListener = listener;
    }

    void setImagePath(int position, String path) {
        // Putting the same index twice replaces the earlier path.
        imagePaths.put(position, path);

        // A full refresh rebinds all five rows, not just the one that changed.
        this.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own array, so later picks show up in it as well.
     */
    SparseArray<String> getImagePaths() {
        return imagePaths;
    }

    /**
     * Requires non-empty paths in slots 0, 1 and 2 and does not check slots 3 and 4; an empty
     * array returns false at once. Example: paths only in slots 0 and 2 give false, because get(1)
     * returns null.
     */
    boolean isAllPhotosUploaded() {
        if (imagePaths.size() > 0) {
            if (TextUtils.isEmpty(imagePaths.get(0))) return false;
            if (TextUtils.isEmpty(imagePaths.get(1))) return false;
            return !TextUtils.isEmpty(imagePaths.get(2));
        }
        return false;
    }

    @Override public int getItemCount() {
        return 5;
    }

    @Override public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    public ImageViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_register_image, parent, false);
        return new ImageViewHolder(view);
    }

    public void bindItem(ImageViewHolder viewHolder, int position) {
        viewHolder.mTextIntroduction.setText(introResIds[position]);
        // Slots 0 and 2 get a star drawable at the caption's end; the else branch clears it,
        // because holders are reused across positions.
        if (position == 0 || position == 2) {
            viewHolder.mTextIntroduction.setCompoundDrawables(null, null, ResourceUtils.getDrawable(R.drawable.icon_star), null);
        } else {
            viewHolder.mTextIntroduction.setCompoundDrawables(null, null, null, null);
        }

        loadImage(position, viewHolder.mImageview);
    }

    private void loadImage(int position, ImageView imageView) {
        // Positions 0 to 4 map to the same index; any other position falls back to slot 0.
        int index = 0;
        switch (position) {
            case 1:
                index = 1;
                break;
            case 2:
                index = 2;
                break;
            case 3:
                index = 3;
                break;
            case 4:
                index = 4;
                break;
        }
        // When the slot has no path, Glide gets null and shows the add-photo placeholder instead.
        GlideApp.with(mContext)
                .load(imagePaths.get(index))
                .centerCrop()
                .placeholder(R.drawable.img_square_photo_add)
                .into(imageView);
        final int pos = index;
        // The listener is replaced on each bind, so a recycled view reports its current slot.
        imageView.setOnClickListener(v -> onImageClick(pos, v));
    }

    private void onImageClick(final int position, View view) {
        // With no listener set, taps on an image do nothing.
        if (itemClickListener != null) {
            itemClickListener.accept(position);
        }
    }

    static class ImageViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview) SquareImageView mImageview;
        @BindView(R.id.text_introduction) AppCompatTextView mTextIntroduction;

        ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
