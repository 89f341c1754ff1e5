/*
 * Shows a fixed list of twelve account menu entries, each with an icon, a label, a red dot and a
 * new tag, through a vlayout delegate adapter. The constructor builds the entry list once, and
 * binding reads it by position. updateItems later copies red-dot states into it by matching label
 * resource ids. The pick-up report entry also hands its bound item view to a registered
 * ItemCallback from a task posted on that view. MyItem is Parcelable and writes and reads its four
 * fields in one fixed order.
 */
package com.galnebex.purchase.mall.main.my;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.common.util.CollectionUtils;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends BaseDelegateAdapter<MyAdapter.MyHolder> {

    private List<MyItem> items;

    public MyAdapter(Context context) {
        super(context);

        // The order here is the display order, because bindHolder indexes this list directly by
        // position.
        items = new ArrayList<>();

        items.add(new MyItem(R.string.balance_recharge, R.drawable.icon_recharge));
        items.add(new MyItem(R.string.madian_entrance, R.drawable.icon_madian));
        items.add(new MyItem(R.string.my_approve, R.drawable.icon_approve));
        items.add(new MyItem(R.string.frequently_purchase_goods, R.drawable.icon_frequently_purchase));
        items.add(new MyItem(R.string.cashsystem, R.drawable.icon_cashsystem));
        items.add(new MyItem(R.string.shipping_address, R.drawable.icon_address));
        items.add(new MyItem(R.string.invite_friend, R.drawable.icon_invite_friend));
        items.add(new MyItem(R.string.bonus_default, R.drawable.icon_bonus));
        items.add(new MyItem(R.string.help_center, R.drawable.icon_help));
        items.add(new MyItem(R.string.suggestion_feed_back, R.drawable.icon_feedback));
        // This is the only entry created with newTag true, and its binding is the one that
        // triggers itemCallback.
        items.add(new MyItem(R.string.pick_up_report, R.drawable.icon_pickup_report, false, true));
        items.add(new MyItem(R.string.chat_customer, R.drawable.icon_customer));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        bindHolder((MyHolder) holder, position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Matches incoming entries to existing ones by label resource id and copies only the red-dot
     * flag, so icons, tags and order stay as built. Every matching pair is updated, and the view
     * refreshes only if at least one match was found. For example, an incoming list holding just
     * bonus_default with redDot true sets that entry's dot and triggers one full refresh; a list
     * with no known ids changes nothing.
     */
    public void updateItems(List<MyItem> items){
        boolean update = false;
        for (int i = 0; i < items.size(); i++) {
            MyItem t1 = items.get(i);
            for (int j = 0; j < this.items.size(); j++) {
                MyItem t2 = this.items.get(j);
                if(t2.getName() == t1.getName()){
                    t2.setRedDot(t1.isRedDot());
                    update = true;
                }
            }
        }

        if(update){
            notifyDataSetChanged();
        }
    }

    public List<MyItem> getData(){
        return items;
    }

    //刷新单个变化item
    public void refreshItem(int position){
        notifyItemChanged(position);
    }

    public MyHolder createHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_my_service, parent, false);
        return new MyHolder(view);
    }

    public void bindHolder(MyHolder holder, int position) {
        setItemClickListener(holder.itemView, position);

        holder.mIvItem.setBackgroundResource(items.get(position).src);
        holder.mTvItem.setText(mContext.getString(items.get(position).name));
        // A red dot shows only on the bonus entry; a redDot flag on any other entry is stored but
        // not shown. INVISIBLE, not GONE, keeps the item's layout space.
        holder.mIvRedPoint.setVisibility(items.get(position).isRedDot() && items.get(position).getName() == R.string.bonus_default
                ? View.VISIBLE
                : View.INVISIBLE);
        holder.mTvItemNewTag.setVisibility(items.get(position).isNewTag() ? View.VISIBLE : View.INVISIBLE);
        if (items.get(position).getName() == R.string.pick_up_report) {
            // Posted, so the callback runs later from the view's message queue after this bind
            // returns; it fires again each time this entry is rebound.
            holder.itemView.post(()->invokeCallback(holder));
        }
    }

    private void invokeCallback(MyHolder holder) {
        // With no registered callback the posted task does nothing.
        if (itemCallback != null) {
            itemCallback.callback(holder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(items);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    static class MyHolder extends BaseViewHolder {
        @BindView(R.id.iv_item)
        AppCompatImageView mIvItem;
        @BindView(R.id.iv_red_point)
        AppCompatImageView mIvRedPoint;
        @BindView(R.id.tv_item)
        AppCompatTextView mTvItem;
        @BindView(R.id.tv_item_new_tag)
        AppCompatImageView mTvItemNewTag;

        MyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Set through setItemCallback and may stay null.
     */
    private ItemCallback itemCallback;

    public void setItemCallback(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    public interface ItemCallback {
        void callback(View itemView);
    }


    /**
     * A menu entry keyed by its label string resource id; src is the drawable id that binding
     * applies as the icon's background.
     */
    static class MyItem implements Parcelable {
        private boolean redDot;
        private boolean newTag;
        private int name;
        private int src;

        /**
         * The shorter constructors default redDot and newTag to false.
         */
        public MyItem(int name, int src) {
            this(name, src, false);
        }

        public MyItem(int name, int src, boolean redDot) {
            this(name, src, redDot, false);
        }

        public MyItem(int name, int src, boolean redDot, boolean newTag){
            this.name = name;
            this.src = src;
            this.redDot = redDot;
            this.newTag = newTag;
        }

        public boolean isNewTag() {
            return newTag;
        }

        public void setNewTag(boolean newTag) {
            this.newTag = newTag;
        }

        public boolean isRedDot() {
            return redDot;
        }

        public void setRedDot(boolean redDot) {
            this.redDot = redDot;
        }

        public int getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here must match the Parcel constructor, which reads name, src,
            // redDot and newTag back in the same sequence.
            dest.writeInt(this.name);
            dest.writeInt(this.src);
            // Each boolean is written as one byte, 1 or 0, and reading treats any non-zero byte as
            // true.
            dest.writeByte(this.redDot ? (byte) 1 : (byte) 0);
            dest.writeByte(this.newTag ? (byte) 1 : (byte) 0);
        }

        /**
         * Leaves both ids at 0 and both flags false.
         */
        public MyItem() {
        }

        protected MyItem(Parcel in) {
            this.name = in.readInt();
            this.src = in.readInt();
            this.redDot = in.readByte() != 0;
            this.newTag = in.readByte() != 0;
        }

        /**
         * Rebuilds entries through the Parcel constructor and allocates typed arrays, as the
         * Parcelable contract requires.
         */
        public static final Parcelable.Creator<MyItem> CREATOR = new Parcelable.Creator<MyItem>() {
            @Override
            public MyItem createFromParcel(Parcel source) {
                return new MyItem(source);
            }

            @Override
            public MyItem[] newArray(int size) {
                return new MyItem[size];
            }
        };
    }
}
