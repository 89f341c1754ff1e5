/*
 * Supplies the share dialog's items and runs a share when one is chosen. attach builds five fixed
 * items and pushes them to the view. share either copies the link to the clipboard or, for any
 * other channel, sends a fixed title, description, links and launcher-icon thumbnail through a
 * ShareHelper created on first use. Forwarded intents and activity results reach that helper while
 * it exists, and onDestroy releases it.
 */
package com.galnebex.purchase.dialog.share;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.share.ShareChannel;
import com.galnebex.share.ShareContent;
import com.galnebex.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public final class SharePresenter extends BasePresenter<ShareContract.View2> implements ShareContract.Presenter {
  private ShareHelper shareHelper;

  SharePresenter(PurchaseRepository repository) {
    super(repository);
  }

  @Override
  public void attach(ShareContract.View2 view) {
    super.attach(view);

    // The order of the items below is the grid order, so the copy-link item comes last.
    List<ShareItem> shareItems = new ArrayList<>(5);
    shareItems.add(new ShareItem(ShareChannel.WEIXIN_FRIENT, ResourceUtils.getString(R.string.weixin_frient), R.drawable.icon_weixin_frient));
    shareItems.add(new ShareItem(ShareChannel.WEIXIN_MONMENTS, ResourceUtils.getString(R.string.weixin_moments), R.drawable.icon_weixin_moments));
    shareItems.add(new ShareItem(ShareChannel.QQ, ResourceUtils.getString(R.string.qq), R.drawable.icon_qq));
    shareItems.add(new ShareItem(ShareChannel.WEIBO, ResourceUtils.getString(R.string.weibo), R.drawable.icon_weibo));
    shareItems.add(new ShareItem(ShareChannel.OTHER, ResourceUtils.getString(R.string.copy_url), R.drawable.icon_copy_url));
    getView().showShareItems(shareItems);
  }

  public void share(ShareChannel channel) {
    // OTHER marks the copy-link item, so that choice never creates or uses a ShareHelper.
    if (channel == ShareChannel.OTHER) {
      copyLink();
    } else {
        if (shareHelper == null) {
            // Created lazily with the view's activity and reused for later shares until onDestroy.
            shareHelper = new ShareHelper(getView().getActivity());
        }
        ShareContent shareContent = new ShareContent();
        shareContent.setDescription(ResourceUtils.getString(R.string.share_content));
        shareContent.setTitle(ResourceUtils.getString(R.string.share_title));
        shareContent.setUrl("http://cdn.shop.example/AppPage/share/index.html");
        shareContent.setImageUrl("http://assets.shop.example/share/thumb");
        shareContent.setThumbnail(BitmapFactory.decodeResource(getView().getActivity().getResources(), R.mipmap.ic_launcher));
        // The callback reports the outcome together with the channel that was passed to share.
        shareHelper.share(channel, shareContent, (isSuccess, channel1) -> onShareResult(channel, isSuccess, channel1));
    }
  }

  private void onShareResult(ShareChannel channel, boolean isSuccess, ShareChannel channel1) {
    getView().showShareResult(isSuccess, channel);
  }

  public void copyLink() {
    KeyboardUtils.copyToClipboard(getView().getContext(), "下载地址", "http://cdn.shop.example/AppPage/share/index.html");
    getView().showMessageRes(R.string.copy_to_clipboard);
    getView().dismissView();
  }

  public void onNewIntent(Intent intent) {
    // Does nothing before the first non-copy share, because only share creates the helper.
    if (null != shareHelper){
        shareHelper.onNewIntent(intent);
    }
  }

  public void onActivityResult(int reqCode, int resultCode, Intent data){
    if (null != shareHelper){
        shareHelper.onActivityResult(reqCode,resultCode,data);
    }
  }

  @Override
  public void onDestroy() {
    // Releases the helper and clears the field, so a later share builds a new one.
    if (null != shareHelper){
        shareHelper.onDestroy();
        shareHelper = null;
    }
    super.onDestroy();
  }

}
