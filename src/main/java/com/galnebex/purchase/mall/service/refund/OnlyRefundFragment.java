/*
 * Drives the refund-only after-sale form: a reason picker, a goods-quantity picker, the computed
 * refund amount, a photo grid and a submit button, with the presenter holding the shared form
 * state (reason, quantity, unit pay amount, freight, refund price, photos). initData picks a mode
 * from the apply type: a new application loads the unit price, while an edit either shows a detail
 * bean it already has or loads one by refund number and gets it back through showRefundDetail. On
 * submit, any local photos are first sent through an upload dialog, and onUploadComplete writes
 * the returned URLs back before calling submitRefund again to send the request. Taps on thumbnails
 * open a preview screen with shared-element transitions, and onActivityReenter with mCallback
 * remaps the returning element to whichever photo the preview ended on.
 */
package com.galnebex.purchase.mall.service.refund;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.SharedElementCallback;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.EventBus;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.bean.RefundDetail;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundPriceComputationBean;
import com.galnebex.purchase.data.bean.RefundSubmitResponseBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.request.SubmitRefundRequest;
import com.galnebex.purchase.data.model.RefundApplication;
import com.galnebex.purchase.dialog.selector.OptionWrapper;
import com.galnebex.purchase.dialog.selector.SelectorOption;
import com.galnebex.purchase.dialog.selector.SingleSelectorDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadItem;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.preview.PreviewItem;
import com.galnebex.purchase.mall.scheme.SchemeRouter;
import com.galnebex.purchase.mall.service.list.LogisticsConstants;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.CountChangeView;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/mall/service/refund")
public final class OnlyRefundFragment extends BaseFragment implements RefundContract.View2 {
    /**
     * Holds the apply type, order and goods identifiers and the after-sale count; showRefundDetail
     * overwrites most of these from the server detail, and submitRefund reads them to build the
     * request.
     */
    @Autowired(name = "refund_parameter_entity")
    RefundApplication refundParam;
    @Inject
    RefundContract.Presenter presenter;
    @Inject
    Gson gson;
    /**
     * Owns the photo list; list index i is shown at adapter position i + 1, because position 0
     * holds the sample image.
     */
    @Inject
    OnlyRefundPhotoUploadAdapter photoAdapter;
    @BindView(R.id.recycler_photo)
    RecyclerView mRecyclerViewPhoto;
    @BindView(R.id.count_change_view_goods_number)
    CountChangeView mCountChangeViewGoodsNumber;
    @BindView(R.id.edit_refund_reason_detail)
    AppCompatEditText mEditRefundReasonDetail;
    @BindView(R.id.btn_confirm_submit)
    AppCompatButton mBtnConfirmSubmit;
    @BindView(R.id.tv_refund_reason_value)
    AppCompatTextView mTvRefundReasonValue;
    @BindView(R.id.tv_refund_money_value)
    AppCompatTextView mTvRefundMoneyValue;
    @BindView(R.id.tv_refund_money_standard)
    AppCompatTextView mTvRefundMoneyStandard;
    @BindView(R.id.tv_refund_reason_title)
    AppCompatTextView mTvRefundReasonTitle;
    @BindView(R.id.tv_refund_reason_2_title)
    AppCompatTextView mTvRefundReason2Title;
    @BindView(R.id.tv_refund_goods_number_title)
    AppCompatTextView mTvRefundGoodsNumberTitle;
    @BindView(R.id.tv_photo_upload_title)
    AppCompatTextView mTvPhotoUploadTitle;
    @BindView(R.id.tv_refund_money_title)
    AppCompatTextView mTvRefundMoneyTitle;
    @BindString(R.string.and_refund_reason)
    String mRefundReason;
    @BindString(R.string.lx_refund_money)
    String mRefundMoney;
    @BindString(R.string.and_refund_goods_number)
    String mRefundGoodsNumber;
    @BindString(R.string.lx_upload_photo)
    String mOnlyRefundUploadPhotoTitle;
    @BindString(R.string.must_write_star)
    String mMustWriteStar;
    @BindString(R.string.lx_input_refund_goods_reason)
    String mRefundReasonHint;
    @BindString(R.string.lx_refund_no_receive_goods_reason)
    String mRefundReasonNoReceiveGoods;
    @BindString(R.string.lx_refund_express_lose_goods_reason)
    String mRefundReasonExpressLose;
    @BindString(R.string.lx_refund_refuse_receive_goods_reason)
    String mRefundReasonRefuseTakeGoods;
    @BindString(R.string.lx_refund_money_error_toast)
    String mRefundMoneyToast;
    @BindString(R.string.lx_submit_success)
    String mSubmitSuccess;
    @BindString(R.string.lx_upload_photo_max)
    String mUploadPhotoToast;
    /**
     * Format string filled through String.format with a refund price.
     */
    @BindString(R.string.lx_price_with_holder)
    String mYuanWithHolder;
    @BindDimen(R.dimen.lx_primary_margin)
    int mPrimaryMargin;
    @BindColor(R.color.lx_red)
    int mPrimaryColor;
    /**
     * Placed between an image key, "0" and the adapter position to form transition names;
     * onPhotoClick and mCallback build the same pattern and must stay in step, or the return
     * transition will not find the thumbnail.
     */
    @BindString(R.string.lx_picture_transition)
    String mTransitionWithPic;
    /**
     * Three options in a fixed order whose list index equals the type set on each; initData and
     * selectReason depend on that order.
     */
    private List<SelectorOption> reasonItems = new ArrayList<>();
    /**
     * Built on first use and then reused, like the count and picture dialogs below.
     */
    private SingleSelectorDialogFragment reasonDialog;
    private CountChangeDialogFragment countChangeDialog;
    private PictureDialogFragment pictureDialog;
    private DataHelper titleBuilder = new DataHelper();
    /**
     * Set by onActivityReenter with the preview screen's result extras, then read once and cleared
     * by mCallback.
     */
    private Bundle reenterBundle;
    /**
     * Exit shared-element callback for the host activity. After a return from preview that landed
     * on a different photo, it swaps the shared element for that photo's thumbnail; on other calls
     * it adds the navigation-bar and status-bar backgrounds as shared elements under their own
     * transition names.
     */
    private final SharedElementCallback mCallback = new SharedElementCallback() {
        @RequiresApi(api = 21)
        @Override
        public void onMapSharedElements(List<String> names,
                                        Map<String, View> sharedElements) {
            if (reenterBundle != null) {
                int startPosition = reenterBundle.getInt("starting_position");
                int currentPosition = reenterBundle.getInt("album_current_position");

                int offSetPosition = reenterBundle.getInt("offset_position");
                int currentType = reenterBundle.getInt("current_view_type");

                // Converts the preview's page index back to an adapter position, e.g. offset 1 for
                // uploaded photos and page 2 gives position 3.
                int targetPosition = offSetPosition + currentPosition;
                if (startPosition != targetPosition) {
                    String newTransitionName = "";
                    switch (currentType) {
                        case 0:
                            // currentPosition indexes photoList directly; the name uses the server
                            // URL when present and otherwise the local path, the same rule
                            // onPhotoClick used to name the preview items.
                            newTransitionName = (TextUtils.isEmpty(photoAdapter.getPhotoList().get(currentPosition).getUrl()) ? photoAdapter.getPhotoList().get(currentPosition).getOriginal() : photoAdapter.getPhotoList()
                                    .get(currentPosition).getUrl()) + mTransitionWithPic + "0" + targetPosition;
                            break;

                        default:
                            break;
                    }
                    // Returns null when that position is not laid out; the default mapping is then
                    // left in place.
                    OnlyRefundPhotoUploadAdapter.PhotoHolder holder = (OnlyRefundPhotoUploadAdapter.PhotoHolder) mRecyclerViewPhoto.findViewHolderForAdapterPosition(targetPosition);
                    View newSharedElement = holder != null ? holder.mIvPhoto : null;
                    if (newSharedElement != null) {
                        names.clear();
                        names.add(newTransitionName);
                        sharedElements.clear();
                        sharedElements.put(newTransitionName, newSharedElement);
                    }
                }
                // Cleared so the next call, for example a normal forward exit, takes the
                // system-bar branch.
                reenterBundle = null;
            } else {
                View navigationBar = getActivity().findViewById(android.R.id.navigationBarBackground);
                View statusBar = getActivity().findViewById(android.R.id.statusBarBackground);

                if (navigationBar != null) {
                    names.add(navigationBar.getTransitionName());
                    sharedElements.put(navigationBar.getTransitionName(), navigationBar);
                }
                if (statusBar != null) {
                    names.add(statusBar.getTransitionName());
                    sharedElements.put(statusBar.getTransitionName(), statusBar);
                }
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_only_refund;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so it is already in place before any transition from this screen
        // starts.
        getActivity().setExitSharedElementCallback(mCallback);
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // Builds reasonItems here, and initData reads reasonItems.get(0), so this has to run
        // before initData.
        initTitle();
        initReasonItems();
        initPhotoList();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Apply type 0 is a new application: the first reason is preselected, the unit price is
        // requested and the quantity starts at the full after-sale count. Type 1 with a detail
        // bean already shows that bean. Every other case loads the detail by refund number, and
        // the presenter then calls showRefundDetail.
        if (refundParam.getApplyType() == 0) {
            mTvRefundReasonValue.setText(reasonItems.get(0).getItemName());
            presenter.setRefundReason(reasonItems.get(0));
            presenter.loadRefundPrice(refundParam.getGoodsItemId(), refundParam.getGoodsItemSkuId(), refundParam.getSecondaryOrderNo());
            refreshCountView();
        } else if (refundParam.getApplyType() == 1 && refundParam.getRefundDetailBean() != null) {
            showRefundDetail(refundParam.getRefundDetailBean());
        } else {
            presenter.loadRefundDetail(refundParam.getRefundNo());
        }
    }

    @OnClick({R.id.relative_refund_reason, R.id.btn_confirm_submit, R.id.tv_refund_money_standard})
    void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.relative_refund_reason:
                showReasonDialog();
                break;
            case R.id.btn_confirm_submit:
                submitRefund();
                break;
            case R.id.tv_refund_money_standard:
                // Opens a fixed web page describing the refund standard; routeFromString yields
                // null when the string cannot be routed, and the tap then does nothing.
                Postcard target = SchemeRouter.routeFromString("http://cdn.shop.example/AppPage/refund/onlyBack.html");
                if (target != null) {
                    target.navigation();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showSubmitResult(RefundSubmitResponseBean responseBean) {
        // Posts a RefundDetail event on the shared EventBus for other screens, typed 0 as
        // refund-only and keyed by the new refund number.
        RefundDetail refundDetail = new RefundDetail();
        refundDetail.setRefundNo(responseBean.getRefundNo());
        refundDetail.setSecondaryOrderNo(refundParam.getSecondaryOrderNo());
        refundDetail.setSkuId(refundParam.getGoodsItemSkuId());
        refundDetail.setRefundReason(refundParam.getGoodsItemId());
        refundDetail.setRefundType(0);
        EventBus.getInstance().post(refundDetail);
        showMessage(mSubmitSuccess);
        // Opens the refund detail for the new refund number and finishes this activity once
        // navigation arrives, so going back does not land on the submitted form.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/service/detail")
                .withInt("type_refund", 0)
                .withString("refund_no", responseBean.getRefundNo())
                .navigation(getActivity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void onReturnSubmitted() {
        showMessage(mSubmitSuccess);
        getActivity().finish();
    }

    @Override
    public void showRefundPrice(RefundPriceComputationBean refundPriceComputationBean) {
        // Price is quantity × unit pay amount, plus freight only when freight is positive and the
        // count view shows the whole after-sale count. For example, unit 10 and freight 6 give 36
        // for 3 of 3 and 20 for 2 of 3.
        presenter.setFreight(refundPriceComputationBean.getFreight());
        presenter.setPayAmount(refundPriceComputationBean.getRefundPrice());
        // Freight is only refunded when the whole after-sale quantity is returned
        presenter.setRefundPrice(presenter.getRefundQuantity() * presenter.getPayAmount() +
                (refundPriceComputationBean.getFreight() > 0 && refundParam.getAfterSaleGoodsCount() == mCountChangeViewGoodsNumber.getCurrentCount() ?
                        refundPriceComputationBean.getFreight()
                        : 0));
        // The formatted refund price is shown; submitRefund later sends the same presenter value.
        mTvRefundMoneyValue.setText(String.format(mYuanWithHolder, presenter.getRefundPrice()));
    }

    @Override
    public void showRefundDetail(RefundDetailBean refundDetailBean) {
        // Copies the server detail into refundParam so that later price loads and the submitted
        // request use the server's identifiers and send way.
        refundParam.setSendWay(refundDetailBean.getSendWay());
        refundParam.setRefundDetailBean(refundDetailBean);
        refundParam.setSecondaryOrderNo(refundParam.getRefundDetailBean().getSecondaryOrderNo());
        // The after-sale count is in single pieces, e.g. a quantity of 2 with a specs quantity of
        // 5 allows up to 10.
        refundParam.setAfterSaleGoodsCount(refundParam.getRefundDetailBean().getQuantity() * refundParam.getRefundDetailBean().getSpecsQuantity());
        refundParam.setGoodsItemId(refundParam.getRefundDetailBean().getItemId());
        refundParam.setGoodsItemSkuId(refundParam.getRefundDetailBean().getItemSkuId());
        refundParam.setRefundNo(refundParam.getRefundDetailBean().getRefundNo());
        // The label comes from AppUtils, while selectReason maps the same cause code to the
        // matching option for the presenter.
        mTvRefundReasonValue.setText(AppUtils.getRefundReason(refundParam.getRefundDetailBean().getRefundCause()));
        selectReason(refundDetailBean.getRefundCause());
        // refreshCountView resets the count to the maximum and recomputes the price, so it must
        // run before the next three lines; they then restore the saved quantity and price, which
        // would otherwise be overwritten.
        refreshCountView();
        mCountChangeViewGoodsNumber.setCurrentCount(refundParam.getRefundDetailBean().getRefundQuantity());
        presenter.setRefundQuantity(refundParam.getRefundDetailBean().getRefundQuantity());
        presenter.setRefundPrice(refundParam.getRefundDetailBean().getRefundPrice());
        mTvRefundMoneyValue.setText(String.format(mYuanWithHolder, refundParam.getRefundDetailBean().getRefundPrice()));
        mEditRefundReasonDetail.setText(refundParam.getRefundDetailBean().getRemark());

        // refundPicUrl holds a JSON array of photo groups; only groups with pic status 0, the
        // status submitRefund writes, are added to the grid as already-uploaded files.
        List<SubmitRefundRequest.PhotoUploadEntity> photos = gson.fromJson(refundParam.getRefundDetailBean().getRefundPicUrl(), new TypeToken<List<SubmitRefundRequest.PhotoUploadEntity>>() {
        }.getType());
        if (!CollectionUtils.isEmpty(photos)) {
            for (SubmitRefundRequest.PhotoUploadEntity entity : photos) {
                if (entity.getPicStatus() == 0) {
                    photoAdapter.addPhotos(AppUtils.toUploadFiles(entity.getPicUrl(), 0));
                }
            }
        }
    }

    /**
     * Sets the count to the full after-sale count with range 1..that count, and computes the price
     * before the listener is attached. The stepper then recomputes the price on each change, and
     * tapping the number opens the exact-count dialog.
     */
    private void refreshCountView() {
        mCountChangeViewGoodsNumber.setCurrentCount(refundParam.getAfterSaleGoodsCount());
        updateRefundPrice(refundParam.getAfterSaleGoodsCount());
        mCountChangeViewGoodsNumber.setMaxCount(refundParam.getAfterSaleGoodsCount());
        mCountChangeViewGoodsNumber.setMinCount(1);
        mCountChangeViewGoodsNumber.setCountChangeListener(new CountChangeView.CountChangeListener() {
            @Override
            public void onCountChanged(float currentCount, int viewId) {

            }

            @Override
            public void onCountChange(float currentCount) {
                updateRefundPrice(currentCount);
            }

            @Override
            public void onCountDialogClick() {
                showCountDialog();
            }
        });
    }

    /**
     * Stores the quantity truncated to int. While the unit pay amount is still 0, it requests the
     * price, and showRefundPrice finishes the work; otherwise it uses the same formula as
     * showRefundPrice.
     */
    private void updateRefundPrice(float count) {
        presenter.setRefundQuantity((int) count);
        if (presenter.getPayAmount() == 0) {
            presenter.loadRefundPrice(refundParam.getGoodsItemId(), refundParam.getGoodsItemSkuId(), refundParam.getSecondaryOrderNo());
        } else {
            presenter.setRefundPrice(presenter.getRefundQuantity() * presenter.getPayAmount() +
                    (presenter.getFreight() > 0 && refundParam.getAfterSaleGoodsCount() == mCountChangeViewGoodsNumber.getCurrentCount() ?
                            presenter.getFreight()
                            : 0));
            mTvRefundMoneyValue.setText(String.format(mYuanWithHolder, presenter.getRefundPrice()));
        }
    }

    private void initPhotoList() {
        // Four columns; the decoration gives every cell a margin on the left, right and bottom.
        mRecyclerViewPhoto.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerViewPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(mPrimaryMargin, 0, mPrimaryMargin, mPrimaryMargin);
            }
        });
        // Thumbnail, add-cell and delete-button clicks arrive here as a view with its adapter
        // position.
        photoAdapter.addChildClickConsumer(this::onPhotoClick);
        mRecyclerViewPhoto.setNestedScrollingEnabled(false);
        mRecyclerViewPhoto.setAdapter(photoAdapter);
    }

    // Adapter position 0 is the sample image; uploaded photos start at position 1
    private void onPhotoClick(Pair<View, Integer> childClickInfo) {
        View childView = childClickInfo.first;
        switch (childView.getId()) {
            case R.id.iv_photo:
                // Sample image: the preview gets a single local-resource item with offset 0.
                if (childClickInfo.second == 0) {
                    String transtionName = LogisticsConstants.logisticsSheetImages[0] + mTransitionWithPic + "0" + childClickInfo.second;
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), childClickInfo.first,
                            transtionName);

                    List<PreviewItem> previewItemList = new ArrayList<>();
                    PreviewItem item = new PreviewItem();
                    item.setLocalResId(LogisticsConstants.logisticsSheetImages[0]);
                    item.setTransitionName(transtionName);
                    item.setViewType(0);
                    previewItemList.add(item);

                    ARouter.getInstance()
                            .build("/activity/com/galnebex/purchase/mall/preview")
                            .withInt("starting_position", childClickInfo.second)
                            .withInt("offset_position", 0)
                            .withString("preview_item_list", gson.toJson(previewItemList))
                            .withOptionsCompat(options)
                            .navigation(getActivity());
                } else {
                    // Adapter position p maps to list index p - 1; e.g. position 2 is index 1 and
                    // gets the transition name "<url>" + mTransitionWithPic + "02".
                    String transtionName = !TextUtils.isEmpty(photoAdapter.getPhotoList().get(childClickInfo.second - 1).getUrl()) ?
                            photoAdapter.getPhotoList().get(childClickInfo.second - 1).getUrl() :
                            photoAdapter.getPhotoList().get(childClickInfo.second - 1).getOriginal();

                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), childClickInfo.first,
                            transtionName + mTransitionWithPic + "0" + childClickInfo.second);

                    List<PreviewItem> previewItemList = new ArrayList<>();
                    // Builds one preview item per photo, named with its adapter position i + 1, so
                    // the name of the tapped item matches the one passed to the scene transition.
                    for (int i = 0; i < photoAdapter.getPhotoList().size(); i++) {
                        PreviewItem item = new PreviewItem();
                        String itemNameTransitionName;

                        if (!TextUtils.isEmpty(photoAdapter.getPhotoList().get(i).getUrl())) {
                            item.setUrl(photoAdapter.getPhotoList().get(i).getUrl());
                            itemNameTransitionName = photoAdapter.getPhotoList().get(i).getUrl() + mTransitionWithPic + "0" + (i + 1);
                        } else {
                            item.setUrl(photoAdapter.getPhotoList().get(i).getOriginal());
                            itemNameTransitionName = photoAdapter.getPhotoList().get(i).getOriginal() + mTransitionWithPic + "0" + (i + 1);
                        }

                        item.setTransitionName(itemNameTransitionName);
                        item.setViewType(0);
                        previewItemList.add(item);
                    }

                    ARouter.getInstance()
                            .build("/activity/com/galnebex/purchase/mall/preview")
                            .withInt("starting_position", childClickInfo.second)
                            .withInt("offset_position", 1)
                            .withString("preview_item_list", gson.toJson(previewItemList))
                            .withOptionsCompat(options)
                            .navigation(getActivity());
                }

                break;
            case R.id.relative_item:
                // The add cell sits right after the last photo, e.g. with 3 photos it is position
                // 4, and it only opens the picker while fewer than 12 photos are present.
                if (photoAdapter.getPhotoList().size() < 12) {
                    if (childClickInfo.second == photoAdapter.getPhotoList().size() + 1) {
                        showPicturePicker();
                    }
                }

                break;
            case R.id.iv_delete:
                // Removes list index p - 1, then rebinds every later item, since their positions
                // and transition names shift down by one.
                if (childClickInfo.second - 1 < photoAdapter.getPhotoList().size()) {
                    photoAdapter.getPhotoList().remove(childClickInfo.second - 1);
                    photoAdapter.notifyItemRemoved(childClickInfo.second);
                    photoAdapter.notifyItemRangeChanged(childClickInfo.second, photoAdapter.getItemCount() - childClickInfo.second);
                }
                break;
            default:
                break;
        }
    }

    private void showPicturePicker() {
        // Remaining slots out of 12, e.g. 9 photos leave 3.
        int maxCount = 12 - photoAdapter.getPhotoList().size();
        if (pictureDialog == null) {
            pictureDialog = (PictureDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/mall/picture")
                    .navigation();
            // The start mode is set once when the dialog is built, while the limit and callback
            // are refreshed on each open.
            pictureDialog.setStartMode(1);
        }
        pictureDialog.setMaxSelectable(maxCount);
        pictureDialog.setCallback(new PictureDialogFragment.PictureSelectCallback() {
            @Override
            public void onError(@Nullable String error) {

            }

            @Override
            public void onPathsSelected(List<String> paths) {
                // Picked local paths are added with flag 1, unlike the 0 used for photos loaded
                // from a refund detail.
                photoAdapter.addPhotos(AppUtils.toUploadFiles(paths, 1));
            }
        });
        pictureDialog.show(getChildFragmentManager(), pictureDialog.getDialogName());
    }

    private void initTitle() {
        // Each title is a coloured required star followed by its label; the builder is cleared
        // before each title so text does not pile up.
        titleBuilder.clear();
        titleBuilder.appendColored(mPrimaryColor, mMustWriteStar).append(mRefundReason);
        mTvRefundReasonTitle.setText(titleBuilder.build());
        titleBuilder.clear();
        titleBuilder.appendColored(mPrimaryColor, mMustWriteStar).append(mRefundGoodsNumber);
        mTvRefundGoodsNumberTitle.setText(titleBuilder.build());
        titleBuilder.clear();
        titleBuilder.appendColored(mPrimaryColor, mMustWriteStar).append(mRefundMoney);
        mTvRefundMoneyTitle.setText(titleBuilder.build());
    }

    private void initReasonItems() {
        // Cleared first so a repeated view setup does not add the three options twice.
        reasonItems.clear();
        SelectorOption option = new SelectorOption();
        option.setItemName(mRefundReasonNoReceiveGoods);
        option.withType(0);
        reasonItems.add(option);

        option = new SelectorOption();
        option.setItemName(mRefundReasonExpressLose);
        option.withType(1);
        reasonItems.add(option);

        option = new SelectorOption();
        option.setItemName(mRefundReasonRefuseTakeGoods);
        option.withType(2);
        reasonItems.add(option);

    }

    private void showReasonDialog() {
        if (reasonDialog == null) {
            reasonDialog = (SingleSelectorDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/view/selector/single")
                    .navigation();
            // The dialog is handed reasonItems as its list, and its listener and title are set
            // once, on first build.
            reasonDialog.setItems(reasonItems)
                    .setTitle(mRefundReasonHint)
                    .setOnSelectListener(this::onReasonSelected);
        }
        reasonDialog.show(getChildFragmentManager(), reasonDialog.getTag());
    }

    private void onReasonSelected(OptionWrapper optionWrapper) {
        // The chosen option goes to the presenter, and its name fills the reason field that
        // submitRefund checks.
        presenter.setRefundReason(optionWrapper.getOption());
        mTvRefundReasonValue.setText(optionWrapper.getOption().getItemName());
        reasonDialog.dismiss();
    }

    private void showCountDialog() {
        if (countChangeDialog == null) {
            countChangeDialog = (CountChangeDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/widget/countchange")
                    .navigation();
            // The limits are set only when the dialog is first built, while the listener and
            // current count are refreshed on every open.
            countChangeDialog.setMaxCount(refundParam.getAfterSaleGoodsCount());
            countChangeDialog.setMinCount(1);
        }
        countChangeDialog.setOnCountChangeListener(this::onCountDialogChanged);
        countChangeDialog.setCurrentCount(presenter.getRefundQuantity());
        countChangeDialog.show(getChildFragmentManager(), countChangeDialog.getDialogName());
    }

    private void onCountDialogChanged(float count) {
        // The view is updated before updateRefundPrice, because its freight check reads the view's
        // current count.
        mCountChangeViewGoodsNumber.setCurrentCount(count);
        updateRefundPrice(count);
    }


    private void submitRefund() {
        // Rejects a blank reason or a zero price; the price stays 0 until a unit price has been
        // loaded or a saved price restored.
        if (TextUtils.isEmpty(mTvRefundReasonValue.getText().toString())) {
            showMessage(mRefundReasonHint);
            return;
        }

        if (presenter.getRefundPrice() == 0) {
            showMessage(mRefundMoneyToast);
            return;
        }

        SubmitRefundRequest.PhotoUploadEntity refundPhotoEntity = new SubmitRefundRequest.PhotoUploadEntity();
        refundPhotoEntity.setPicStatus(0);
        List<String> refundPhotos = new ArrayList<>();

        refundPhotoEntity.setPicUrl(refundPhotos);
        List<UploadItem> uploadFiles = new ArrayList<>();

        // Local photos must be uploaded first; the tag maps each result back to its list position
        for (UploadFileBean bean : photoAdapter.getPhotoList()) {
            if (!TextUtils.isEmpty(bean.getOriginal())) {
                UploadItem uploadItem = new UploadItem();
                uploadItem.setFilePath(bean.getOriginal());
                uploadItem.setUploadType("xiaodian-refund");
                // The tag "0-" plus the list index is how onUploadComplete finds the entry again,
                // so the photo list must not change while the upload runs.
                uploadItem.setTag("0-" + photoAdapter.getPhotoList().indexOf(bean));
                uploadFiles.add(uploadItem);
            } else {
                refundPhotos.add(bean.getUrl());
            }
        }

        // Stops here when anything needs uploading; onUploadComplete calls this method again once
        // the URLs are known, and that second pass finds no local files and goes on.
        if (!CollectionUtils.isEmpty(uploadFiles)) {
            showUploadDialog(uploadFiles);
            return;
        }

        // The presenter's photo groups are replaced by a single group with status 0 that holds
        // every server URL.
        presenter.getPhotos().clear();
        presenter.getPhotos().add(refundPhotoEntity);

        SubmitRefundRequest request = new SubmitRefundRequest();
        if (refundParam.getApplyType() == 1) {
            request.setRefundNo(refundParam.getRefundNo());
        }
        request.setSecondaryOrderNo(refundParam.getSecondaryOrderNo());
        // Refund type 0 marks a refund-only request, the same value posted in showSubmitResult.
        request.setRefundType(0);
        request.setOrderSecItemId(refundParam.getGoodsItemId());
        request.setOrderSecSkuId(refundParam.getGoodsItemSkuId());
        request.setRefundPrice(presenter.getRefundPrice());
        request.setRefundQuantity(presenter.getRefundQuantity());
        request.setSendWay(refundParam.getSendWay());

        // The remark is set only when the user typed something.
        String detailReason = EditTextUtils.getText(mEditRefundReasonDetail);
        if (!TextUtils.isEmpty(detailReason)) {
            request.setRemark(detailReason);
        }
        // Apply type 1 goes through submitReturnRefund, which reports back through
        // onReturnSubmitted; new applications go through submitRefund and showSubmitResult.
        if (refundParam.getApplyType() == 1) {
            request.setRefundNo(refundParam.getRefundNo());
            presenter.submitReturnRefund(request);
        } else {
            presenter.submitRefund(request);
        }
    }

    /**
     * Fragment has no such callback, so this runs only when something calls it with the preview
     * screen's result intent.
     */
    @RequiresApi(api = 21)
    public void onActivityReenter(int requestId, Intent data) {
        // Copies the result extras for mCallback, and holds the enter transition until the grid
        // has laid out, so the target position's view holder exists.
        reenterBundle = new Bundle(data.getExtras());
        getActivity().postponeEnterTransition();
        mRecyclerViewPhoto.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The pre-draw listener removes itself so the postponed transition starts
                        // only once.
                        mRecyclerViewPhoto.getViewTreeObserver().removeOnPreDrawListener(this);
                        mRecyclerViewPhoto.requestLayout();
                        getActivity().startPostponedEnterTransition();
                        return true;
                    }
                });
        // Invalidating the grid forces a draw pass, so the pre-draw listener is sure to fire.
        mRecyclerViewPhoto.invalidate();
    }

    private void selectReason(int refundCause) {
        // Cause codes 0 to 2 select the option at the same index; any other code leaves the
        // presenter's reason unchanged.
        switch (refundCause) {
            case 0:
                presenter.setRefundReason(reasonItems.get(0));
                break;
            case 1:
                presenter.setRefundReason(reasonItems.get(1));
                break;
            case 2:
                presenter.setRefundReason(reasonItems.get(2));
                break;
            default:
                break;
        }
    }

    private void showUploadDialog(List<UploadItem> uploadItems) {
        // The upload list is passed to the dialog as JSON; the finish listener captures this
        // dialog so onUploadComplete can dismiss it.
        UploadDialogFragment uploadDialogFragment = (UploadDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/upload")
                .withString("upload_list_json", gson.toJson(uploadItems))
                .navigation();
        uploadDialogFragment.setFinishListener(uploadFileBeans -> onUploadComplete(uploadDialogFragment, uploadFileBeans));
        uploadDialogFragment.show(getChildFragmentManager(), uploadDialogFragment.getTag());
    }

    private void onUploadComplete(UploadDialogFragment uploadDialogFragment, List uploadFileBeans) {
        // Matches each result's tag against "0-i" for every list index i; a matched entry gets its
        // server URL and an empty local path, so the next submitRefund treats it as uploaded.
        for (UploadFileBean bean : (List<UploadFileBean>) uploadFileBeans) {
            for (int i = 0; i < photoAdapter.getPhotoList().size(); i++) {
                if (TextUtils.equals("0-" + i, bean.getTag())) {
                    photoAdapter.getPhotoList().get(i).setUrl(bean.getUrl());
                    photoAdapter.getPhotoList().get(i).setOriginal("");
                    photoAdapter.getPhotoList().get(i).setTag("");
                    break;
                }
            }
        }
        // Resubmits using the new URLs, then dismisses the dialog only if it is still attached.
        submitRefund();
        if (uploadDialogFragment.isAdded()) {
            uploadDialogFragment.dismiss();
        }
    }
}
