/*
 * Supplies the view and placement for a guide tip: the view comes from the guide_view_tip layout,
 * and every offset and size is reported as 0.
 */
package com.galnebex.purchase.mall.main.my.guide;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.galnebex.common.guide.GuideViewConfig;
import com.galnebex.purchase.R;

public class GuideTipConfig implements GuideViewConfig {
    @Override
    @SuppressLint("InflateParams")
    public View createView(LayoutInflater inflater) {
        // Inflated without a parent, so the layout_ attributes on the layout's root are not
        // applied.
        return inflater.inflate(R.layout.guide_view_tip, null);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }
}
