/*
 * ViewHolder base that binds the subclass's ButterKnife-annotated fields to the item view on
 * construction and keeps that view's context and an inflater for it.
 */
package com.galnebex.purchase.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 基本ViewHolder，所有ViewHolder基类，继承自 {@link RecyclerView.ViewHolder}，添加了对布局控件的注入。
 */

public class BaseViewHolder extends RecyclerView.ViewHolder {

    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // 注入布局控件
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
        mLayoutInflater = LayoutInflater.from(itemView.getContext());
    }
}
