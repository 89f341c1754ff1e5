/*
 * Builds the set of sku keys that decides which option labels can be chosen. collectSkuKeys splits
 * each sku name on "/" and adds the full name plus every proper, non-empty subset of its parts.
 * buildSubsetNames walks subset sizes 1 to n-1, gets the 0/1 masks for each size from subsetMasks,
 * and joins the picked parts with "/".
 */
package com.galnebex.purchase.dialog.commodity;

import android.support.v4.util.ArraySet;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.data.bean.CommoditySkuBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class SkuCombinations {
    static Set<String> collectSkuKeys(List<CommoditySkuBean> skuBeans) {
        // An empty sku list yields the shared empty set, so every contains check on it fails.
        if (CollectionUtils.isEmpty(skuBeans)) {
            return Collections.emptySet();
        }
        Set<String> skuKeys = new ArraySet<>();
        for (CommoditySkuBean skuBean : skuBeans) {
            // Example: "Red/XL/Cotton" adds itself, then Red, XL, Cotton, Red/XL, Red/Cotton and
            // XL/Cotton; n parts give 2^n - 2 subsets, and a name without "/" adds only itself.
            // Repeats across SKUs collapse in the set.
            String skuKey = skuBean.getSkuName();
            skuKeys.add(skuKey);
            String[] subArr = skuKey.split("\\/");
            List<String> combArr = buildSubsetNames(subArr);
            com.orhanobut.logger.Logger.d("%s combArr >>> %s", skuKey, Arrays.toString(combArr.toArray()));
            skuKeys.addAll(combArr);
        }
        return skuKeys;
    }

    /**
     * Build the names of all proper, non-empty sub sets, joined by "/".
     */
    private static List<String> buildSubsetNames(final String[] sourceElements) {
        if (sourceElements == null || sourceElements.length == 0) {
            return Collections.emptyList();
        }
        List<String> purposeElements = new ArrayList<>();
        final int n = sourceElements.length;
        for (int m = 1; m < n; m++) {
            // 首先生成最基础的二进制数组，然后生成所有排列组合，即为所有的子集
            List<Integer[]> masks = subsetMasks(n, m);
            for (Integer[] mask : masks) {
                List<String> elements = new ArrayList<>();
                for (int i = 0; i < mask.length; i++) {
                    // Picked parts keep their order in the sku name, so "Red/XL" never yields
                    // "XL/Red".
                    if (mask[i] == 1) {
                        elements.add(sourceElements[i]);
                    }
                }
                String e = join("/", elements);
                purposeElements.add(e);
            }
        }
        return purposeElements;
    }

    /**
     * 生成 C(n, m)：集合n中取m的所有组合对应的二进制数组
     */
    private static List<Integer[]> subsetMasks(int n, int m) {
        if (m <= 0 || m >= n) {
            return Collections.emptyList();
        }
        List<Integer[]> masks = new ArrayList<>();
        Integer[] mask = new Integer[n];
        /** 初始化mask */
        for (int i = 0; i < n; i++) {
            // For n = 4 and m = 2 the first mask is 1100.
            mask[i] = i < m ? 1 : 0;
        }
        /** 将初始化的mask加入到数组中 */
        masks.add(mask.clone());

        // 将100 010 001 101... 下个状态所表示的数组产生，然后加到数组中

        /** 生成下一状态的数组 */
        /** 找到第一个位置使得mask[i]=1 且 mask[i+1]=0 */
        /** 1 将mask[i] = 0 mask[i+1] = 1 */
        /** 2 将[0, i-1]中1的个数个1放到数组的最前面 */
        while (true) {
            // mask is changed in place, so every stored entry is a clone; the loop stops once the
            // last m positions are all 1, after C(n, m) masks.
            int j = 0, k = 0;
            for (int i = 0; i < (n - 1); i++) {
                if (mask[i] == 1 && mask[i + 1] == 0) {
                    // Example for n = 4, m = 2: from 0110 the first "10" pair is at i = 2, with k
                    // = 1 one before it, giving 0101 and then 1001 once that one moves to the
                    // front.
                    mask[i + 1] = 1;
                    mask[i] = 0;
                    // k 记录[0,i-1]中的1的个数，以便之后放到最前面
                    for (int p = 0; p < i; p++) {
                        mask[p] = p < k ? 1 : 0;
                    }
                    /** 将当前的mask加入到数组中 */
                    masks.add(mask.clone());
                    // 取后m位
                    String tmp = join("", mask).substring(n - m);
                    /** 判断后m是否含有0 */
                    if (!tmp.contains("0")) {
                        j = 1;
                    }
                    break;
                }
                if (mask[i] == 1) {
                    k++;
                }
            }
            if (j == 1) {
                break;
            }
        }
        return masks;
    }

    /**
     * Used for masks: Integer[] {1, 0, 0, 1} joined with "" gives "1001".
     */
    private static String join(CharSequence delimiter, Object[] tokens) {
        boolean firstTime = true;
        StringBuilder sb = new StringBuilder();
        for (Object token : tokens) {
            if (firstTime) {
                firstTime = false;
            } else {
                sb.append(delimiter);
            }
            sb.append(token);
        }
        return sb.toString();
    }

    /**
     * Used for the picked parts; an empty Iterable gives "", and one element comes back without a
     * delimiter.
     */
    private static String join(CharSequence delimiter, Iterable tokens) {
        Iterator<?> it = tokens.iterator();
        if (!it.hasNext()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(it.next());
        while (it.hasNext()) {
            sb.append(delimiter);
            sb.append(it.next());
        }
        return sb.toString();
    }
}
