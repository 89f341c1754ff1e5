/*
 * After the next layout pass, resizes each tab of a TabLayout to its text width, reading the tab's
 * private TextView by reflection, and gives each tab equal left and right margins. A missing
 * field, access failure or null view is caught and printed; this stops the loop and leaves earlier
 * tabs already changed.
 */
package com.galnebex.purchase.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnebex.common.util.ResourceUtils;

import java.lang.reflect.Field;

public class TabLayoutAdjuster {
    public static void adjustTabs(TabLayout tabLayout, int padding) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);
                        Field textViewField = tabView.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);
                        final TextView textView = (TextView) textViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);

                        // 根据文字宽度修改Tab宽度
                        int textMeasuredWidth = textView.getWidth();

                        if (textMeasuredWidth == 0) {
                            // Measuring with specs of 0 (UNSPECIFIED) gives the text's natural
                            // width when it has not been laid out yet.
                            textView.measure(0, 0);
                            textMeasuredWidth = textView.getMeasuredWidth();
                        }


                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = textMeasuredWidth;
                        // Centres each tab within half the screen: on a 1080 px screen with 200 px
                        // text, (540 - 200) / 2 gives 170 px on each side. A padding above 0
                        // replaces this margin.
                        int margin = (ResourceUtils.getScreenWidth() / 2 - textMeasuredWidth) / 2;

                        params.leftMargin = padding > 0 ? padding : margin;
                        params.rightMargin = padding > 0 ? padding : margin;

                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });

    }

}
