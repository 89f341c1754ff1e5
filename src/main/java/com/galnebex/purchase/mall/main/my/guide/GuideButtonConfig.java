/*
 * Describes a guide overlay button. createView inflates its layout without a parent view. The
 * getters give fixed offsets of 0 horizontally and 30 vertically and a size of 36 by 36, in units
 * set by the code that reads them.
 */
package com.galnebex.purchase.mall.main.my.guide;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.galnebex.common.guide.GuideViewConfig;
import com.galnebex.purchase.R;

public class GuideButtonConfig implements GuideViewConfig {
    @Override
    @SuppressLint("InflateParams")
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.guide_view_btn, null);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 30;
    }

    @Override
    public int getWidth() {
        return 36;
    }

    @Override
    public int getHeight() {
        return 36;
    }
}
