/*
 * Renders the after-sale flow steps as rows: the fragment hands over a list of flow entities and
 * an item image and then notifies. Each bound row shows a photo, the step's content, its formatted
 * creation time and a remark. The RecyclerView overrides delegate holder creation and binding to
 * createItemViewHolder and bindItem.
 */
package com.galnebex.purchase.mall.service.progress;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <pre>
 * desc  : 售后流程 Adapter
 * </pre>
 */
public final class AfterSaleProgressAdapter extends BaseDelegateAdapter {

  /**
   * Starts as an empty list so the count is zero before setFlowList is called; setFlowList stores
   * the caller's list itself, not a copy.
   */
  private List<RefundDetailBean.FlowEntity> flowList = new ArrayList<>();
  private String itemImg = "";
  /**
   * Shared by every row; renders year-month-day followed by 24-hour time with seconds.
   */
  private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
  /**
   * Read once in the constructor from R.string.remark_with_holder and filled with a single
   * argument per row.
   */
  private String remarkFormat;

  AfterSaleProgressAdapter(Context context) {
    super(context);
    remarkFormat = mContext.getResources().getString(R.string.remark_with_holder);
  }

  void setFlowList(List<RefundDetailBean.FlowEntity> flowList) {
    this.flowList = flowList;
  }

  public void setItemImg(String itemImg) {
    this.itemImg = itemImg;
  }

  public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = mLayoutInflater.inflate(R.layout.item_after_sale_progress_normal, parent, false);
    return new ItemViewHolder(view);
  }

  public void bindItem(ItemViewHolder holder, int position) {
    final RefundDetailBean.FlowEntity flowEntity = flowList.get(position);
    // Operation type 1 shows the user's avatar with shop_default as placeholder and error image;
    // every other type shows itemImg with no placeholder or error image.
    if (flowEntity.getOperType() == 1) {
      GlideApp.with(mContext)
          .load(AppUtils.getUserAvatarUrl())
          .placeholder(R.drawable.shop_default)
          .error(R.drawable.shop_default)
          .centerCrop()
          .into(holder.mIvPhoto);
    } else {
      GlideApp.with(mContext)
          .load(itemImg)
          .centerCrop()
          .into(holder.mIvPhoto);
    }
    holder.mTvStatus.setText(flowEntity.getOperContent());
    holder.mTvTime.setText(DateUtils.format(flowEntity.getCreated(), dateFormat));
    // An empty or null remark is replaced by an empty string, so String.format never writes the
    // word null into the placeholder.
    if (TextUtils.isEmpty(flowEntity.getRemark()))
      holder.mTvRemark.setText(String.format(remarkFormat, ""));
    else
      holder.mTvRemark.setText(String.format(remarkFormat, flowEntity.getRemark()));
  }

  @Override public int getItemCount() {
    return CollectionUtils.isEmpty(flowList) ? 0 : flowList.size();
  }

  @Override public LayoutHelper onCreateLayoutHelper() {
    return null;
  }

  /**
   * The unchecked cast holds because onCreateViewHolder only creates ItemViewHolder instances.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((ItemViewHolder) holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  class ItemViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_photo) AppCompatImageView mIvPhoto;
    @BindView(R.id.tv_status) AppCompatTextView mTvStatus;
    @BindView(R.id.tv_time) AppCompatTextView mTvTime;
    @BindView(R.id.tv_remark) AppCompatTextView mTvRemark;

    ItemViewHolder(View itemView) {
      super(itemView);
    }
  }
}
