/*
 * Shows a single edit box for the feedback text and keeps the latest text typed into it. Binding
 * installs a callback on the edit view that stores each reported text in the content field.
 * getContent lets the screen read that text when it submits. The adapter always has exactly one
 * item in a single layout.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.widget.ExceptEmojiEditText;

public class SuggestionContentAdapter extends BaseDelegateAdapter {

    /**
     * Starts empty, so getContent returns "" until the edit view reports text through its
     * callback.
     */
    private String content = "";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContentViewHolder((SuggestionContentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentViewHolder(parent, viewType);
    }

    public SuggestionContentAdapter(Context context) {
        super(context);
    }

    /**
     * Returns only what the callback last reported, not the view's current text.
     */
    String getContent() {
        return content;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    public SuggestionContentViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionContentViewHolder(mLayoutInflater.inflate(R.layout.item_suggestion_content, parent, false));
    }

    private void setContent(String content) {
        this.content = content;
    }

    public void bindContentViewHolder(SuggestionContentViewHolder holder, int position) {
        // Binding again replaces the callback, so only the most recently bound view updates the
        // content.
        holder.mEditSuggestionContent.setCallback(text -> setContent(text));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class SuggestionContentViewHolder extends BaseViewHolder {
        @BindView(R.id.edit_suggestion_content)
        ExceptEmojiEditText mEditSuggestionContent;

        SuggestionContentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
