/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves here:
 * told when the user taps on the photo, with the tap's place in the photo (0..1 of its width and
 * height).
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
