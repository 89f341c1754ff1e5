/*
 * Base for vlayout delegate adapters that turns item clicks, long clicks and child-view clicks
 * into RxJava PublishSubject streams. Subclasses call the set…Listener methods while binding a
 * view, and outside code registers handlers with the add…Consumer methods. Either side creates the
 * matching subject lazily, so the two can be called in either order. A click pushes the bound
 * position, or the child view paired with its position, to the consumers subscribed at that
 * moment; a PublishSubject does not replay, so a consumer added later misses earlier clicks.
 */
package com.galnebex.purchase.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;

import io.reactivex.functions.Consumer;

/**
 * 基本适配器，所有的适配器的基类。
 */

public abstract class BaseDelegateAdapter<VH extends BaseViewHolder> extends DelegateAdapter.Adapter<VH> {

    /**
     * Set once at construction; the inflater is derived from this context for subclasses to use
     * when creating item views.
     */
    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;

    /**
     * Each subject stays null until the first listener or consumer for that event kind needs it.
     */
    protected io.reactivex.subjects.PublishSubject<Integer> clickSubject;
    protected io.reactivex.subjects.PublishSubject<Integer> longClickSubject;
    protected io.reactivex.subjects.PublishSubject<Pair<View, Integer>> childClickSubject;

    public BaseDelegateAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置列表项点击监听器
     *
     * @param view     列表项
     * @param position 位置
     */
    protected void setItemClickListener(@NonNull View view, final int position) {
        if (clickSubject == null) {
            clickSubject = io.reactivex.subjects.PublishSubject.create();
        }
        // The position is captured when the listener is set, so a click reports the position from
        // the last bind of this view.
        view.setOnClickListener(v -> onItemClick(position, v));
    }

    /**
     * 列表项点击事件
     *
     * @param position 位置
     * @param v        对应的视图
     */
    private void onItemClick(int position, View v) {
        clickSubject.onNext(position);
    }

    /**
     * 设置列表项长点击监听器
     *
     * @param view     列表项
     * @param position 位置
     */
    protected void setItemLongClickListener(@NonNull View view, final int position) {
        if (longClickSubject == null) {
            longClickSubject = io.reactivex.subjects.PublishSubject.create();
        }
        view.setOnLongClickListener(v -> onItemLongClick(position, v));
    }

    /**
     * 列表项长点击事件
     *
     * @param position 位置
     * @param v        对应的视图
     * @return True表示事件已处理完毕，False表示事件向上传递
     */
    private boolean onItemLongClick(int position, View v) {
        longClickSubject.onNext(position);
        // Returning false reports the long click as not handled, so the event is passed on, as the
        // method's doc comment describes.
        return false;
    }

    /**
     * 设置列表项内子项点击监听器
     *
     * @param view     列表项内子项
     * @param position 位置
     */
    protected void setChildClickListener(@NonNull View view, final int position) {
        if (childClickSubject == null) {
            childClickSubject = io.reactivex.subjects.PublishSubject.create();
        }
        view.setOnClickListener(v -> onChildClick(position, v));
    }

    /**
     * 列表项内子项点击事件
     *
     * @param position 位置
     * @param v        对应的视图
     */
    private void onChildClick(int position, View v) {
        // The child view travels with the position so a consumer can tell which child of the item
        // was tapped, for example by its id.
        childClickSubject.onNext(new Pair<>(v,position));
    }

    /**
     * 添加列表项点击事件处理方法
     *
     * @param consumer 事件处理方法
     */
    @SuppressWarnings("unused")
    public void addItemClickConsumer(@NonNull Consumer<Integer> consumer) {
        if (clickSubject == null) {
            clickSubject = io.reactivex.subjects.PublishSubject.create();
        }

        // Each call adds another subscriber, so adding the same consumer twice runs it twice per
        // click.
        clickSubject.subscribe(consumer);
    }

    /**
     * 添加列表项长点击事件处理方法
     *
     * @param consumer 事件处理方法
     */
    @SuppressWarnings("unused")
    public void addItemLongClickConsumer(@NonNull Consumer<Integer> consumer) {
        if (longClickSubject == null) {
            longClickSubject = io.reactivex.subjects.PublishSubject.create();
        }

        longClickSubject.subscribe(consumer);
    }

    /**
     * 添加列表项内子项点击事件处理方法
     *
     * @param consumer 事件处理方法
     */
    @SuppressWarnings("unused")
    public void addChildClickConsumer(@NonNull Consumer<Pair<View, Integer>> consumer) {
        if (childClickSubject == null) {
            childClickSubject = io.reactivex.subjects.PublishSubject.create();
        }
        childClickSubject.subscribe(consumer);
    }
}
