/*
 * Adapter base backed by a List held by reference: addData and clear change the caller's list in
 * place, while setData replaces it. Click streams come from BaseDelegateAdapter.
 */
package com.galnebex.purchase.base;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * 基本列表适配器，支持设置、添加和清除数据。
 */

public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends BaseDelegateAdapter<VH> {
    /* 存放数据 */
    private List<T> data;
    /* 是否开启notify */
    private boolean notifyEnabled = true;

    public BaseListAdapter(Context context, @NonNull List<T> data) {
        super(context);
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return data == null ? 0 : data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        // Notifies a full change every time, whereas addData and clear notify only while
        // notifyEnabled is true.
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param newData 新数据
     */
    public void addData(List<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        // The size is captured before addAll so the inserted range starts there; 5 items plus 3
        // new gives notifyItemRangeInserted(5, 3). The list must be non-null and mutable.
        int start = getItemCount();//添加前的 item 数量
        data.addAll(newData);
        if (notifyEnabled) {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    /**
     * 清除他们并且刷新
     */
    public void clear() {
        if (data != null) {
            data.clear();
            if (notifyEnabled) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 是否为空
     *
     * @return True表示为空
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }
}
