/*
 * Shows one after-sale refund record and the actions its current state allows. initData asks the
 * presenter to load refundNo, and showRefundDetail takes the loaded bean to fill the address,
 * status, goods, refund and photo sections and to wire the two bottom buttons to handlers chosen
 * by the after-sale status. For status 2 it also requests the remaining delivery time, and
 * showResidueTime runs a one-second countdown that reloads the detail when it ends. Every revoke
 * button opens one shared, lazily created confirm dialog whose positive button calls
 * presenter.revokeRefund, and onRevokeSuccess then closes the host activity. The single
 * countDownTimer field is cancelled before each redraw, before each new countdown and in
 * onDestroy.
 */
package com.galnebex.purchase.mall.service.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundResidueTimeBean;
import com.galnebex.purchase.data.bean.request.SubmitRefundRequest;
import com.galnebex.purchase.data.model.RefundApplication;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers this fragment under the route path, so callers build it through ARouter and pass
 * refund_no and type_refund as arguments.
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/service/detail")
public final class AfterSaleDetailFragment extends BaseFragment implements AfterSaleDetailContract.AfterSaleView {

    /**
     * Formats the record's creation time; the Locale is fixed so the output does not follow the
     * device locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    @BindColor(R.color.colorPrimary)
    int mColorPrimary;
    @BindColor(R.color.colorPrimaryGray)
    int mColorPrimaryGray;
    @BindDimen(R.dimen.dimen_10_dp)
    int mPrimaryMargin;
    @BindDimen(R.dimen.primary_padding)
    int mPrimaryPadding;
    /**
     * Elevation of the bottom bar, applied only from API 21 in initView2.
     */
    @BindDimen(R.dimen.card_elevation)
    int mElevation;

    @BindString(R.string.term_return_and_refund)
    String mReturnAndRefund;
    @BindString(R.string.term_only_refund)
    String mOnlyRefund;
    @BindString(R.string.term_apply_for_compensation)
    String mApplyForCompensation;
    @BindString(R.string.revoke_apply)
    String mRevokeApply;
    @BindString(R.string.modify_apply)
    String mModifyApply;
    @BindString(R.string.money_go)
    String mMoneyGo;
    @BindString(R.string.check_ing)
    String mCheckIng;
    @BindString(R.string.refund_success)
    String mRefundSuccess;
    @BindString(R.string.refund_failed)
    String mRefundFailed;
    @BindString(R.string.revoke_apply_dialog_message)
    String mRevokeApplyDialogMessage;
    @BindString(R.string.check_success_wait_deliver)
    String mCheckSuccessWaitDeliver;
    @BindString(R.string.deliver_goods)
    String mDeliverGoods;
    @BindString(R.string.revoke_success)
    String mRevokeSuccess;
    /**
     * Description lines for mTvOrderDesc; the refund-success one is a format string filled with
     * the refund price, and the deliver-back one is filled with the remaining time.
     */
    @BindString(R.string.refund_detail_desc_return_ing_two_day)
    String mRefundDetailDescReturnIngTwoDay;
    @BindString(R.string.refund_detail_desc_refund_ing_three_day)
    String mRefundDetailDescRefundIngThreeDay;
    @BindString(R.string.refund_detail_desc_refund_success)
    String mRefundDetailDescRefundSuccess;
    @BindString(R.string.refund_detail_desc_refund_failed)
    String mRefundDetailDescRefundFailed;
    @BindString(R.string.refund_detail_desc_refund_deliver_back_residue)
    String mRefundDetailDescRefundDeliverBackResidue;

    @BindString(R.string.create_date_with_colon_holder)
    String mCreateDateWithColonHolder;
    @BindString(R.string.spec_with_colon_holder)
    String mSpecWithColonHolder;
    /**
     * Format holders filled through String.format; mYuanWithHolder serves both the unit price and
     * the refund amount.
     */
    @BindString(R.string.yuan_with_holder)
    String mYuanWithHolder;
    @BindString(R.string.minus_yuan_with_holder)
    String mMinusYuanWithHolder;
    @BindString(R.string.count_with_holder)
    String mCountWithHolder;


    @BindView(R.id.iv_order_status_icon)
    AppCompatImageView mIvOrderStatusIcon;
    @BindView(R.id.tv_order_desc)
    AppCompatTextView mTvOrderDesc;
    @BindView(R.id.tv_order_status)
    AppCompatTextView mTvOrderStatus;
    @BindView(R.id.iv_goods)
    AppCompatImageView mIvGoods;
    @BindView(R.id.tv_goods_title)
    AppCompatTextView mTvGoodsTitle;
    @BindView(R.id.tv_price)
    AppCompatTextView mTvPrice;
    @BindView(R.id.tv_spec)
    AppCompatTextView mTvSpec;
    @BindView(R.id.tv_count)
    AppCompatTextView mTvCount;
    @BindView(R.id.linear_goods_after_service)
    LinearLayout mLinearGoodsAfterService;
    @BindView(R.id.tv_apply_for_refund_time_value)
    AppCompatTextView mTvApplyForRefundTimeValue;
    @BindView(R.id.tv_refund_number_value)
    AppCompatTextView mTvRefundNumberValue;
    @BindView(R.id.tv_refund_type_value)
    AppCompatTextView mTvRefundTypeValue;
    @BindView(R.id.tv_refund_money_value)
    AppCompatTextView mTvRefundMoneyValue;
    @BindView(R.id.tv_refund_reason_value)
    AppCompatTextView mTvRefundReasonValue;
    @BindView(R.id.tv_refund_desc_value)
    AppCompatTextView mTvRefundDescValue;
    @BindView(R.id.view_divider_upload_photo)
    View mViewDividerUploadPhoto;
    @BindView(R.id.relative_upload_photo)
    RelativeLayout mRelativeUploadPhoto;
    @BindView(R.id.recycler_view_photo)
    RecyclerView mRecyclerViewPhoto;
    @BindView(R.id.btn_first)
    AppCompatTextView mBtnFirst;
    @BindView(R.id.btn_second)
    AppCompatTextView mBtnSecond;
    @BindView(R.id.linear_bottom)
    LinearLayout mLinearBottom;
    @BindView(R.id.view_bottom_divider)
    View mViewBottomDivider;
    @BindView(R.id.tv_receiver_name)
    AppCompatTextView mTvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    AppCompatTextView mTvReceiverPhone;
    @BindView(R.id.tv_receiver_address)
    AppCompatTextView mTvReceiverAddress;
    @BindView(R.id.view_divide_return_address)
    View mViewDivideReturnAddress;
    @BindView(R.id.linear_return_address)
    LinearLayout mLinearReturnAddress;


    /**
     * Set by the generated injector from the route arguments; every load, revoke and navigation on
     * this page uses it.
     */
    @Autowired(name = "refund_no")
    String refundNo;

    /**
     * Refund type passed in by the caller; 2 turns on the return-address block and the two-day
     * checking wording. It can differ from bean.getRefundType(), which drives the type label and
     * the modify route.
     */
    @Autowired(name = "type_refund")
    int refundType;

    /**
     * Created on the first revoke request and then reused; only its positive listener is replaced
     * on each show.
     */
    private AlertDialogFragment confirmDialog;
    /**
     * At most one countdown runs at a time, because every place that starts one or redraws the
     * page cancels the old one first.
     */
    private CountDownTimer countDownTimer;

    /**
     * presenter, gson and photoAdapter are not assigned in this class, so they must be set before
     * initView2 and initData run, since both already use them.
     */
    AfterSaleDetailContract.AfterSalePresenter presenter;
    Gson gson;

    PhotoDisplayAdapter photoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sale_detail;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        // Elevation draws a shadow only from API 21, so there the shadow separates the bottom bar
        // and the divider line is hidden; older devices show the divider instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setElevation(mLinearBottom, mElevation);
            mViewBottomDivider.setVisibility(View.GONE);
        } else {
            mViewBottomDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the first load; the result comes back through showRefundDetail.
        presenter.loadRefundDetail(refundNo);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.relative_consult_detail)
    void onItemClick(View view) {
        int id = view.getId();
        if (id == R.id.relative_consult_detail) {
            // Opens the progress page with the flow list JSON and goods image currently held by
            // the presenter.
            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/progress")
                    .withString("flow_list_JSON", presenter.getFlowText())
                    .withString("item_img", presenter.getItemImg())
                    .navigation();
        }
    }

    @Override
    public void showRefundDetail(RefundDetailBean bean) {
        // A reload from refreshPage or from the countdown's onFinish redraws the page, so a
        // running countdown is stopped before the new status takes over the description text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        //退款地址
        if (refundType == 2
                && !TextUtils.isEmpty(bean.getSendAddress())) {
            // sendAddress is a comma-joined name, phone and address, e.g. "A,B,C" splits into
            // three parts shown in that order. Fewer than three parts hides the block, and parts
            // after the third are not shown.
            String[] address = bean.getSendAddress().split(",");
            if (address.length >= 3) {
                mTvReceiverName.setText(address[0]);
                mTvReceiverPhone.setText(address[1]);
                mTvReceiverAddress.setText(address[2]);
                mLinearReturnAddress.setVisibility(View.VISIBLE);
                mViewDivideReturnAddress.setVisibility(View.VISIBLE);
            } else {
                mLinearReturnAddress.setVisibility(View.GONE);
                mViewDivideReturnAddress.setVisibility(View.GONE);
            }
        } else {
            // Also hidden when the passed refund type is not 2 or no address was sent.
            mLinearReturnAddress.setVisibility(View.GONE);
            mViewDivideReturnAddress.setVisibility(View.GONE);
        }

        // Each status sets the icon, title, description and the two buttons; a status outside 1 to
        // 5 leaves those views as they were. Listeners are reassigned on every redraw, so a button
        // always acts on the latest bean.
        switch (bean.getAfterStatus()) {
            case 1://商家审核中
                // Only the checking wording depends on the passed refundType: 2 gets the two-day
                // text and any other value the three-day text.
                if (refundType == 2) {
                    mTvOrderDesc.setText(mRefundDetailDescReturnIngTwoDay);
                } else {
                    mTvOrderDesc.setText(mRefundDetailDescRefundIngThreeDay);
                }
                mIvOrderStatusIcon.setBackgroundResource(R.drawable.icon_seller_checking);
                mTvOrderStatus.setText(mCheckIng);
                mBtnFirst.setVisibility(View.GONE);
                mBtnSecond.setVisibility(View.VISIBLE);
                mBtnSecond.setBackgroundResource(R.drawable.base_button_primary_gray_corner_frame);
                mBtnSecond.setTextColor(mColorPrimaryGray);
                mBtnSecond.setText(mRevokeApply);
                // The revoke buttons of statuses 1, 2, 3 and 5 all lead to the same confirm dialog
                // for refundNo.
                mBtnSecond.setOnClickListener(view -> onRevokeCheckingClick(view));
                break;
            case 2://同意退货等待发货
                // No description is set here; showResidueTime fills it with the countdown once the
                // remaining time arrives, and if that time is 0 the text keeps its previous value.
                presenter.loadResidueTime(refundNo);
                mIvOrderStatusIcon.setBackgroundResource(R.drawable.icon_check_pass);
                mTvOrderStatus.setText(mCheckSuccessWaitDeliver);
                mBtnFirst.setVisibility(View.VISIBLE);
                mBtnSecond.setVisibility(View.VISIBLE);
                mBtnFirst.setBackgroundResource(R.drawable.base_button_primary_gray_corner_frame);
                mBtnFirst.setTextColor(mColorPrimaryGray);
                mBtnFirst.setText(mRevokeApply);
                mBtnFirst.setOnClickListener(view -> onRevokeApprovedClick(view));
                mBtnSecond.setBackgroundResource(R.drawable.base_button_primary_corner_frame);
                mBtnSecond.setTextColor(mColorPrimary);
                mBtnSecond.setText(mDeliverGoods);
                // The deliver page receives the raw sendAddress string, not the split parts.
                mBtnSecond.setOnClickListener(view -> onDeliverClick(bean, view));
                break;
            case 3://退款中
                mTvOrderDesc.setText(mRefundDetailDescRefundIngThreeDay);
                mIvOrderStatusIcon.setBackgroundResource(R.drawable.icon_seller_checking);
                mTvOrderStatus.setText(mCheckIng);
                mBtnFirst.setVisibility(View.GONE);
                mBtnSecond.setVisibility(View.VISIBLE);
                mBtnSecond.setBackgroundResource(R.drawable.base_button_primary_gray_corner_frame);
                mBtnSecond.setTextColor(mColorPrimaryGray);
                mBtnSecond.setText(mRevokeApply);
                mBtnSecond.setOnClickListener(view -> onRevokeRefundingClick(view));
                break;
            case 4://退款成功
                // The success text is a format string filled with the refunded price.
                mTvOrderDesc.setText(String.format(mRefundDetailDescRefundSuccess, bean.getRefundPrice()));
                mIvOrderStatusIcon.setBackgroundResource(R.drawable.icon_check_pass);
                mTvOrderStatus.setText(mRefundSuccess);
                mBtnFirst.setVisibility(View.GONE);
                mBtnSecond.setVisibility(View.VISIBLE);
                mBtnSecond.setBackgroundResource(R.drawable.base_button_primary_corner_frame);
                mBtnSecond.setTextColor(mColorPrimary);
                mBtnSecond.setText(mMoneyGo);
                // Opens the page that shows where the money went, passing the price, pay type and
                // refund time.
                mBtnSecond.setOnClickListener(view -> onMoneyClick(bean, view));
                break;
            case 5://审核失败
                mTvOrderDesc.setText(mRefundDetailDescRefundFailed);
                mIvOrderStatusIcon.setBackgroundResource(R.drawable.icon_check_not_pass);
                mTvOrderStatus.setText(mRefundFailed);
                mBtnFirst.setVisibility(View.VISIBLE);
                mBtnSecond.setVisibility(View.VISIBLE);
                mBtnFirst.setBackgroundResource(R.drawable.base_button_primary_gray_corner_frame);
                mBtnFirst.setTextColor(mColorPrimaryGray);
                mBtnFirst.setText(mRevokeApply);
                mBtnFirst.setOnClickListener(view -> onRevokeFailedClick(view));
                mBtnSecond.setBackgroundResource(R.drawable.base_button_primary_corner_frame);
                mBtnSecond.setTextColor(mColorPrimary);
                mBtnSecond.setText(mModifyApply);
                // Modify sends the user back to the apply page for this same refund, see
                // onModifyApplyClick.
                mBtnSecond.setOnClickListener(view -> onModifyApplyClick(bean, view));
                break;
        }

        // The goods image is centre-cropped into mIvGoods; price, spec and count go through their
        // format holders.
        GlideApp.with(getContext()).load(bean.getItemImg()).centerCrop().into(mIvGoods);//商品图片
        mTvGoodsTitle.setText(bean.getItemName());//商品名字
        mTvPrice.setText(String.format(mYuanWithHolder, bean.getPrice()));//商品单价
        mTvSpec.setText(String.format(mSpecWithColonHolder, bean.getSpecsMsg()));//商品规格
        mTvCount.setText(String.format(mCountWithHolder, bean.getQuantity()));//商品数量
        // The goods after-service row is always hidden on this page.
        mLinearGoodsAfterService.setVisibility(View.GONE);//商品售后服务

        mTvApplyForRefundTimeValue//申请退款时间
                .setText(DateUtils.formatDate(bean.getCreated(), dateFormat));
        mTvRefundNumberValue//退款编号
                .setText(bean.getRefundNo());

        // The label follows the bean's own refund type: 0 shows mOnlyRefund, 1
        // mApplyForCompensation, 2 mReturnAndRefund; any other value leaves the previous text.
        switch (bean.getRefundType()) {
            case 0:
                mTvRefundTypeValue.setText(mOnlyRefund);//仅退款
                break;
            case 1://索赔
                mTvRefundTypeValue.setText(mApplyForCompensation);
                break;
            case 2:
                mTvRefundTypeValue.setText(mReturnAndRefund);//退货退款
                break;
        }
        mTvRefundMoneyValue//退款金额
                .setText(String.format(mYuanWithHolder, bean.getRefundPrice()));
        // The numeric cause code is turned into readable text by AppUtils.getRefundReason.
        mTvRefundReasonValue//退款原因
                .setText(AppUtils.getRefundReason(bean.getRefundCause()));
        mTvRefundDescValue//退款说明
                .setText(bean.getRemark());

        // refundPicUrl holds a JSON array of upload groups, each with its own list of picture
        // URLs; the loop below flattens them into one list, e.g. groups of 2 and 3 URLs give 5
        // photos in group order.
        List<SubmitRefundRequest.PhotoUploadEntity> refundPhotoGroups = gson
                .fromJson(bean.getRefundPicUrl(),
                        new TypeToken<List<SubmitRefundRequest.PhotoUploadEntity>>() {
                        }.getType());
        List<String> photoUrls = new ArrayList<>();
        if (!CollectionUtils.isEmpty(refundPhotoGroups)) {
            for (SubmitRefundRequest.PhotoUploadEntity photoUploadEntity : refundPhotoGroups) {
                photoUrls.addAll(photoUploadEntity.getPicUrl());
            }
        }

        // With no URLs the photo section and its divider are hidden and the adapter is not
        // updated, so it keeps any photos from an earlier load while hidden.
        if (CollectionUtils.isEmpty(photoUrls)) {
            mRelativeUploadPhoto.setVisibility(View.GONE);
            mViewDividerUploadPhoto.setVisibility(View.GONE);
        } else {
            mViewDividerUploadPhoto.setVisibility(View.VISIBLE);
            mRelativeUploadPhoto.setVisibility(View.VISIBLE);
            photoAdapter.setPhotos(photoUrls).notifyDataSetChanged();
        }
    }

    /**
     * The four revoke handlers differ only by the status that wires them; each asks for
     * confirmation for the same refundNo.
     */
    private void onRevokeCheckingClick(View view) {
        showConfirmDialog(refundNo);
    }

    private void onRevokeApprovedClick(View view) {
        showConfirmDialog(refundNo);
    }

    private void onDeliverClick(RefundDetailBean bean, View view) {
        // Passes both the refund number and the caller's refund type along with the return
        // address.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/deliver")
                .withString("refund_no", refundNo)
                .withInt("type_refund", refundType)
                .withString("key_return_address", bean.getSendAddress())
                .navigation();
    }

    private void onRevokeRefundingClick(View view) {
        showConfirmDialog(refundNo);
    }

    private static void onMoneyClick(RefundDetailBean bean, View view) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/money")
                .withDouble("refund_price", bean.getRefundPrice())
                .withString("pay_type", bean.getPayType())
                .withLong("refund_time", bean.getRefundTime())
                .navigation();
    }

    private void onRevokeFailedClick(View view) {
        showConfirmDialog(refundNo);
    }

    /**
     * Copies the identifying fields of the current record into a RefundApplication, attaches the
     * whole bean, then opens the apply page that matches the bean's refund type.
     */
    private static void onModifyApplyClick(RefundDetailBean bean, View view) {
        //用于重新申请售后参数包装类
        RefundApplication refundApplication = new RefundApplication();
        refundApplication.setSecondaryOrderNo(bean.getSecondaryOrderNo());//订单号
        // The real number of units is quantity times specsQuantity, for example 3 packs of 6 gives
        // 18. applyType 1 makes the apply page update this refund instead of submitting a new one.
        refundApplication.setAfterSaleGoodsCount(bean.getQuantity() * bean.getSpecsQuantity());//退货的实际数量
        refundApplication.setGoodsItemId(bean.getItemId());
        refundApplication.setGoodsItemSkuId(bean.getItemSkuId());
        refundApplication.setApplyType(1);
        refundApplication.setRefundNo(bean.getRefundNo());//编辑退款申请的过程中退款编号不变
        refundApplication.setRefundDetailBean(bean);
        refundApplication.setSendWay(bean.getSendWay());
        // Routes by the bean's refund type: 0 to the refund page, 1 to the compensation page, 2 to
        // the returning page; any other value opens nothing.
        switch (bean.getRefundType()) {
            case 0:
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/refund")
                        .withParcelable("refund_parameter_entity", refundApplication)
                        .navigation();
                break;
            case 1:
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/compensation")
                        .withParcelable("refund_parameter_entity", refundApplication)
                        .navigation();
                break;
            case 2:
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/returning")
                        .withParcelable("refund_parameter_entity", refundApplication)
                        .navigation();
                break;
        }
    }

    @Override
    public void onRevokeSuccess(String refundNo) {
        // Reached after a confirmed revoke succeeds; the page shows mRevokeSuccess and finishes
        // the host activity instead of reloading.
        showMessage(mRevokeSuccess);
        getActivity().finish();
    }

    @Override
    public void refreshPage() {
        // Reloads the current refund; showRefundDetail then stops any countdown and redraws.
        presenter.loadRefundDetail(refundNo);
    }

    @Override
    public void showResidueTime(RefundResidueTimeBean bean) {
        // The residue reply can arrive after a reload, so it is used only while the cached detail
        // is still in status 2 and time remains; otherwise it is ignored.
        if (presenter.getRefundDetail() != null
                && presenter.getRefundDetail()
                .getAfterStatus() == 2
                && bean.getResidueTime() != 0L) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // The residue is in seconds: e.g. 90 gives a 90000 ms timer ticking every 1000 ms, and
            // onTick divides the milliseconds left by 1000 before formatDuration shows them.
            countDownTimer = new CountDownTimer(1000L * bean.getResidueTime(),
                    1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTvOrderDesc.setText(String.format(mRefundDetailDescRefundDeliverBackResidue,
                            DateUtils.formatDuration(millisUntilFinished / 1000L)));
                }

                @Override
                public void onFinish() {
                    // When time runs out, the detail is reloaded so the page shows whatever status
                    // the record now has.
                    presenter.loadRefundDetail(refundNo);
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so no tick touches the views and onFinish starts no reload after the
        // fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void initRecyclerView() {
        // Four photos per row; every cell gets mPrimaryMargin on its left, right and bottom and
        // none on top.
        mRecyclerViewPhoto.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerViewPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(mPrimaryMargin, 0, mPrimaryMargin, mPrimaryMargin);
            }
        });
        // Nested scrolling is turned off so the grid moves with the surrounding page instead of
        // scrolling on its own.
        mRecyclerViewPhoto.setNestedScrollingEnabled(false);
        // The adapter is attached once here; showRefundDetail later only replaces its photo list.
        mRecyclerViewPhoto.setAdapter(photoAdapter);
    }

    private void showConfirmDialog(String refundNo) {
        // The dialog is built once through ARouter and its message set once; later calls reuse the
        // same instance.
        if (confirmDialog == null) {
            confirmDialog = (AlertDialogFragment)
                    ARouter.getInstance().build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
            confirmDialog.setMessage(mRevokeApplyDialogMessage);
        }
        // The listener is rebuilt on every show so the click revokes the refundNo passed to this
        // call.
        confirmDialog.setPositiveListener((dialogInterface, which) ->
                onConfirmDialogClick(refundNo, dialogInterface, which));
        confirmDialog.show(getChildFragmentManager(), confirmDialog.getTag());
    }

    private void onConfirmDialogClick(String refundNo, DialogInterface dialogInterface, int which) {
        // The dialog and the button index are not used; the positive click alone triggers the
        // revoke, and success comes back through onRevokeSuccess.
        presenter.revokeRefund(refundNo);
    }
}
