/*
 * Lists sale materials for a commodity, each row showing a title, collapsible share text, a
 * horizontal thumbnail strip and action buttons chosen by the material's type. Every bind builds a
 * new SaleMaterialImageAdapter for the row's strip and attaches click handlers. These copy the
 * share text to the clipboard, open a download dialog through ARouter and, when the download
 * completes, show a share or album dialog on the FragmentManager passed in. Thumbnail clicks open
 * either a video player or an image preview screen. The shared Gson turns URL lists and download
 * results into JSON strings for the routes.
 */
package com.galnebex.purchase.mall.commodity.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.google.gson.Gson;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.MaterialListBean;
import com.galnebex.purchase.dialog.download.DownloadImgDialogFragment;
import com.galnebex.purchase.dialog.download.DownloadItem;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.preview.PreviewItem;
import com.galnebex.purchase.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw BaseDelegateAdapter, so holders arrive as RecyclerView.ViewHolder and
 * onBindViewHolder casts them to SaleMaterialProductViewHolder.
 */
public class SaleMaterialProductAdapter extends BaseDelegateAdapter {
  private Gson gson;
  private List<MaterialListBean.ListBean> items = new ArrayList<>();
  /**
   * Right-hand gap in pixels between thumbnails, read once from R.dimen.primary_margin in the
   * constructor and used by each holder's item decoration.
   */
  private int mPrimaryMargin;
  private FragmentManager mFragmentManager;

  /**
   * Set from the constructor argument and used throughout this class for inflation, routing, the
   * clipboard and resources.
   */
  private Context mContext;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItemViewHolder((SaleMaterialProductViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  public SaleMaterialProductAdapter(Context context, Gson gson, FragmentManager fragmentManager) {
    super(context);
    this.mContext = context;
    this.gson = gson;
    this.mFragmentManager = fragmentManager;
    // getDimension returns a float, and the cast truncates it toward zero, so 15.75 becomes 15.
    mPrimaryMargin = (int) this.mContext.getResources().getDimension(R.dimen.primary_margin);
  }

  public void setItems(List<MaterialListBean.ListBean> items) {
    // A list that CollectionUtils.isEmpty reports as empty leaves the current rows unchanged; any
    // other list is copied into this adapter's own list before the refresh.
    if (CollectionUtils.isEmpty(items)) {
      return;
    }
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public SaleMaterialProductViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return new SaleMaterialProductViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commodity_sale_product_material, parent, false));
  }


  @Override
  public int getItemCount() {
    return CollectionUtils.isNotEmpty(items) ? items.size() : 0;
  }

  public void bindItemViewHolder(SaleMaterialProductViewHolder holder, int position) {
    MaterialListBean.ListBean bean = items.get(position);
    // The type picks the visible action: 1 shows download posters, 0 shows one-key share and 2
    // shows download video. No branch runs for any other value, so the visibilities from the
    // holder's previous bind remain.
    if (bean.getType() == 1) {
      holder.mTvDownloadVideo.setVisibility(View.GONE);
      holder.mTvOneKeyShare.setVisibility(View.GONE);
      holder.mTvDownloadPosters.setVisibility(View.VISIBLE);

    } else if (bean.getType() == 0) {
      holder.mTvOneKeyShare.setVisibility(View.VISIBLE);
      holder.mTvDownloadPosters.setVisibility(View.GONE);
      holder.mTvDownloadVideo.setVisibility(View.GONE);
    } else if (bean.getType() == 2) { //视频
      holder.mTvDownloadVideo.setVisibility(View.VISIBLE);
      holder.mTvDownloadPosters.setVisibility(View.GONE);
      holder.mTvOneKeyShare.setVisibility(View.GONE);
    }
    // Built from picUrlList for every type. It is final so the thumbnail click lambda can capture
    // it, and it stays empty when the list is null or empty.
    final List<PreviewItem> previewItemList = new ArrayList<>();
    if (CollectionUtils.isNotEmpty(bean.getPicUrlList())) {
      for (int i = 0; i < bean.getPicUrlList().size(); i++) {
        PreviewItem item = new PreviewItem();
        item.setUrl(bean.getPicUrlList().get(i));
        previewItemList.add(item);
      }
    }

    holder.mTvTitle.setText(bean.getShareTitle());
    holder.mExpandableTextView.setText(bean.getShareContent());
    // The collapsed state lives on the bean, so a recycled holder restores each row's own state,
    // and the listener below writes changes back to it.
    holder.mExpandableTextView.setCollapsed(bean.isCollapsed());
    holder.mExpandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
      @Override
      public void onExpandStateChanged(TextView textView, boolean isCollapsed) {
        bean.setCollapsed(isCollapsed);
      }
    });

    //一键分享
    holder.mTvOneKeyShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        KeyboardUtils.copyToClipboard(mContext, "", bean.getShareContent());

        // The download route receives the picture URLs as a JSON array string; the cast expects
        // the route to return a DownloadImgDialogFragment.
        final DownloadImgDialogFragment downloadDialog = (DownloadImgDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/download")
            .withString("download_list_json", gson.toJson(bean.getPicUrlList()))
            .navigation();
        downloadDialog.setListener(new DownloadImgDialogFragment.DownloadCallback() {
          @Override
          public void onDownloadCompleted(List<DownloadItem> downloadImageItems) {
            // Dismisses only while the dialog is still attached to a fragment manager.
            if (downloadDialog.isAdded()) {
              downloadDialog.dismiss();
            }
            ArrayList<DownloadItem> listImages = (ArrayList<DownloadItem>) downloadImageItems;

            ShareImagesDialogFragment shareImagesDialogFragment = (ShareImagesDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/campaign/material/share/shareimages")
                .withString("more_picture_share", gson.toJson(listImages))
                .withString("id", bean.getId())
                .navigation();
            shareImagesDialogFragment.show(mFragmentManager, shareImagesDialogFragment.getTag());
          }

          @Override
          public void onDownloadFailed() {
          }
        });
        downloadDialog.show(mFragmentManager, downloadDialog.getTag());
      }
    });

    //一键下载海报
    holder.mTvDownloadPosters.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        KeyboardUtils.copyToClipboard(mContext, "", bean.getShareContent());
        final DownloadImgDialogFragment downloadDialog = (DownloadImgDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/download")
            .withString("download_list_json", gson.toJson(bean.getPicUrlList()))
            .navigation();
        downloadDialog.setListener(new DownloadImgDialogFragment.DownloadCallback() {
          @Override
          public void onDownloadCompleted(List<DownloadItem> downloadImageItems) {
            if (downloadDialog.isAdded()) {
              downloadDialog.dismiss();
            }
            // An empty result stops here; otherwise only the first downloaded file's path goes to
            // the album dialog.
            if (downloadImageItems.size() == 0) {
              return;
            }
            OpeanAlbumDialogFragment openAlbumFragment = (OpeanAlbumDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/campaign/material/share/opeanalbum")
                .withString("image_uri", downloadImageItems.get(0).getFile().getAbsolutePath())
                .navigation();

            openAlbumFragment.show(mFragmentManager, openAlbumFragment.getTag());
          }

          @Override
          public void onDownloadFailed() {

          }
        });
        downloadDialog.show(mFragmentManager, downloadDialog.getTag());
      }
    });
    // A new layout manager and image adapter are created on every bind, so rebinding a recycled
    // holder replaces the previous row's strip completely.
    holder.mRvImageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    SaleMaterialImageAdapter saleMaterialImageAdapter = new SaleMaterialImageAdapter(mContext);

    holder.mRvImageList.setAdapter(saleMaterialImageAdapter);
    // This must run before setImages: the image adapter has no items until then, so no thumbnail
    // holder exists yet when the overlay's media type is set.
    saleMaterialImageAdapter.setMediaType(bean.getType());
    // Video materials show only their cover picture, and without a cover URL the strip stays
    // empty. Other types show picUrlList when it is not null.
    if (bean.getType() == 2) {
      ArrayList<String> videoUrlList = new ArrayList<>();
      if (!TextUtils.isEmpty(bean.getShareVideoPicUrl())) {
        videoUrlList.add(bean.getShareVideoPicUrl());
        saleMaterialImageAdapter.setImages(videoUrlList);
      }

    } else {
      if (bean.getPicUrlList() != null) {
        saleMaterialImageAdapter.setImages(bean.getPicUrlList());
      }
    }

    // The Integer handed to the consumer is forwarded to openPreview as the starting position.
    saleMaterialImageAdapter.addItemClickConsumer(integer -> openPreview(bean, previewItemList, integer));
    holder.mTvDownloadVideo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        KeyboardUtils.copyToClipboard(mContext, "", bean.getShareContent());
        // The clipboard copy happens even when there is no video URL; only the download is
        // skipped.
        if (TextUtils.isEmpty(bean.getShareVideoUrl())) {
          return;
        }
        List<String> urlList = new ArrayList<>();
        urlList.add(bean.getShareVideoUrl());
        // Adds DOWNLOAD_TYPE "video" to the same download route, and the single URL still travels
        // as a one-element JSON list.
        final DownloadImgDialogFragment downloadDialog = (DownloadImgDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/download")
            .withString("DOWNLOAD_TYPE", "video")
            .withString("download_list_json", gson.toJson(urlList))
            .navigation();
        downloadDialog.setListener(new DownloadImgDialogFragment.DownloadCallback() {
          @Override
          public void onDownloadCompleted(List<DownloadItem> downloadImageItems) {
            if (downloadDialog.isAdded()) {
              downloadDialog.dismiss();
            }
            if (downloadImageItems.size() == 0) {
              return;
            }

            // The share dialog receives the material id and the absolute path of the first
            // downloaded file.
            ShareVideoDialogFragment dialogFragment = (ShareVideoDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/campaign/material/share/sharevideo")
                .withString("id", bean.getId())
                .withString("video_uri", downloadImageItems.get(0).getFile().getAbsolutePath())
                .navigation();
            dialogFragment.show(mFragmentManager, dialogFragment.getTag());
          }

          @Override
          public void onDownloadFailed() {
          }
        });

        downloadDialog.show(mFragmentManager, downloadDialog.getTag());
      }
    });
  }

  private void openPreview(MaterialListBean.ListBean bean, List<PreviewItem> previewItemList, Integer integer) {
    // Type 2 ignores the index and previewItemList and plays the share video URL; every other type
    // opens the image preview at the tapped index.
    if (bean.getType() == 2) {

      ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/playvideo")
          .withString("video_path", bean.getShareVideoUrl())
          .navigation();
    } else {
      // The preview receives the whole picture list as JSON and starts at the tapped index, so
      // index 2 of five URLs opens the third image. FLAG_ACTIVITY_SINGLE_TOP reuses a preview that
      // is already on top instead of stacking a second one.
      ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/preview")
          .withInt("starting_position", integer)
          .withString("preview_item_list", gson.toJson(previewItemList))
          .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
          .navigation(mContext);
    }
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return null;
  }

  /**
   * Declared as an inner class so the decoration below can read the outer adapter's
   * mPrimaryMargin.
   */
  public class SaleMaterialProductViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_search_product)
    AppCompatTextView mTvSearchProduct;

    @BindView(R.id.epandtext_view)
    ExpandableTextView mExpandableTextView;

    @BindView(R.id.tv_download_posters)
    AppCompatTextView mTvDownloadPosters;

    @BindView(R.id.tv_download_video)
    AppCompatTextView mTvDownloadVideo;

    @BindView(R.id.tv_one_key_share)
    AppCompatTextView mTvOneKeyShare;

    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;

    @BindView(R.id.rv_image_list)
    RecyclerView mRvImageList;

    public SaleMaterialProductViewHolder(View itemView) {
      super(itemView);
      // Added once in the constructor rather than on bind, so decorations do not pile up as the
      // holder is rebound. mRvImageList must already be bound by the super call for this line to
      // work.
      mRvImageList.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
          // Only the right edge gets a gap, so every thumbnail, including the last, has
          // mPrimaryMargin to its right.
          outRect.set(0, 0, mPrimaryMargin, 0);
        }
      });
    }
  }
}
