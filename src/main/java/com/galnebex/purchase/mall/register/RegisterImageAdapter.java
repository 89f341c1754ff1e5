/*
 * Backs a RecyclerView with five photo slots for the registration form. Each slot shows its
 * caption, and the first three carry a star icon. Each slot also loads the stored image path for
 * its index, with a placeholder. setImagePath stores a path per slot index and redraws every slot,
 * and getImagePaths and hasAllRequiredImages read the stored paths back. Tapping a slot reports
 * its index to the select listener.
 */
package com.galnebex.purchase.mall.register;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.galnebex.common.function.Consumer;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.widget.SquareImageView;

final class RegisterImageAdapter extends BaseDelegateAdapter {

    /**
     * Captions in slot order. The fixed count of 5 in getItemCount must match this array's length,
     * because bindViewHolder indexes it by position.
     */
    private static final int[] introTextIds = {
            R.string.shop_positive_photo,
            R.string.shop_environment_photo,
            R.string.shop_business_License,
            R.string.id_card_positive,
            R.string.id_card_opposite,
    };

    /**
     * Maps slot index 0 to 4 to an image path. A slot with no entry returns null from get.
     */
    private SparseArray<String> imagePaths = new SparseArray<>(5);

    /**
     * May be null, and clicks are then dropped.
     */
    private Consumer<Integer> selectListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ImageViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageViewHolder(parent, viewType);
    }

    RegisterImageAdapter(Context context) {
        super(context);
    }

    void setSelectListener(Consumer<Integer> listener) {
        this.selectListener = listener;
    }

    /**
     * Replaces any earlier path for that slot. notifyDataSetChanged rebinds all five items, not
     * only the changed one.
     */
    void setImagePath(int position, String path) {
        imagePaths.put(position, path);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own map rather than a copy, so later setImagePath calls show up in it.
     */
    SparseArray<String> getImagePaths() {
        return imagePaths;
    }

    // The first three photos (shop front, shop environment, business license) are required
    boolean hasAllRequiredImages() {
        // An empty map fails at once. Otherwise slots 0, 1 and 2 must each hold a non-empty path:
        // a map with only slots 3 and 4 returns false, and an empty-string path counts as missing.
        if (imagePaths.size() > 0) {
            if (TextUtils.isEmpty(imagePaths.get(0))) {
                return false;
            }
            if (TextUtils.isEmpty(imagePaths.get(1))) {
                return false;
            }
            return !TextUtils.isEmpty(imagePaths.get(2));
        } else {
            return false;
        }
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    @Override
    public int getItemCount() {
        // Fixed at five slots, whatever the map holds.
        return 5;
    }

    public ImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(mLayoutInflater.inflate(R.layout.item_register_image, parent, false));
    }

    /**
     * position must be 0 to 4, the range getItemCount allows. The icon is cleared for the other
     * slots because a recycled holder may still carry the star.
     */
    public void bindViewHolder(ImageViewHolder holder, int position) {
        holder.mTextIntroduction.setText(introTextIds[position]);
        if (position == 0 || position == 1 || position == 2) {
            holder.mTextIntroduction.setCompoundDrawables(null, null, ResourceUtils.getDrawable(R.drawable.icon_star), null);
        } else {
            holder.mTextIntroduction.setCompoundDrawables(null, null, null, null);
        }
        loadImage(position, holder.mImageview);
    }

    /**
     * The switch maps each position to the same index, and any position outside 1 to 4 falls to 0.
     * For example, position 3 loads imagePaths.get(3) and a tap reports 3.
     */
    private void loadImage(int position, ImageView imageView) {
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

            default:
        }
        // centerCrop fills the square view, and the placeholder shows while no image is loaded.
        GlideApp.with(mContext).load(imagePaths.get(index)).centerCrop().placeholder(R.drawable.img_square_photo_add).into(imageView);
        // index is reassigned in the switch, so it is not effectively final. The lambda needs this
        // copy.
        int clickedIndex = index;
        // The listener is replaced on every bind, so a recycled view reports its current slot.
        imageView.setOnClickListener(v -> onImageClick(clickedIndex, v));
    }

    private void onImageClick(int index, View v) {
        if (selectListener != null) {
            selectListener.accept(index);
        }
    }

    static class ImageViewHolder extends BaseViewHolder {

        @BindView(R.id.imageview)
        SquareImageView mImageview;

        @BindView(R.id.text_introduction)
        AppCompatTextView mTextIntroduction;

        ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
