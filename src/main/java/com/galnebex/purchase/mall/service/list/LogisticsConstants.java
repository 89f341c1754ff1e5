/*
 * Holds constants for the logistics step of after-sale. The four drawable ids are example pictures
 * of logistics sheets and products. The 27 short codes each identify a courier company. Fields in
 * an interface are implicitly public, static and final, so the code can read them directly without
 * an instance.
 */
package com.galnebex.purchase.mall.service.list;

import com.galnebex.purchase.R;

public interface LogisticsConstants {

    int[] logisticsSheetImages = {
            R.drawable.img_example_logistics_sheet,
            R.drawable.img_example_product_open,
            R.drawable.img_example_product_front,
            R.drawable.img_example_logistic_sheet_with_prodcut};

    String[] logisticsCompanyCodes = {
            "sf",
            "sto",
            "yt",
            "yd",
            "tt",
            "ems",
            "zto",
            "ht",
            "qf",
            "db",
            "gt",
            "rfd",
            "jd",
            "zjs",
            "emsg",
            "fedex",
            "yzgn",
            "ups",
            "ztky",
            "jiaji",
            "suer",
            "xfwl",
            "yousu",
            "zhongyou",
            "tdhy",
            "axd",
            "kuaijie"
    };


}
