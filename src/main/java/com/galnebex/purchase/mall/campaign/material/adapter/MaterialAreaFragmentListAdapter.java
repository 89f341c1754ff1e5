/*
 * Feeds a vlayout list of material share cards. setItems replaces the list. onCreateViewHolder
 * inflates one card layout, and bindItemViewHolder fills in the title, the collapsible text and a
 * nine-image grid, then uses the share type to pick which action button shows. The button handlers
 * copy the share text to the clipboard and open a download dialog through ARouter. When the
 * download completes, they dismiss that dialog and open a share or album dialog on the
 * FragmentManager given to the constructor. Each row's expand state is written back onto its bean,
 * so it survives view recycling for as long as the same list is held.
 */
package com.galnebex.purchase.mall.campaign.material.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.MaterialSearchResult;
import com.galnebex.purchase.dialog.download.DownloadImgDialogFragment;
import com.galnebex.purchase.dialog.download.DownloadItem;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.preview.PreviewItem;
import com.galnebex.purchase.mall.scheme.SchemeRouter;
import com.galnebex.purchase.widget.ExpandableTextView;
import com.galnebex.purchase.widget.nineimage.BabyNineGridImageView;
import com.galnebex.purchase.widget.nineimage.GridImageView;
import com.galnebex.purchase.widget.nineimage.NineImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaterialAreaFragmentListAdapter extends BaseDelegateAdapter {
    private Context                     mContext;
    /**
     * Starts empty, so the adapter can be counted and bound before setItems. setItems may also set
     * it to null, which getItemCount treats as zero rows.
     */
    private List<MaterialSearchResult.ListBean> items = new ArrayList<>();
    /**
     * Serialises preview items, URL lists and download results into the string extras passed to
     * routed screens.
     */
    private Gson gson;
    /**
     * Every dialog opened from a card's buttons is shown on this manager.
     */
    private FragmentManager             mFragmentManager;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MaterialAreaItemViewHolder.
        bindItemViewHolder((MaterialAreaItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public MaterialAreaFragmentListAdapter(Context context, Gson gson, FragmentManager fragmentManager) {
        super(context);
        mContext = context;
        this.gson = gson;
        mFragmentManager = fragmentManager;
    }


    public void setItems(List<MaterialSearchResult.ListBean> items) {
        // Keeps the caller's list reference as given. notifyDataSetChanged then rebinds all
        // visible rows.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One column, with pro_divide pixels of spacing between cards.
        return new LinearLayoutHelper(ResourceUtils.getDimensionPixelSize(R.dimen.pro_divide));
    }

    public MaterialAreaItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_material_fragmemt_detail, parent, false);
        return new MaterialAreaItemViewHolder(view);
    }

    public void bindItemViewHolder(final MaterialAreaItemViewHolder holder, int position) {
        final MaterialSearchResult.ListBean bean = items.get(position);
        // Type 1 shows only poster download, 0 only one-key share, and 2 only video download. Any
        // other value leaves the three buttons as the recycled view last had them.
        if (bean.getShareType() == 1) {
            holder.mTvDownloadVideo.setVisibility(View.GONE);
            holder.mTvOneKeyShare.setVisibility(View.GONE);
            holder.mTvDownloadPosters.setVisibility(View.VISIBLE);
        } else if (bean.getShareType() == 0) {
            holder.mTvOneKeyShare.setVisibility(View.VISIBLE);
            holder.mTvDownloadPosters.setVisibility(View.GONE);
            holder.mTvDownloadVideo.setVisibility(View.GONE);
        } else if (bean.getShareType() == 2) {
            holder.mTvDownloadVideo.setVisibility(View.VISIBLE);
            holder.mTvDownloadPosters.setVisibility(View.GONE);
            holder.mTvOneKeyShare.setVisibility(View.GONE);
        }
        // Without a jump URL the button becomes INVISIBLE rather than GONE, so it keeps its space
        // in the row.
        if (bean.getJumpUrl() == null || TextUtils.isEmpty(bean.getJumpUrl())) {
            holder.mTvSearchProduct.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvSearchProduct.setVisibility(View.VISIBLE);
            // Labels: 0 product, 1 category, 2 brand, 3 list, 8 connection, and 4, 5, 6 and 10
            // activity. Any other value, such as 7, keeps whatever text the recycled view last
            // showed.
            switch (bean.getTagLinkType()) {
                case 0:
                    holder.mTvSearchProduct.setText(ResourceUtils.getString(R.string.view_product));
                    break;
                case 1:
                    holder.mTvSearchProduct.setText(ResourceUtils.getString(R.string.view_category));
                    break;
                case 2:
                    holder.mTvSearchProduct.setText(ResourceUtils.getString(R.string.view_brand));
                    break;
                case 3:
                    holder.mTvSearchProduct.setText(ResourceUtils.getString(R.string.view_list));
                    break;
                case 4:
                    holder.mTvSearchProduct.setText(ResourceUtils.getString(R.string.view_activity));
                    break;
                case 5:
                    holder.mTvSearchProduct.setText(ResourceUtils.getString(R.string.view_activity));
                    break;
                case 6:
                    holder.mTvSearchProduct.setText(ResourceUtils.getString(R.string.view_activity));
                    break;
                case 8:
                    holder.mTvSearchProduct.setText(ResourceUtils.getString(R.string.view_connection));
                    break;
                case 10:
                    holder.mTvSearchProduct.setText(ResourceUtils.getString(R.string.view_activity));
                    break;
                default:
                    break;
            }
        }

        holder.mTvTitle.setText(bean.getShareTitle());
        holder.mExpandableTextView.setText(bean.getShareContent());
        // Holders are reused for other rows, so the collapse state is restored from this row's
        // bean on every bind.
        holder.mExpandableTextView.setCollapsed(bean.isCollapsed());
        holder.mExpandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // Writes the change onto the bean captured for this bind, so a later rebind of the
                // same bean restores it through setCollapsed.
                bean.setCollapsed(isExpanded);
            }
        });

        holder.mIvNinie.setGap(ResourceUtils.getDimensionPixelSize(R.dimen.big_padding));
        if (!TextUtils.isEmpty(bean.getProportion())) {
            // The proportion is written as width*height. For example, "3*4" gives 3 and 4, and "3"
            // alone gives height 0. A non-numeric part makes Integer.parseInt throw
            // NumberFormatException.
            String[] proportions = bean.getProportion().split("\\*");
            int with = proportions.length > 0 ? Integer.parseInt(proportions[0]) : 0;
            int height = proportions.length > 1 ? Integer.parseInt(proportions[1]) : 0;
            holder.mIvNinie.setProportion(with, height);
        }
        holder.mIvNinie.setKeepProportion(true);
        // Holds the non-empty picture URLs in order, then the video URL if there is one. The grid
        // click handler reads this list.
        final List<PreviewItem> previewItems = new ArrayList<>();
        if (bean.getPicUrlList() != null)
            for (int i = 0; i < bean.getPicUrlList().size(); i++) {
                PreviewItem previewItem = new PreviewItem();
                // Null or empty URLs are skipped, so this list can be shorter than getPicUrlList.
                if (!TextUtils.isEmpty(bean.getPicUrlList().get(i))) {
                    previewItem.setUrl(bean.getPicUrlList().get(i));
                    previewItems.add(previewItem);
                }
            }

        if (!TextUtils.isEmpty(bean.getShareVideoUrl())) {
            PreviewItem previewItem = new PreviewItem();
            previewItem.setUrl(bean.getShareVideoUrl());
            previewItems.add(previewItem);
        }

        holder.mIvNinie.setAdapter(new NineImageAdapter<String>() {
            @Override
            protected void onDisplayImage(BabyNineGridImageView babyNineGridImageView, ImageView imageView, int position,
                    List<String> strings) {
                super.onDisplayImage(babyNineGridImageView, imageView, position, strings);
                String url = strings.get(position);
                // Type 2 draws the video icon over the cover. Other types clear the overlay so a
                // recycled image does not keep it.
                if (bean.getShareType() == 2) {
                    ((GridImageView) imageView)
                            .setOverlayBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_video));
                } else {
                    ((GridImageView) imageView).setOverlayBitmap(null);
                }
                GlideApp.with(babyNineGridImageView.getContext()).load(url).into(imageView);

            }

            @Override
            protected void onItemImageClick(BabyNineGridImageView babyNineGridImageView, ImageView imageView, int position,
                    List<String> strings) {
                super.onItemImageClick(babyNineGridImageView, imageView, position, strings);
                // With nothing collected there is nothing to preview, and the tap is ignored.
                if (CollectionUtils.isEmpty(previewItems)) {
                    return;
                }
                // Video rows open the player with the first collected URL. Other rows open the
                // previewer at the tapped position, with the whole list as JSON and SINGLE_TOP
                // set.
                if (bean.getShareType() == 2) {
                    ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/playvideo")
                            .withString("video_path", previewItems.get(0).getUrl())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/preview")
                            .withInt("starting_position", position)
                            .withString("preview_item_list", gson.toJson(previewItems))
                            .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(mContext);
                }
            }
        });
        // A video row shows only its cover as a single grid image. Without a cover URL,
        // setImagesData is not called and the grid keeps the data it had before.
        if (bean.getShareType() == 2) {
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getShareVideoPicUrl())) {
                list.add(bean.getShareVideoPicUrl());
                holder.mIvNinie.setImagesData(list);
            }
        } else {
            if (bean.getPicUrlList() != null) {
                holder.mIvNinie.setImagesData(bean.getPicUrlList());
            }
        }
        holder.mTvSearchProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Postcard postcard = SchemeRouter.routeFromString(bean.getJumpUrl());
                // A null postcard means the jump URL resolved to nothing to open, so the tap does
                // nothing.
                if (postcard != null) {
                    postcard.navigation();
                }
            }
        });

        holder.mTvOneKeyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text reaches the clipboard before the download starts, whether or not
                // the download later succeeds.
                KeyboardUtils.copyToClipboard(mContext, "", bean.getShareContent());

                // The download dialog is built by ARouter from the picture URL list as JSON. It is
                // shown only at the end of onClick, after its callback has been set.
                final DownloadImgDialogFragment downloadDialog = (DownloadImgDialogFragment) ARouter.getInstance()
                        .build("/fragment/com/galnebex/purchase/mall/download")
                        .withString("download_list_json", gson.toJson(bean.getPicUrlList()))
                        .navigation();
                downloadDialog.setListener(new DownloadImgDialogFragment.DownloadCallback() {
                    @Override
                    public void onDownloadCompleted(List<DownloadItem> list) {

                        // isAdded keeps dismiss from running on a dialog that is no longer
                        // attached to its manager.
                        if (downloadDialog.isAdded()) {
                            downloadDialog.dismiss();
                        }

                        // The downloaded items are serialised to JSON for the share-images dialog,
                        // together with the bean id as a string.
                        ArrayList<DownloadItem> downloadItems = (ArrayList<DownloadItem>) list;

                        ShareImagesDialogFragment dialogFragment = (ShareImagesDialogFragment) ARouter.getInstance()
                                .build("/fragment/com/galnebex/purchase/mall/campaign/material/share/shareimages")
                                .withString("more_picture_share", gson.toJson(downloadItems))
                                .withString("id", String.valueOf(bean.getId()))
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

        // Poster download fetches the same picture list, then opens the album dialog on the first
        // downloaded file's absolute path.
        holder.mTvDownloadPosters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.copyToClipboard(mContext, "", bean.getShareContent());

                final DownloadImgDialogFragment downloadDialog = (DownloadImgDialogFragment) ARouter.getInstance()
                        .build("/fragment/com/galnebex/purchase/mall/download")
                        .withString("download_list_json", gson.toJson(bean.getPicUrlList()))
                        .navigation();
                downloadDialog.setListener(new DownloadImgDialogFragment.DownloadCallback() {
                    @Override
                    public void onDownloadCompleted(List<DownloadItem> list) {
                        if (downloadDialog.isAdded()) {
                            downloadDialog.dismiss();
                        }
                        // An empty result has no file to show, so no album dialog opens.
                        if (list.size() == 0) {
                            return;
                        }
                        OpeanAlbumDialogFragment openAlbumFragment = (OpeanAlbumDialogFragment) ARouter.getInstance()
                                .build("/fragment/com/galnebex/purchase/mall/campaign/material/share/opeanalbum")
                                .withString("image_uri", list.get(0).getFile().getAbsolutePath())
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

        //下载视频并分享
        holder.mTvDownloadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.copyToClipboard(mContext, "", bean.getShareContent());
                // Without a video URL nothing is downloaded, although the text has already been
                // copied.
                if (TextUtils.isEmpty(bean.getShareVideoUrl())) {
                    return;
                }
                final List<String> downloadList = new ArrayList<>();
                downloadList.add(bean.getShareVideoUrl());
                // Passes DOWNLOAD_TYPE "video" along with a one-element URL list holding the video
                // address.
                final DownloadImgDialogFragment downloadDialog = (DownloadImgDialogFragment) ARouter.getInstance()
                        .build("/fragment/com/galnebex/purchase/mall/download")
                        .withString("DOWNLOAD_TYPE", "video")
                        .withString("download_list_json", gson.toJson(downloadList))
                        .navigation();
                downloadDialog.setListener(new DownloadImgDialogFragment.DownloadCallback() {
                    @Override
                    public void onDownloadCompleted(List<DownloadItem> list) {
                        if (downloadDialog.isAdded()) {
                            downloadDialog.dismiss();
                        }
                        if (list.size() == 0) {
                            return;
                        }
                        // The share-video dialog gets the bean id and the absolute path of the
                        // first downloaded file.
                        ShareVideoDialogFragment shareVideoDialogFragment = (ShareVideoDialogFragment) ARouter.getInstance()
                                .build("/fragment/com/galnebex/purchase/mall/campaign/material/share/sharevideo")
                                .withString("id", String.valueOf(bean.getId()))
                                .withString("video_uri", list.get(0).getFile().getAbsolutePath())
                                .navigation();
                        shareVideoDialogFragment.show(mFragmentManager, shareVideoDialogFragment.getTag());

                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
                downloadDialog.show(mFragmentManager, downloadDialog.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * These fields are filled by the generated binding class and are null again after it unbinds.
     */
    class MaterialAreaItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        AppCompatTextView    mTvTitle;
        @BindView(R.id.epandtext_view)
        ExpandableTextView   mExpandableTextView;
        @BindView(R.id.iv_ninie)
        BabyNineGridImageView mIvNinie;
        @BindView(R.id.tv_search_product)
        AppCompatTextView    mTvSearchProduct;
        @BindView(R.id.tv_one_key_share)
        AppCompatTextView    mTvOneKeyShare;
        @BindView(R.id.tv_download_posters)
        AppCompatTextView    mTvDownloadPosters;
        @BindView(R.id.tv_download_video)
        AppCompatTextView    mTvDownloadVideo;

        public MaterialAreaItemViewHolder(
                View itemView) {
            super(itemView);
        }
    }
}
