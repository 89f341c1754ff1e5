/*
 * Serves as the extension point of BabyNineGridImageView. The grid asks generateImageView for a
 * cell view the first time a position is needed, calls onDisplayImage for every cell each time
 * data is set, and calls onItemImageClick on taps. The base methods do nothing except create a
 * GridImageView.
 */
package com.galnebex.purchase.widget.nineimage;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * Fills the cells of a {@link BabyNineGridImageView}: a subclass loads the image of each position
 * and handles taps.
 *
 * @param <T> one image's data, such as its URL
 */
public class NineImageAdapter<T> {

    /**
     * Called for each visible cell whenever the data is set.
     */
    protected void onDisplayImage(BabyNineGridImageView babyNineGridImageView, ImageView imageView, int position,
            List<T> list) {
    }

    /**
     * Called when the cell at position is tapped.
     */
    protected void onItemImageClick(BabyNineGridImageView babyNineGridImageView, ImageView imageView, int position,
            List<T> list) {
    }

    /**
     * Creates the view of one cell.
     */
    protected ImageView generateImageView(Context context) {
        return new GridImageView(context);
    }
}
