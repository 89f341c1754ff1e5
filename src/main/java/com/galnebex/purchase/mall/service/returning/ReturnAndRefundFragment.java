/*
 * Screen for filling in or editing a return-and-refund request for one order item: the user picks
 * a reason, a quantity, an optional note and photos in four required groups, then submits.
 * refundParameter, injected from the fragment arguments, sets the mode: applyType 0 starts a new
 * request with a default reason and a server price computation, and applyType 1 prefills
 * everything from a RefundDetailBean. Quantity changes go through updateRefundPrice and
 * onPriceComputed, which keep the refund quantity, freight and price on the presenter, where
 * submitRefund later reads them. Submission first uploads any local photos through an upload
 * dialog, writes the returned URLs back into the adapters and then runs submitRefund again. Photo
 * previews open with shared-element transitions, and onActivityReenter plus the exit
 * SharedElementCallback remap the returning element to the photo the user ended on.
 */
package com.galnebex.purchase.mall.service.returning;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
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
import com.galnebex.purchase.data.model.RefundApplication;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundPriceComputationBean;
import com.galnebex.purchase.data.bean.RefundSubmitResponseBean;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.request.SubmitRefundRequest;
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

/**
 * 退货退款商品页面
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/service/returning")
public final class ReturnAndRefundFragment extends BaseFragment implements RefundContract.RefundView {

    /**
     * Holds the refund quantity (getRefundType), goods price, freight, refund price, selected
     * reason and photo entities that the view methods read and write; submitRefund builds its
     * request from these values.
     */
    RefundContract.RefundPresenter presenter;
    /**
     * One adapter per photo group, numbered 1 to 4. The number is both the photo type passed to
     * setupPhotoRecycler and the picStatus sent to the server, so group n's adapter, RecyclerView
     * and upload tag prefix "n-" must stay paired.
     */
    ReturnPhotoUploadAdapter photoAdapter1;
    ReturnPhotoUploadAdapter photoAdapter2;
    ReturnPhotoUploadAdapter photoAdapter3;
    ReturnPhotoUploadAdapter photoAdapter4;
    /**
     * Serializes preview and upload lists into route string extras and parses the stored photo
     * JSON in onDetailLoaded.
     */
    Gson gson;

    /**
     * Set by the generated injector from the fragment arguments; initData, submitRefund and the
     * price code dereference it without a null check, so injection has to happen before initData.
     */
    @Autowired(name = "refund_parameter_entity")
    RefundApplication refundParameter;

    @BindView(R.id.relative_refund_reason)
    RelativeLayout mRelativeRefundReason;
    @BindView(R.id.tv_refund_reason_value)
    AppCompatTextView mTvRefundReasonValue;
    @BindView(R.id.tv_refund_reason_title)
    AppCompatTextView mTvRefundReasonTitle;
    @BindView(R.id.iv_arrow_refund_reason)
    AppCompatImageView mIvArrowRefundReason;

    @BindView(R.id.relative_refund_goods_number)
    RelativeLayout mRelativeRefundGoodsNumber;
    @BindView(R.id.tv_refund_goods_number_title)
    AppCompatTextView mTvRefundGoodsNumberTitle;
    @BindView(R.id.count_change_refund_goods_number)
    CountChangeView mCountChangeViewGoodsNumber;

    @BindView(R.id.relative_refund_money)
    RelativeLayout mRelativeRefundMoney;
    @BindView(R.id.tv_refund_money_title)
    AppCompatTextView mTvRefundMoneyTitle;
    @BindView(R.id.tv_refund_money_value)
    AppCompatTextView mTvRefundMoneyValue;
    @BindView(R.id.tv_refund_money_standard)
    AppCompatTextView mTvRefundMoneyStandard;

    @BindView(R.id.relative_refund_reason2)
    RelativeLayout mRelativeRefundReason2;
    @BindView(R.id.tv_refund_reason2_title)
    AppCompatTextView mTvRefundReason2Title;
    @BindView(R.id.edit_refund_reason_detail)
    AppCompatEditText mEditRefundReasonDetail;

    @BindView(R.id.relative_photo)
    RelativeLayout mRelativePhoto;
    @BindView(R.id.tv_photo_title)
    AppCompatTextView mTvPhotoTitle;
    @BindView(R.id.iv_icon_tips)
    AppCompatImageView mIvIconTips;
    @BindView(R.id.tv_photo_tips_first)
    AppCompatTextView mTvPhotoTipsFirst;

    @BindView(R.id.tv_photo_upload_title1)
    AppCompatTextView mTvPhotoUploadTitle1;
    @BindView(R.id.tv_photo_upload_title2)
    AppCompatTextView mTvPhotoUploadTitle2;
    @BindView(R.id.tv_photo_upload_title3)
    AppCompatTextView mTvPhotoUploadTitle3;
    @BindView(R.id.tv_photo_upload_title4)
    AppCompatTextView mTvPhotoUploadTitle4;

    @BindView(R.id.recycler_view_photo1)
    RecyclerView mRecyclerViewPhoto1;
    @BindView(R.id.recycler_view_photo2)
    RecyclerView mRecyclerViewPhoto2;
    @BindView(R.id.recycler_view_photo3)
    RecyclerView mRecyclerViewPhoto3;
    @BindView(R.id.recycler_view_photo4)
    RecyclerView mRecyclerViewPhoto4;

    @BindView(R.id.btn_confirm_submit)
    AppCompatButton mBtnConfirmSubmit;

    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;

    @BindString(R.string.refundReason)
    String mRefundReason;
    @BindString(R.string.refundGoodsNumber)
    String mRefundGoodsNumber;
    @BindString(R.string.refundMoney)
    String mRefundMoney;
    @BindString(R.string.uploadPhoto)
    String mUploadPhoto;
    @BindString(R.string.mustWriteStar)
    String mMustWriteStar;

    @BindString(R.string.refundReason_hint)
    String mRefundReasonHint;
    @BindString(R.string.refundMoney_toast)
    String mRefundMoneyToast;
    @BindString(R.string.CompensationPhotoUploadTitle1_toast)
    String mCompensationPhotoUploadTitle1Toast;
    @BindString(R.string.CompensationPhotoUploadTitle2_toast)
    String mCompensationPhotoUploadTitle2Toast;
    @BindString(R.string.CompensationPhotoUploadTitle3_toast)
    String mCompensationPhotoUploadTitle3Toast;
    @BindString(R.string.CompensationPhotoUploadTitle4_toast)
    String mCompensationPhotoUploadTitle4Toast;

    @BindString(R.string.refundReasonBaoguan)
    String mRefundReasonBaoguan;
    @BindString(R.string.refundReasonBieguan)
    String mRefundReasonBieguan;
    @BindString(R.string.refundReasonGoodsProductDateDiffer)
    String mRefundReasonGoodsProductDateDiffer;
    @BindString(R.string.refundReasonGoodsSendWrong2)
    String mRefundReasonGoodsSendWrong2;
    @BindString(R.string.refundReasonPackageDamage)
    String mRefundReasonPackageDamage;
    @BindString(R.string.refundReasonNoCause)
    String mRefundReasonNoCause;
    @BindString(R.string.submit_success)
    String mSubmitSuccess;

    /**
     * Format pattern that receives the refund price whenever the money text is refreshed.
     */
    @BindString(R.string.yuan_with_holder)
    String mYuanWithHolder;
    /**
     * Separator placed between the image URL or resource id and the group number plus adapter
     * position in every transition name, so names from different groups and positions do not
     * collide.
     */
    @BindString(R.string.transition_with_pic)
    String mTransitionWithPic;
    @BindString(R.string.upload_photo)
    String mUploadPhotoToast;
    /**
     * Used as the left, right and bottom offset of every photo grid cell.
     */
    @BindDimen(R.dimen.primary_margin)
    int mPrimaryMargin;

    /**
     * Extras returned by the preview screen, stored by onActivityReenter and consumed once by
     * mCallback, which resets it to null afterwards.
     */
    private Bundle reenterBundle;
    /**
     * Fixed order matters: initData takes index 0 as the default, and selectReasonByCode maps
     * server cause codes to these indexes.
     */
    private List<SelectorOption> reasonItems = new ArrayList<>();
    /**
     * Created on first use and reused, so its items and listener are set only once.
     */
    private SingleSelectorDialogFragment reasonSelectorDialog;
    private CountChangeDialogFragment countChangeDialog;
    private PictureDialogFragment pictureDialog;
    /**
     * Shared builder for the four required-field titles; it must be cleared before each title or
     * text from the previous title stays in it.
     */
    private DataHelper titleBuilder = new DataHelper();

    /**
     * Cached after the first click on the refund standard link, so the page chosen there is fixed
     * by sendWay at that moment.
     */
    private Postcard schemePage;

    /**
     * Registered as the host activity's exit callback in onCreate. It controls which views act as
     * shared elements when the preview screen opens and when it returns.
     */
    private final SharedElementCallback mCallback = new SharedElementCallback() {
        // On return from the preview (reenterBundle set), swaps the mapping to the thumbnail of
        // the photo the user last viewed if it differs from the one that was tapped; otherwise
        // adds the system status and navigation bar backgrounds so they are not animated as part
        // of the content.
        @RequiresApi(api = 21)
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (reenterBundle != null) {
                int startingPosition = reenterBundle.getInt("starting_position");
                int albumCurrentPosition = reenterBundle.getInt("album_current_position");
                int offsetPosition = reenterBundle.getInt("offset_position");
                int currentViewType = reenterBundle.getInt("current_view_type");

                // Turns an album index back into an adapter position. Photos are launched with
                // offset 1 because position 0 holds the sample image, so album index 3 maps to
                // adapter position 4.
                int sharedPosition = albumCurrentPosition + offsetPosition;

                // When the user comes back on the same item that was tapped, the mapping set at
                // launch already matches and is left as it is.
                if (startingPosition != sharedPosition) {
                    String transitionName = "";
                    RecyclerView.ViewHolder viewHolder = null;
                    switch (currentViewType) {
                        case 1:
                            // Rebuilds the name exactly as handlePhotoClick assigned it to preview
                            // item i: URL, or the local original when no URL exists yet, then the
                            // separator, the group and i + 1. For example, album index 3 in group
                            // 1 yields url + separator + "1" + "4".
                            transitionName = (!TextUtils.isEmpty(photoAdapter1.getPhotos().get(albumCurrentPosition).getUrl())
                                    ? photoAdapter1.getPhotos().get(albumCurrentPosition).getUrl()
                                    : photoAdapter1.getPhotos().get(albumCurrentPosition).getOriginal()) + mTransitionWithPic +
                                    currentViewType + sharedPosition;
                            viewHolder = mRecyclerViewPhoto1.findViewHolderForAdapterPosition(sharedPosition);

                            break;
                        case 2:
                            transitionName = (!TextUtils.isEmpty(photoAdapter2.getPhotos().get(albumCurrentPosition).getUrl())
                                    ? photoAdapter2.getPhotos().get(albumCurrentPosition).getUrl()
                                    : photoAdapter2.getPhotos().get(albumCurrentPosition).getOriginal()) + mTransitionWithPic +
                                    currentViewType + sharedPosition;
                            viewHolder = mRecyclerViewPhoto2.findViewHolderForAdapterPosition(sharedPosition);

                            break;
                        case 3:
                            transitionName = (!TextUtils.isEmpty(photoAdapter3.getPhotos().get(albumCurrentPosition).getUrl())
                                    ? photoAdapter3.getPhotos().get(albumCurrentPosition).getUrl()
                                    : photoAdapter3.getPhotos().get(albumCurrentPosition).getOriginal()) + mTransitionWithPic +
                                    currentViewType + sharedPosition;
                            viewHolder = mRecyclerViewPhoto3.findViewHolderForAdapterPosition(sharedPosition);

                            break;
                        case 4:
                            transitionName = (!TextUtils.isEmpty(photoAdapter4.getPhotos().get(albumCurrentPosition).getUrl())
                                    ? photoAdapter4.getPhotos().get(albumCurrentPosition).getUrl()
                                    : photoAdapter4.getPhotos().get(albumCurrentPosition).getOriginal()) + mTransitionWithPic +
                                    currentViewType + sharedPosition;
                            viewHolder = mRecyclerViewPhoto4.findViewHolderForAdapterPosition(sharedPosition);

                            break;

                        default:
                            break;
                    }

                    AppCompatImageView view = null;
                    // findViewHolderForAdapterPosition returns null for a position that is not
                    // currently laid out, in which case the default mapping is kept.
                    if (viewHolder != null) {
                        view = ((ReturnPhotoUploadAdapter.PhotoHolder) viewHolder).mIvPhoto;
                    }

                    if (view != null) {
                        // Map the shared element name to the photo view of the returned position.
                        names.clear();
                        names.add(transitionName);
                        sharedElements.clear();
                        sharedElements.put(transitionName, view);
                    }
                }
                // Cleared so that a later exit that is not a return from the preview takes the
                // status and navigation bar branch.
                reenterBundle = null;
            } else {
                // Not returning from the preview: map the status bar and the navigation bar
                // so that they take part in the exit transition.
                View statusBar = getActivity().findViewById(android.R.id.statusBarBackground);
                View navigationBar = getActivity().findViewById(android.R.id.navigationBarBackground);
                // Either bar view can be missing from the window, so each is added only when
                // found.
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
        return R.layout.fragment_return_and_refund;
    }

    /**
     * Registers the callback on the activity rather than on the fragment, because the preview is
     * started as an activity scene transition from getActivity().
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setExitSharedElementCallback(mCallback);
    }

    /**
     * Order matters: initReasonList must fill reasonItems before initData reads reasonItems.get(0)
     * or selectReasonByCode indexes into it.
     */
    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {

        initTitle();

        initReasonList();

        setupPhotoRecycler(mRecyclerViewPhoto1, photoAdapter1, 1);
        setupPhotoRecycler(mRecyclerViewPhoto2, photoAdapter2, 2);
        setupPhotoRecycler(mRecyclerViewPhoto3, photoAdapter3, 3);
        setupPhotoRecycler(mRecyclerViewPhoto4, photoAdapter4, 4);
    }

    /**
     * Chooses how the form is filled, based on refundParameter.getApplyType().
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A new request shows and selects the first reason (package damage, type 9), asks the
        // presenter to compute the price from item, SKU and secondary order number, and sets up
        // the quantity control starting at the full after-sale count.
        if (refundParameter.getApplyType() == 0) {
            // 填写售后
            mTvRefundReasonValue.setText(reasonItems.get(0).getItemName());
            presenter.selectReason(reasonItems.get(0));

            presenter.computeRefundPrice(refundParameter.getGoodsItemId(),
                    refundParameter.getGoodsItemSkuId(),
                    refundParameter.getSecondaryOrderNo());
            initCountChangeView();
        } else if (refundParameter.getApplyType() == 1 && refundParameter.getRefundDetailBean() != null) {
            // The detail was passed in with the arguments, so the form is filled directly without
            // a request.
            onDetailLoaded(refundParameter.getRefundDetailBean());
        } else {
            // 修改售后
            presenter.showMessage(refundParameter.getRefundNo());
        }
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Clicks on the reason row, the refund standard link and the submit button are routed here by
     * ButterKnife.
     */
    @OnClick({R.id.relative_refund_reason, R.id.tv_refund_money_standard, R.id.btn_confirm_submit})
    void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.relative_refund_reason:
                showReasonSelector();
                break;
            case R.id.tv_refund_money_standard:
                // sendWay 1 selects the inside-page variant of the refund standard page; any other
                // value selects the general page.
                if (schemePage == null) {
                    if (refundParameter.getSendWay() == 1) {
                        schemePage = SchemeRouter.routeFromString("http://cdn.shop.example/AppPage/refund/backSalesInside.html");
                    } else {
                        schemePage = SchemeRouter.routeFromString("http://cdn.shop.example/AppPage/refund/backSales.html");
                    }
                }
                // Guards against routeFromString giving no postcard, in which case the click does
                // nothing.
                if (schemePage != null) {
                    schemePage.navigation();
                }
                break;
            case R.id.btn_confirm_submit:
                submitRefund();
                break;
        }
    }

    /**
     * Builds each required-field title as the "must write" star in the primary colour followed by
     * its label, for reason, goods number, refund money and photo upload.
     */
    private void initTitle() {
        titleBuilder.clear();
        (titleBuilder.appendColor(mPrimaryColor, mMustWriteStar)).append(mRefundReason);
        mTvRefundReasonTitle.setText(titleBuilder.build());

        titleBuilder.clear();
        (titleBuilder.appendColor(mPrimaryColor, mMustWriteStar)).append(mRefundGoodsNumber);
        mTvRefundGoodsNumberTitle.setText(titleBuilder.build());

        titleBuilder.clear();
        (titleBuilder.appendColor(mPrimaryColor, mMustWriteStar)).append(mRefundMoney);
        mTvRefundMoneyTitle.setText(titleBuilder.build());

        titleBuilder.clear();
        (titleBuilder.appendColor(mPrimaryColor, mMustWriteStar)).append(mUploadPhoto);
        mTvPhotoTitle.setText(titleBuilder.build());
    }

    /**
     * Rebuilds the six reasons in display order with their server cause types: 9, 11, 10, 8, 7, 12
     * at indexes 0 to 5. selectReasonByCode is the reverse of this table, so both must change
     * together.
     */
    private void initReasonList() {
        reasonItems.clear();

        SelectorOption selectorOption = new SelectorOption();
        selectorOption.setItemName(mRefundReasonPackageDamage);
        selectorOption.withType(9);
        reasonItems.add(selectorOption);

        selectorOption = new SelectorOption();
        selectorOption.setItemName(mRefundReasonGoodsSendWrong2);
        selectorOption.withType(11);
        reasonItems.add(selectorOption);

        selectorOption = new SelectorOption();
        selectorOption.setItemName(mRefundReasonGoodsProductDateDiffer);
        selectorOption.withType(10);
        reasonItems.add(selectorOption);

        selectorOption = new SelectorOption();
        selectorOption.setItemName(mRefundReasonBieguan);
        selectorOption.withType(8);
        reasonItems.add(selectorOption);

        selectorOption = new SelectorOption();
        selectorOption.setItemName(mRefundReasonBaoguan);
        selectorOption.withType(7);
        reasonItems.add(selectorOption);

        selectorOption = new SelectorOption();
        selectorOption.setItemName(mRefundReasonNoCause);
        selectorOption.withType(12);
        reasonItems.add(selectorOption);
    }

    /**
     * Lays out one photo group as a four-column grid with margins and binds its adapter. The click
     * consumer captures adapter and photoType, so each grid's clicks are handled against its own
     * list.
     */
    private void setupPhotoRecycler(RecyclerView recyclerView, ReturnPhotoUploadAdapter adapter, int photoType) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The top offset is zero, so vertical spacing comes only from each cell's bottom
                // margin.
                outRect.set(mPrimaryMargin, 0, mPrimaryMargin, mPrimaryMargin);
            }
        });
        // Lets the grid scroll together with the enclosing page instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        adapter.setPhotoType(photoType);
        adapter.addChildClickConsumer(pair -> handlePhotoClick(adapter, photoType, pair));
        recyclerView.setAdapter(adapter);
    }

    /**
     * pair.first is the clicked child view and pair.second its adapter position. The handler
     * assumes position 0 is the sample image, positions 1 to size are the photos (photo index =
     * position - 1) and position size + 1 is the add slot.
     */
    private void handlePhotoClick(ReturnPhotoUploadAdapter adapter, int photoType, Pair<View, Integer> pair) {
        switch (pair.first.getId()) {
            case R.id.iv_delete:
                // Ignores a delete on any position with no backing photo; a delete at position 2
                // removes photos[1].
                if (pair.second - 1 < adapter.getPhotos().size()) {
                    adapter.getPhotos().remove(pair.second - 1);
                    adapter.notifyItemRemoved(pair.second);
                    // Rebinds every item after the removed one so their positions, used in click
                    // pairs and transition names, are refreshed.
                    adapter.notifyItemRangeChanged(pair.second, adapter.getItemCount() - pair.second);
                }
                break;
            case R.id.relative_item:
                // The picker is limited to the room left under three photos: with one photo in the
                // group, the add slot at position 2 opens it with 2 selectable.
                int maxSize = 3;
                if (adapter.getPhotos().size() < 12) {
                    if (pair.second == adapter.getPhotos().size() + 1) {
                        // show picture dialog
                        showPictureDialog(adapter, maxSize - adapter.getPhotos().size());
                    }
                }
                break;
            case R.id.iv_photo:
                // Position 0 previews the group's sample image, loaded from a local resource id
                // instead of a URL.
                if (pair.second == 0) {
                    // preview pic in resource
                    String transitionName = String.valueOf(getServiceType(photoType)) +
                            mTransitionWithPic +
                            photoType +
                            pair.second;
                    // use transition animation to preview
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                            pair.first,
                            transitionName);

                    List<PreviewItem> previewItems = new ArrayList<>();
                    PreviewItem previewItem = new PreviewItem();
                    previewItem.setLocalResId(getServiceType(photoType));
                    previewItem.setViewType(photoType);
                    previewItem.setTransitionName(transitionName);

                    previewItems.add(previewItem);

                    // Offset 0 tells the preview that album index and adapter position are the
                    // same, since the single item sits at position 0.
                    ARouter.getInstance()
                            .build("/activity/com/galnebex/purchase/mall/preview")
                            .withInt("starting_position", pair.second)
                            .withInt("offset_position", 0)
                            .withString("preview_item_list", gson.toJson(previewItems))
                            .withOptionsCompat(options)
                            .navigation(getActivity());
                } else {
                    // Prefers the uploaded URL; a photo not yet uploaded only has its local
                    // original path.
                    String transitionName = !TextUtils.isEmpty(adapter.getPhotos().get(pair.second - 1).getUrl())
                            ? adapter.getPhotos().get(pair.second - 1).getUrl()
                            : adapter.getPhotos().get(pair.second - 1).getOriginal();
                    // use transition animation to preview
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                            pair.first, transitionName + mTransitionWithPic + photoType + pair.second);
                    List<PreviewItem> previewItems = new ArrayList<>();
                    // Passes the whole group so the user can swipe through it; item i is named
                    // with position i + 1 to match the thumbnail at that adapter position, which
                    // mCallback relies on when mapping back.
                    for (int i = 0; i < adapter.getPhotos().size(); i++) {
                        PreviewItem previewItem = new PreviewItem();
                        if (!TextUtils.isEmpty(adapter.getPhotos().get(i).getUrl())) {
                            previewItem.setUrl(adapter.getPhotos().get(i).getUrl());
                            previewItem.setTransitionName(adapter.getPhotos().get(i).getUrl() + mTransitionWithPic +
                                    photoType
                                    + (i + 1));
                        } else {
                            previewItem.setUrl(adapter.getPhotos().get(i).getOriginal());
                            previewItem.setTransitionName(adapter.getPhotos().get(i).getOriginal()
                                    + mTransitionWithPic + photoType
                                    + (i + 1));
                        }
                        previewItem.setViewType(photoType);

                        previewItems.add(previewItem);
                    }
                    // Offset 1 lets the preview report back an album index that mCallback converts
                    // to an adapter position by adding 1.
                    ARouter.getInstance()
                            .build("/activity/com/galnebex/purchase/mall/preview")
                            .withInt("starting_position", pair.second)
                            .withInt("offset_position", 1)
                            .withString("preview_item_list", gson.toJson(previewItems))
                            .withOptionsCompat(options)
                            .navigation(getActivity());
                }
                break;
        }
    }

    /**
     * Opens the reason picker with the current reason preselected.
     */
    private void showReasonSelector() {
        if (reasonSelectorDialog == null) {
            reasonSelectorDialog = ((SingleSelectorDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/view/selector/single")
                    .navigation());
            reasonSelectorDialog
                    .setItems(reasonItems)
                    .setTitle(mRefundReasonHint)
                    .setOnSelectListener(wrapper -> onReasonSelected(wrapper));
        }
        // Finds the reason whose name equals the shown text; if none matches, for example when the
        // text is empty, index 0 is preselected, and with duplicate names the last match wins.
        int selectPosition = 0;
        for (SelectorOption model : reasonItems) {
            if (TextUtils.equals(model.getItemName(), mTvRefundReasonValue.getText().toString())) {
                selectPosition = reasonItems.indexOf(model);
            }
        }
        reasonSelectorDialog.setSelectedIndex(selectPosition);
        reasonSelectorDialog.show(getChildFragmentManager(), reasonSelectorDialog.getTag());
    }

    /**
     * Updates the presenter's reason first, then the shown text that submitRefund checks and
     * showReasonSelector matches against.
     */
    private void onReasonSelected(OptionWrapper wrapper) {
        presenter.selectReason(wrapper.getOption());
        mTvRefundReasonValue.setText(wrapper.getOption().getItemName());
        reasonSelectorDialog.dismiss();
    }

    /**
     * Opens a dialog for typing the goods count. It is created once, so its maximum is the
     * after-sale count at the first opening, with a minimum of 1.
     */
    private void showCountChangeDialog() {
        if (countChangeDialog == null) {
            countChangeDialog = ((CountChangeDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/widget/countchange")
                    .navigation());
            countChangeDialog.setMaxCount(refundParameter.getAfterSaleGoodsCount());
            countChangeDialog
                    .setMinCount(1.0F);
        }
        // The listener is reset on every opening, and confirmed counts go through
        // onGoodsCountConfirmed.
        countChangeDialog.setOnCountChangeListener(count -> onGoodsCountConfirmed(count));
        // Starts from the quantity last stored on the presenter by updateRefundPrice or
        // onDetailLoaded.
        countChangeDialog.setCurrentCount(presenter.getRefundType());
        countChangeDialog.show(getChildFragmentManager(), countChangeDialog.getDialogName());
    }

    /**
     * Keeps the inline counter in step with the dialog before recalculating, since
     * updateRefundPrice compares the counter's value with the after-sale count.
     */
    private void onGoodsCountConfirmed(float count) {
        mCountChangeViewGoodsNumber.setCurrentCount(count);
        updateRefundPrice(count);
    }

    /**
     * Checks, in order, a reason, a non-zero refund price and at least one photo in each of the
     * four groups; the first failure shows its message and stops. Any photo still holding a local
     * path is uploaded first, and this method runs again from onUploadFinished.
     */
    private void submitRefund() {

        if (TextUtils.isEmpty(mTvRefundReasonValue.getText().toString())) {
            showMessage(mRefundReasonHint);
            return;
        }
        // A zero price also covers the case where the server computation has not answered yet.
        if (presenter.getRefundPrice() == 0) {
            showMessage(mRefundMoneyToast);
            return;
        }

        if (photoAdapter1.getPhotos().isEmpty()) {
            showMessage(mCompensationPhotoUploadTitle1Toast);
            return;
        }
        if (photoAdapter2.getPhotos().isEmpty()) {
            showMessage(mCompensationPhotoUploadTitle2Toast);
            return;
        }
        if (photoAdapter3.getPhotos().isEmpty()) {
            showMessage(mCompensationPhotoUploadTitle3Toast);
            return;
        }
        if (photoAdapter4.getPhotos().isEmpty()) {
            showMessage(mCompensationPhotoUploadTitle4Toast);
            return;
        }

        // Each call collects the group's not-yet-uploaded files into uploadItems and returns an
        // entity holding only the already uploaded URLs.
        List<UploadItem> uploadItems = new ArrayList<>();
        SubmitRefundRequest.PhotoUploadEntity photoUploadEntity1 = buildPhotoEntity(uploadItems, photoAdapter1.getPhotos(), 1);
        SubmitRefundRequest.PhotoUploadEntity photoUploadEntity2 = buildPhotoEntity(uploadItems, photoAdapter2.getPhotos(), 2);
        SubmitRefundRequest.PhotoUploadEntity photoUploadEntity3 = buildPhotoEntity(uploadItems, photoAdapter3.getPhotos(), 3);
        SubmitRefundRequest.PhotoUploadEntity photoUploadEntity4 = buildPhotoEntity(uploadItems, photoAdapter4.getPhotos(), 4);
        // When any upload is pending, the entities just built are dropped; the second pass, after
        // every photo has a URL, builds complete ones.
        if (!CollectionUtils.isEmpty(uploadItems)) {
            showUploadDialog(uploadItems);
            return;
        } else {
            // Cleared first so that repeated submissions do not stack old entities on the
            // presenter.
            presenter.getPhotoEntities().clear();
            presenter.getPhotoEntities().add(photoUploadEntity1);
            presenter.getPhotoEntities().add(photoUploadEntity2);
            presenter.getPhotoEntities().add(photoUploadEntity3);
            presenter.getPhotoEntities().add(photoUploadEntity4);
        }
        SubmitRefundRequest submitRefundRequest = new SubmitRefundRequest();
        submitRefundRequest.setSecondaryOrderNo(refundParameter.getSecondaryOrderNo());
        submitRefundRequest.setRefundPrice(presenter.getRefundPrice());
        submitRefundRequest.setRefundQuantity(presenter.getRefundType());
        submitRefundRequest.setOrderSecItemId(refundParameter.getGoodsItemId());
        submitRefundRequest.setOrderSecSkuId(refundParameter.getGoodsItemSkuId());
        submitRefundRequest.setSendWay(refundParameter.getSendWay());

        String editDetailRefundReason = EditTextUtils.getText(mEditRefundReasonDetail);
        if (!TextUtils.isEmpty(editDetailRefundReason)) {
            submitRefundRequest.setRemark(editDetailRefundReason);
        }
        // Refund type 2 is sent with every request from this screen and matches the type used in
        // onSubmitted.
        submitRefundRequest.setRefundType(2);

        // An edit (applyType 1) carries the existing refund number and is submitted at once; any
        // other apply type is handed to presenter.showSubmitRequest instead.
        if (refundParameter.getApplyType() == 1) {
            // update refund
            submitRefundRequest.setRefundNo(refundParameter.getRefundNo());
            presenter.submitRefund(submitRefundRequest);
        } else {
            // submit refund
            presenter.showSubmitRequest(submitRefundRequest);
        }
    }

    /**
     * Splits one group's photos: those with a non-empty original path become UploadItems appended
     * to the shared uploadItems list, and the rest add their URL to the returned entity, whose
     * picStatus is the group number.
     */
    private SubmitRefundRequest.PhotoUploadEntity buildPhotoEntity(List<UploadItem> uploadItems,
                                                                   List<UploadFileBean> photos,
                                                                   int photoType) {
        SubmitRefundRequest.PhotoUploadEntity photoUploadEntity = new SubmitRefundRequest.PhotoUploadEntity();
        photoUploadEntity.setPicStatus(photoType);

        List<String> picUrls = new ArrayList<>();
        // The list is attached before the loop, so URLs added below end up in the entity.
        photoUploadEntity.setPicUrl(picUrls);

        for (UploadFileBean bean : photos) {
            // A non-empty original path marks a photo picked locally and not uploaded yet;
            // onUploadFinished clears it after upload.
            if (!TextUtils.isEmpty(bean.getOriginal())) {
                // not uploaded yet
                UploadItem uploadItem = new UploadItem();
                uploadItem.setFilePath(bean.getOriginal());
                uploadItem.setUploadType("xiaodian-refund");
                // Tag "group-index" lets onUploadFinished find the photo again; the first photo of
                // group 2 gets "2-0".
                uploadItem.setTag(photoType + "-" + photos.indexOf(bean));
                uploadItems.add(uploadItem);
            } else {
                // uploaded
                picUrls.add(bean.getUrl());
            }
        }
        return photoUploadEntity;
    }

    /**
     * Passes the pending items to the upload dialog as JSON and resumes through onUploadFinished
     * when it reports completion.
     */
    private void showUploadDialog(List<UploadItem> uploadItems) {
        UploadDialogFragment uploadDialog = (UploadDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/upload")
                .withString("upload_list_json", gson.toJson(uploadItems))
                .navigation();
        uploadDialog.setFinishListener(list -> onUploadFinished(uploadDialog, list));
        uploadDialog.show(getChildFragmentManager(), uploadDialog.getTag());
    }

    /**
     * Writes each uploaded URL back to the photo whose group and index match the returned tag,
     * then retries the submission.
     */
    private void onUploadFinished(UploadDialogFragment uploadDialog, List list) {
        for (UploadFileBean bean : (List<UploadFileBean>) list) {
            for (int i = 0; i < photoAdapter1.getPhotos().size(); i++) {
                // The group prefix makes each tag match at most one group, and the break stops at
                // the first matching index.
                if (TextUtils.equals("1" + "-" + i, bean.getTag())) {
                    photoAdapter1.getPhotos().get(i).setUrl(bean.getUrl());
                    // Clearing the original path makes buildPhotoEntity treat the photo as
                    // uploaded on the retry; a photo whose tag came back unmatched keeps its path
                    // and would be queued for upload again.
                    photoAdapter1.getPhotos().get(i).setOriginal("");
                    photoAdapter1.getPhotos().get(i).setTag("");
                    break;
                }
            }
            for (int i = 0; i < photoAdapter2.getPhotos().size(); i++) {
                if (TextUtils.equals("2" + "-" + i, bean.getTag())) {
                    photoAdapter2.getPhotos().get(i).setUrl(bean.getUrl());
                    photoAdapter2.getPhotos().get(i).setOriginal("");
                    photoAdapter2.getPhotos().get(i).setTag("");
                    break;
                }
            }
            for (int i = 0; i < photoAdapter3.getPhotos().size(); i++) {
                if (TextUtils.equals("3" + "-" + i, bean.getTag())) {
                    photoAdapter3.getPhotos().get(i).setUrl(bean.getUrl());
                    photoAdapter3.getPhotos().get(i).setOriginal("");
                    photoAdapter3.getPhotos().get(i).setTag("");
                    break;
                }
            }
            for (int i = 0; i < photoAdapter4.getPhotos().size(); i++) {
                if (TextUtils.equals("4" + "-" + i, bean.getTag())) {
                    photoAdapter4.getPhotos().get(i).setUrl(bean.getUrl());
                    photoAdapter4.getPhotos().get(i).setOriginal("");
                    photoAdapter4.getPhotos().get(i).setTag("");
                    break;
                }
            }
        }
        // Runs before dismissing the dialog, so the validation, grouping and request all see the
        // updated photo lists.
        submitRefund();
        // The dialog may already be gone, for example after a state change, so it is dismissed
        // only while still attached.
        if (uploadDialog.isAdded()) {
            uploadDialog.dismiss();
        }
    }

    /**
     * After a successful new submission, publishes a RefundDetail event and opens the refund
     * detail screen for the new refund number.
     */
    @Override
    public void onSubmitted(RefundSubmitResponseBean refundSubmitResponseBean) {

        RefundDetail refundDetail = new RefundDetail();
        refundDetail.setRefundNo(refundSubmitResponseBean.getRefundNo());
        refundDetail.setSecondaryOrderNo(refundParameter.getSecondaryOrderNo());
        refundDetail.setSkuId(refundParameter.getGoodsItemSkuId());
        refundDetail.setRefundReason(refundParameter.getGoodsItemId());
        refundDetail.setRefundType(2);
        // Goes out through the app-wide event bus so other screens can react to the new refund.
        EventBus.getInstance().post(refundDetail);

        showMessage(mSubmitSuccess);
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/service/detail")
                .withInt("type_refund", 2)
                .withString("refund_no", refundSubmitResponseBean.getRefundNo())
                .navigation(getActivity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // Finishing only after the detail screen has arrived avoids closing this
                        // screen when the navigation fails.
                        getActivity().finish();
                    }
                });
    }

    /**
     * Shows the success message and closes the host activity without opening the detail screen.
     */
    @Override
    public void loadDetail() {
        showMessage(mSubmitSuccess);
        getActivity().finish();
    }

    /**
     * Receives the server's price computation, stores the freight and computes the refund price
     * from the quantity and the goods price held by the presenter.
     */
    @Override
    public void onPriceComputed(RefundPriceComputationBean refundPriceComputationBean) {
        presenter.setFreight(refundPriceComputationBean.getFreight());
        presenter.showTotalMoney(refundPriceComputationBean.getRefundPrice());

        // 商品数* 商品单价
        presenter.setRefundPrice(presenter.getRefundType() * presenter.getGoodsPrice() +
                (refundParameter.getAfterSaleGoodsCount() == mCountChangeViewGoodsNumber.getCurrentCount()
                        && refundPriceComputationBean.getFreight() > 0
                        ? refundPriceComputationBean.getRefundPrice()
                        : 0));
        // Refreshes the money text through the yuan format with the stored price.
        mTvRefundMoneyValue.setText(String.format(mYuanWithHolder, presenter.getRefundPrice()));
    }

    /**
     * Copies the stored refund into refundParameter so the later submission reuses its order,
     * item, SKU and refund number, then restores reason, quantity, price, note and photos.
     */
    @Override
    public void onDetailLoaded(RefundDetailBean refundDetailBean) {
        refundParameter.setSendWay(refundDetailBean.getSendWay());
        refundParameter.setRefundDetailBean(refundDetailBean);

        refundParameter.setSecondaryOrderNo(refundParameter.getRefundDetailBean().getSecondaryOrderNo());
        // The after-sale limit is the ordered quantity times the units per spec, so 2 packs of 6
        // allow up to 12.
        refundParameter.setAfterSaleGoodsCount(refundParameter.getRefundDetailBean().getQuantity() *
                refundParameter.getRefundDetailBean().getSpecsQuantity());
        refundParameter.setGoodsItemId(refundParameter.getRefundDetailBean().getItemId());
        refundParameter.setGoodsItemSkuId(refundParameter.getRefundDetailBean().getItemSkuId());
        refundParameter.setRefundNo(refundParameter.getRefundDetailBean().getRefundNo());

        mTvRefundReasonValue.setText(AppUtils.getRefundReason(refundParameter.getRefundDetailBean().getRefundCause()));
        // Sets the presenter's reason from the cause code because the text above only changes the
        // label.
        selectReasonByCode(refundParameter.getRefundDetailBean().getRefundCause());

        // Runs first so the limits and listener are installed; the stored quantity and price set
        // next replace the full count and the price that updateRefundPrice just derived.
        initCountChangeView();
        presenter.setRefundType(refundParameter.getRefundDetailBean().getRefundQuantity());
        mCountChangeViewGoodsNumber.setCurrentCount(refundParameter.getRefundDetailBean().getRefundQuantity());
        presenter.setRefundPrice(refundParameter.getRefundDetailBean().getRefundPrice());
        mTvRefundMoneyValue.setText(String.format(mYuanWithHolder, refundParameter.getRefundDetailBean().getRefundPrice()));

        mEditRefundReasonDetail.setText(refundParameter.getRefundDetailBean().getRemark());

        // pic
        List<SubmitRefundRequest.PhotoUploadEntity> photoEntities =
                gson.fromJson(refundParameter.getRefundDetailBean()
                                .getRefundPicUrl(),
                        new TypeToken<List<SubmitRefundRequest.PhotoUploadEntity>>() {
                        }.getType());
        // The stored photos arrive as a JSON list of entities; an empty or unparsed list leaves
        // every group empty.
        if (!CollectionUtils.isEmpty(photoEntities)) {
            for (SubmitRefundRequest.PhotoUploadEntity photoUploadEntity : photoEntities) {
                // Flag 0 here, unlike the 1 used for freshly picked paths, produces beans for
                // already uploaded URLs.
                List<UploadFileBean> uploadFiles = AppUtils.toUploadFiles(photoUploadEntity.getPicUrl(), 0);
                // picStatus is the group number written by buildPhotoEntity; values other than 1
                // to 4 are ignored.
                switch (photoUploadEntity.getPicStatus()) {
                    case 1:
                        photoAdapter1.addPhotos(uploadFiles);
                        break;
                    case 2:
                        photoAdapter2.addPhotos(uploadFiles);
                        break;
                    case 3:
                        photoAdapter3.addPhotos(uploadFiles);
                        break;
                    case 4:
                        photoAdapter4.addPhotos(uploadFiles);
                        break;

                }
            }
        }
    }

    /**
     * Sets the quantity control to the full after-sale count, limits it to 1 up to that count and
     * recalculates the price on every change.
     */
    private void initCountChangeView() {

        // The counter is set before updateRefundPrice so its comparison with the after-sale count
        // sees the new value.
        mCountChangeViewGoodsNumber.setCurrentCount(refundParameter.getAfterSaleGoodsCount());
        updateRefundPrice(refundParameter.getAfterSaleGoodsCount());
        mCountChangeViewGoodsNumber.setMinCount(1.0F);
        mCountChangeViewGoodsNumber.setMaxCount(refundParameter.getAfterSaleGoodsCount());
        mCountChangeViewGoodsNumber.setOnCountChangeListener(new CountChangeView.CountChangeListener() {
            @Override
            public void onCountChange(float count) {
                updateRefundPrice(count);
            }

            @Override
            public void onCountAction(float count, int button) {

            }

            @Override
            public void onCountClick() {
                // let the user enter the count in a dialog
                showCountChangeDialog();
            }
        });
    }

    /**
     * Stores the quantity as an int (a count of 2.9 becomes 2) and recalculates the refund price.
     * While the goods price is still 0, it only asks the server and the result arrives in
     * onPriceComputed.
     */
    private void updateRefundPrice(float count) {

        presenter.setRefundType((int) count);

        // A goods price of 0 means no computation has come back yet, so the server is asked
        // instead of pricing locally.
        if (presenter.getGoodsPrice() == 0) {
            presenter.computeRefundPrice(refundParameter.getGoodsItemId(),
                    refundParameter.getGoodsItemSkuId(),
                    refundParameter.getSecondaryOrderNo());
        } else {
            // 商品数* 商品单价
            presenter.setRefundPrice(presenter.getRefundType() * presenter.getGoodsPrice() +
                    (refundParameter.getAfterSaleGoodsCount() == mCountChangeViewGoodsNumber.getCurrentCount()
                            && presenter.getFreight() > 0
                            ? presenter.getGoodsPrice()
                            : 0));
            mTvRefundMoneyValue.setText(String.format(mYuanWithHolder, presenter.getRefundPrice()));
        }
    }

    /**
     * Opens the photo picker for one group. The dialog is created once, but its limit and callback
     * are replaced on each opening so picked paths go to the adapter that asked.
     */
    private void showPictureDialog(ReturnPhotoUploadAdapter adapter, int maxSize) {
        if (pictureDialog == null) {
            pictureDialog = (PictureDialogFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/picture").navigation();
            pictureDialog.setStartMode(1);
        }
        // The limit comes from the remaining room computed in handlePhotoClick.
        pictureDialog.setMaxSelectable(maxSize);
        pictureDialog.setCallback(new PictureDialogFragment.PictureSelectCallback() {
            @Override
            public void onPathsSelected(List<String> paths) {
                List<UploadFileBean> beans = AppUtils.toUploadFiles(paths, 1);
                adapter.addPhotos(beans);
            }

            @Override
            public void onError(@Nullable String message) {

            }
        });
        pictureDialog.show(getChildFragmentManager(), pictureDialog.getDialogName());
    }

    /**
     * Maps groups 1 to 4 to logisticsSheetImages[0] to [3] and any other value to [0]; the result
     * is used as the sample image's local resource id and in its transition name.
     */
    private int getServiceType(int typeValue) {
        int logisticsServiceType;

        switch (typeValue) {
            case 1:
                logisticsServiceType = LogisticsConstants.logisticsSheetImages[0];
                break;
            case 2:
                logisticsServiceType = LogisticsConstants.logisticsSheetImages[1];
                break;
            case 3:
                logisticsServiceType = LogisticsConstants.logisticsSheetImages[2];
                break;
            case 4:
                logisticsServiceType = LogisticsConstants.logisticsSheetImages[3];
                break;

            default:
                logisticsServiceType = LogisticsConstants.logisticsSheetImages[0];
        }

        return logisticsServiceType;
    }


    /**
     * Takes the extras the preview returns, stores them for mCallback and holds back the enter
     * transition until the matching photo grid has been laid out, so the returning thumbnail
     * exists when elements are mapped.
     */
    @RequiresApi(api = 21)
    public void onActivityReenter(int resultCode, Intent data) {
        // Copies the extras so later changes to the intent do not affect the stored values.
        reenterBundle = new Bundle(data.getExtras());

        // Without postponing, the transition could start before the grid rebinds and find no
        // thumbnail for the returned position.
        getActivity().postponeEnterTransition();

        final int currentViewType = reenterBundle.getInt("current_view_type");

        getPhotoRecyclerView(currentViewType).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so it runs only for the next frame.
                getPhotoRecyclerView(currentViewType).getViewTreeObserver().removeOnPreDrawListener(this);
                getPhotoRecyclerView(currentViewType).requestLayout();
                getActivity().startPostponedEnterTransition();

                return true;
            }
        });

        // Forces a draw pass so the pre-draw listener fires even when nothing else changes.
        getPhotoRecyclerView(currentViewType).invalidate();
    }

    /**
     * Returns the grid for groups 1 to 4 and falls back to the first grid for any other value.
     */
    private RecyclerView getPhotoRecyclerView(int type) {
        RecyclerView recyclerView = mRecyclerViewPhoto1;
        switch (type) {
            case 1:
                recyclerView = mRecyclerViewPhoto1;
                break;
            case 2:
                recyclerView = mRecyclerViewPhoto2;
                break;
            case 3:
                recyclerView = mRecyclerViewPhoto3;
                break;
            case 4:
                recyclerView = mRecyclerViewPhoto4;
                break;
        }
        return recyclerView;
    }

    /**
     * Reverse of initReasonList: selects the reason at the index holding the given cause type, for
     * example cause 7 maps to index 4. Codes outside 7 to 12 leave the presenter's reason
     * unchanged.
     */
    private void selectReasonByCode(int refundCause) {
        switch (refundCause) {
            case 7:
                presenter.selectReason(reasonItems.get(4));
                break;
            case 8:
                presenter.selectReason(reasonItems.get(3));
                break;
            case 9:
                presenter.selectReason(reasonItems.get(0));
                break;
            case 10:
                presenter.selectReason(reasonItems.get(2));
                break;
            case 11:
                presenter.selectReason(reasonItems.get(1));
                break;
            case 12:
                presenter.selectReason(reasonItems.get(5));
                break;

        }
    }
}
