/*
 * Collects a compensation claim for one after-sale item (reason, three damage counts, refund
 * quantity, money and four required photo groups) and submits it through the presenter. initView2
 * builds the required-field titles, the four reason options and the four photo grids. initData
 * then picks one of three starts: a new application with the first reason preselected, an edit
 * whose detail was passed in, or a remote load of the detail by refund number. The presenter holds
 * the state shared by the counters and dialogs: counts, quantity, price, chosen reason and cached
 * price tables. Submitting validates, uploads local photos, then resubmits with their URLs;
 * mCallback and onActivityReenter remap shared-element transitions on return from the preview
 * screen.
 */
package com.galnebex.purchase.mall.service.compensation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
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
import com.galnebex.purchase.mall.preview.PreviewItem;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.scheme.SchemeRouter;
import com.galnebex.purchase.mall.service.list.LogisticsConstants;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.CountChangeView;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 赔付详情.
 *
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/service/compensation")
public final class CompensationFragment extends BaseFragment implements CompensationContract.CompensationView {

    @BindView(R.id.relative_damaged_status)
    RelativeLayout mRelativeDamagedStatus;
    @BindView(R.id.tv_refund_reason_title)
    AppCompatTextView mTvRefundReasonTitle;
    @BindView(R.id.tv_refund_reason_value)
    AppCompatTextView mTvRefundReasonValue;
    @BindView(R.id.tv_damaged_status_title)
    AppCompatTextView mTvDamagedStatusTitle;
    /**
     * The first, second and third counters are stored in the presenter as reasonIndex,
     * damageTypeIndex and returnTypeIndex, and submitRefund sends them as the mild, middle and
     * serious damage counts; recomputeRefundPrice adds them up to get the refund quantity.
     */
    @BindView(R.id.cv_first)
    CountChangeView mCountChangeViewFirst;
    @BindView(R.id.cv_second)
    CountChangeView mCountChangeViewSecond;
    @BindView(R.id.cv_third)
    CountChangeView mCountChangeViewThird;
    @BindView(R.id.tv_refund_goods_number_title)
    AppCompatTextView mTvRefundGoodsNumberTitle;
    /**
     * Editable quantity counter, shown only for reason types 5 and 6; for types 3 and 4 it is
     * hidden and mTvRefundCount shows the quantity derived from the damage counts instead.
     */
    @BindView(R.id.cv_refund_count)
    CountChangeView mCountChangeViewRefundCount;
    @BindView(R.id.tv_refund_count)
    AppCompatTextView mTvRefundCount;
    @BindView(R.id.tv_refund_money_title)
    AppCompatTextView mTvRefundMoneyTitle;
    /**
     * Enabled only for reason type 5, where the user types the amount; in the other types the code
     * fills it with mYuanWithHolder, and submitRefund parses its text only when it lacks mYuan.
     */
    @BindView(R.id.edit_refund_money_value)
    AppCompatEditText mEditRefundMoneyValue;
    @BindView(R.id.tv_refund_money_standard)
    AppCompatTextView mTvRefundMoneyStandard;
    @BindView(R.id.edit_refund_reason_detail)
    AppCompatEditText mEditRefundReasonDetail;
    @BindView(R.id.btn_confirm_submit)
    AppCompatButton mBtnConfirmSubmit;

    @BindString(R.string.refund_reason)
    String mRefundReason;
    @BindString(R.string.refund_reason_bieguan)
    String mRefundReasonBieguan;
    @BindString(R.string.refund_reason_package_damage)
    String mRefundReasonPackageDamage;
    @BindString(R.string.refund_reason_goods_product_date_differ)
    String mRefundReasonGoodsProductDateDiffer;
    @BindString(R.string.refund_reason_goods_send_wrong)
    String mRefundReasonGoodsSendWrong;
    @BindString(R.string.refund_reason_hint)
    String mRefundReasonHint;
    @BindString(R.string.damaged_status)
    String mDamagedStatus;
    @BindString(R.string.refund_goods_number)
    String mRefundGoodsNumber;
    @BindString(R.string.refund_money)
    String mRefundMoney;
    @BindString(R.string.refund_money_input_hint)
    String mRefundMoneyInputHint;
    @BindString(R.string.yuan)
    String mYuan;
    @BindString(R.string.submit_success)
    String mSubmitSuccess;
    /**
     * Format string that receives a double price; every code-filled amount in the money field goes
     * through it.
     */
    @BindString(R.string.money_interval_yuan)
    String mYuanWithHolder;
    @BindString(R.string.refund_goods_number_toast)
    String mRefundGoodsNumberToast;
    @BindString(R.string.refund_money_toast)
    String mRefundMoneyToast;
    /**
     * Separator inside shared-element transition names, which are built as photo source + this +
     * upload type + adapter position, both here and in mCallback, so the two must match.
     */
    @BindString(R.string.transition_with_pic)
    String mTransitionWithPic;
    @BindString(R.string.upload_photo)
    String mUploadPhoto;
    @BindString(R.string.upload_photo_toast)
    String mUploadPhotoToast;
    /**
     * Prefix drawn in mPrimaryColor in front of every required-field title by initTitle.
     */
    @BindString(R.string.must_write_start)
    String mMustWriteStar;
    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;
    /**
     * Used as the left, right and bottom item offset in all four photo grids.
     */
    @BindDimen(R.dimen.dimen_10)
    int mPrimaryMargin;

    @BindView(R.id.tv_photo_title)
    AppCompatTextView mTvPhotoTitle;

    /**
     * The four photo grids carry upload types 1 to 4; the same number is the picStatus of a
     * PhotoUploadEntity, the prefix of upload tags and the current_view_type returned by the
     * preview screen.
     */
    @BindView(R.id.recycler_view_photo_snapshot)
    RecyclerView mRecyclerViewPhoto1;
    @BindView(R.id.recycler_view_photo_receipt)
    RecyclerView mRecyclerViewPhoto2;
    @BindView(R.id.recycler_view_photo_package)
    RecyclerView mRecyclerViewPhoto3;
    @BindView(R.id.recycler_view_photo_information)
    RecyclerView mRecyclerViewPhoto4;
    @BindString(R.string.compensation_photo_upload_title_1_toast)
    String mCompensationPhotoUploadTitle1Toast;
    @BindString(R.string.compensation_photo_upload_title_2_toast)
    String mCompensationPhotoUploadTitle2Toast;
    @BindString(R.string.compensation_photo_upload_title_3_toast)
    String mCompensationPhotoUploadTitle3Toast;
    @BindString(R.string.compensation_photo_upload_title_4_toast)
    String mCompensationPhotoUploadTitle4Toast;

    /**
     * In each adapter, position 0 is the sample image and photo i sits at adapter position i + 1,
     * which is why onPhotoItemAction subtracts one from positions.
     */
    CompensationPhotoUploadAdapter photoAdapter1;
    CompensationPhotoUploadAdapter photoAdapter2;
    CompensationPhotoUploadAdapter photoAdapter3;
    CompensationPhotoUploadAdapter photoAdapter4;

    CompensationContract.CompensationPresenter presenter;

    /**
     * Set from the fragment arguments by the generated injector; showRefundDetail overwrites
     * several of its fields, so later submissions use the loaded detail's values.
     */
    @Autowired(name = "refund_parameter_entity")
    RefundApplication refundParameterEntity;
    Gson gson;

    /**
     * Created on first use in showReasonSelector and reused afterwards.
     */
    private SingleSelectorDialogFragment reasonSelectorDialog;
    /**
     * Holds four options in the fixed order of types 3, 4, 5, 6; initData and
     * applyReasonToPresenter read it by position, so the order built in initRefundReasons must not
     * change.
     */
    private List<SelectorOption> refundReasonItems = new ArrayList<>();
    /**
     * Shared by every title in initTitle, which resets it before each one so styles do not carry
     * over.
     */
    private DataHelper titleStyleBuilder = new DataHelper();
    private CountChangeDialogFragment countChangeDialog;
    private PictureDialogFragment pictureDialog;
    /**
     * Extras copied from the preview screen in onActivityReenter; mCallback reads them once and
     * sets the field back to null.
     */
    private Bundle sharedElementBundle;
    /**
     * Built on the first tap of the money-standard link and reused, so the page chosen depends on
     * sendWay at that first tap.
     */
    private Postcard schemeDialog;
    /**
     * Registered on the activity as its exit shared-element callback, so it runs both when leaving
     * for the preview screen and when coming back from it.
     */
    private final SharedElementCallback mCallback = new SharedElementCallback() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            // A non-null bundle means a return from the preview. Example: tapping the photo at
            // adapter position 2 in grid 3 sends starting_position 2 with offset 1; if the user
            // swipes to album index 3, absolutePosition is 4, so the shared view becomes holder 4
            // of grid 3.
            if (sharedElementBundle != null) {
                int startingPosition = sharedElementBundle.getInt("starting_position");
                int albumCurrentPosition = sharedElementBundle.getInt("album_current_position");
                int offsetPosition = sharedElementBundle.getInt("offset_position");
                int currentViewType = sharedElementBundle.getInt("current_view_type");
                // Album indexes count only the previewed items, so the offset sent on the way out
                // turns them back into adapter positions: 1 for uploaded photos (sample at 0), 0
                // for the single sample item.
                int absolutePosition = albumCurrentPosition + offsetPosition;
                if (startingPosition != absolutePosition) {
                    // 如果返回的那个位置和进入相册的位置不一样，也就是说用户在相册中滑动切换过图片
                    // 这里我们就要把原来的共享图片，换成当前最新展示的图片
                    String transitionName = "";
                    AppCompatImageView mIvAlbum = null;
                    // Each case rebuilds the name exactly as onPhotoItemAction did, preferring the
                    // remote url and falling back to the local original path, and looks up the
                    // holder in the grid matching the view type.
                    switch (currentViewType) {
                        case 1:
                            transitionName = (!TextUtils.isEmpty(photoAdapter1.getPhotos().get(albumCurrentPosition).getUrl())
                                    ? photoAdapter1.getPhotos().get(albumCurrentPosition).getUrl()
                                    : photoAdapter1.getPhotos().get(albumCurrentPosition).getOriginal()) + mTransitionWithPic + currentViewType + absolutePosition;
                            // findViewHolderForAdapterPosition returns null for a position with no
                            // laid-out holder; the mapping is then left unchanged.
                            CompensationPhotoUploadAdapter.PhotoHolder viewHolder1 = (CompensationPhotoUploadAdapter.PhotoHolder) mRecyclerViewPhoto1.findViewHolderForAdapterPosition(absolutePosition);
                            if (null != viewHolder1) {
                                mIvAlbum = viewHolder1.mIvPhoto;
                            }
                            break;
                        case 2:
                            transitionName = (!TextUtils.isEmpty(photoAdapter2.getPhotos().get(albumCurrentPosition).getUrl())
                                    ? photoAdapter2.getPhotos().get(albumCurrentPosition).getUrl()
                                    : photoAdapter2.getPhotos().get(albumCurrentPosition).getOriginal()) + mTransitionWithPic + currentViewType + absolutePosition;
                            CompensationPhotoUploadAdapter.PhotoHolder viewHolder2 = (CompensationPhotoUploadAdapter.PhotoHolder) mRecyclerViewPhoto2.findViewHolderForAdapterPosition(absolutePosition);
                            if (null != viewHolder2) {
                                mIvAlbum = viewHolder2.mIvPhoto;
                            }
                            break;
                        case 3:
                            transitionName = (!TextUtils.isEmpty(photoAdapter3.getPhotos().get(albumCurrentPosition).getUrl())
                                    ? photoAdapter3.getPhotos().get(albumCurrentPosition).getUrl()
                                    : photoAdapter3.getPhotos().get(albumCurrentPosition).getOriginal()) + mTransitionWithPic + currentViewType + absolutePosition;
                            CompensationPhotoUploadAdapter.PhotoHolder viewHolder3 = (CompensationPhotoUploadAdapter.PhotoHolder) mRecyclerViewPhoto3.findViewHolderForAdapterPosition(absolutePosition);
                            if (null != viewHolder3) {
                                mIvAlbum = viewHolder3.mIvPhoto;
                            }
                            break;
                        case 4:
                            transitionName = (!TextUtils.isEmpty(photoAdapter4.getPhotos().get(albumCurrentPosition).getUrl())
                                    ? photoAdapter4.getPhotos().get(albumCurrentPosition).getUrl()
                                    : photoAdapter4.getPhotos().get(albumCurrentPosition).getOriginal()) + mTransitionWithPic + currentViewType + absolutePosition;
                            CompensationPhotoUploadAdapter.PhotoHolder viewHolder4 = (CompensationPhotoUploadAdapter.PhotoHolder) mRecyclerViewPhoto4.findViewHolderForAdapterPosition(absolutePosition);
                            if (null != viewHolder4) {
                                mIvAlbum = viewHolder4.mIvPhoto;
                            }
                            break;
                    }

                    // Only when a view was found are the names and map replaced by this single
                    // entry, so the return animation targets the photo currently shown in the
                    // preview.
                    if (null != mIvAlbum) {
                        names.clear();
                        names.add(transitionName);
                        sharedElements.clear();
                        sharedElements.put(transitionName, mIvAlbum);
                    }
                }

                // Cleared so the next exit, which is not a return from the preview, takes the else
                // branch.
                sharedElementBundle = null;
            } else {
                // When leaving for the preview, the navigation-bar and status-bar background views
                // are added as shared elements under their own transition names, each only if the
                // activity has it.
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

    public CompensationFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_compensation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the callback is in place before any transition starts from
        // this fragment.
        getActivity().setExitSharedElementCallback(mCallback);
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        initTitle();
        // initData and applyReasonToPresenter index refundReasonItems, so this list must be filled
        // before they run.
        initRefundReasons();
        // The upload type passed with each grid (1 to 4) is what the photo groups, tags and
        // preview view types rely on.
        setupPhotoRecycler(mRecyclerViewPhoto1, photoAdapter1, 1);
        setupPhotoRecycler(mRecyclerViewPhoto2, photoAdapter2, 2);
        setupPhotoRecycler(mRecyclerViewPhoto3, photoAdapter3, 3);
        setupPhotoRecycler(mRecyclerViewPhoto4, photoAdapter4, 4);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Apply type 0 is a new application: it starts loading the damage price table, preselects
        // the first option (type 3), applies its layout and then wires the counters.
        if (refundParameterEntity.getApplyType() == 0) {
            presenter.loadDamageRestitutionPrice(refundParameterEntity.getSendWay());
            mTvRefundReasonValue.setText(refundReasonItems.get(0).getItemName());
            presenter.setRefundCauseSelector(refundReasonItems.get(0));
            applyRefundType(presenter.getRefundCauseSelector().getType());
            initCountChangeViews();
        } else if (refundParameterEntity.getApplyType() == 1 && refundParameterEntity.getRefundDetailBean() != null) {
            showRefundDetail(refundParameterEntity.getRefundDetailBean());
        } else {
            // Any other case fetches the detail by refund number; showRefundDetail is the view
            // method that renders a detail.
            presenter.loadRefundDetail(refundParameterEntity.getRefundNo());
        }

    }

    /**
     * 不同的退款类型展示不同的赔付详情UI.
     */
    private void applyRefundType(int type) {

        // Types 3 and 4 show the damage section, hide the editable quantity, lock the money field
        // and reset all counts, quantity and price to zero, so the money field shows the formatted
        // zero.
        if (type == 3) {
            mRelativeDamagedStatus.setVisibility(View.VISIBLE);
            mCountChangeViewRefundCount.setVisibility(View.GONE);
            mTvRefundCount.setVisibility(View.VISIBLE);
            mEditRefundMoneyValue.setEnabled(false);
            presenter.setReasonIndex(0);
            presenter.setDamageTypeIndex(0);
            presenter.setReturnTypeIndex(0);
            mCountChangeViewFirst.setCurrentCount(presenter.getReasonIndex());
            mCountChangeViewSecond.setCurrentCount(presenter.getDamageTypeIndex());
            mCountChangeViewThird.setCurrentCount(presenter.getReturnTypeIndex());
            presenter.setRefundTypeIndex(0);
            presenter.setRefundPrice(0D);
            mTvRefundCount.setText(String.valueOf(presenter.getRefundTypeIndex()));
            mCountChangeViewRefundCount.setCurrentCount(presenter.getRefundTypeIndex());
            mEditRefundMoneyValue.setText(String.format(mYuanWithHolder, presenter.getRefundPrice()));
        } else if (type == 4) { // 包装破损
            mRelativeDamagedStatus.setVisibility(View.VISIBLE);
            mCountChangeViewRefundCount.setVisibility(View.GONE);
            mTvRefundCount.setVisibility(View.VISIBLE);
            mEditRefundMoneyValue.setEnabled(false);
            presenter.setReasonIndex(0);
            presenter.setDamageTypeIndex(0);
            presenter.setReturnTypeIndex(0);
            mCountChangeViewFirst.setCurrentCount(presenter.getReasonIndex());
            mCountChangeViewSecond.setCurrentCount(presenter.getDamageTypeIndex());
            mCountChangeViewThird.setCurrentCount(presenter.getReturnTypeIndex());
            presenter.setRefundTypeIndex(0);
            presenter.setRefundPrice(0D);
            mTvRefundCount.setText(String.valueOf(presenter.getRefundTypeIndex()));
            mCountChangeViewRefundCount.setCurrentCount(presenter.getRefundTypeIndex());
            mEditRefundMoneyValue.setText(String.format(mYuanWithHolder, presenter.getRefundPrice()));
        } else if (type == 5) { // 货品生产日期不同
            // Type 5 hides the damage section and lets the user set the quantity up to the
            // after-sale count, starting at that count (for example count 6 gives quantity 6 and
            // maximum 6); the money field is cleared and enabled for manual entry.
            mRelativeDamagedStatus.setVisibility(View.GONE);
            mCountChangeViewRefundCount.setVisibility(View.VISIBLE);
            mTvRefundCount.setVisibility(View.GONE);
            mEditRefundMoneyValue.setEnabled(true);
            presenter.setReasonIndex(0);
            presenter.setDamageTypeIndex(0);
            presenter.setReturnTypeIndex(0);
            mCountChangeViewFirst.setCurrentCount(presenter.getReasonIndex());
            mCountChangeViewSecond.setCurrentCount(presenter.getDamageTypeIndex());
            mCountChangeViewThird.setCurrentCount(presenter.getReturnTypeIndex());
            presenter.setRefundTypeIndex(refundParameterEntity.getAfterSaleGoodsCount());
            presenter.setRefundPrice(0D);
            mTvRefundCount.setText(String.valueOf(presenter.getRefundTypeIndex()));
            mCountChangeViewRefundCount.setCurrentCount(refundParameterEntity.getAfterSaleGoodsCount());
            mCountChangeViewRefundCount.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount());
            mEditRefundMoneyValue.setText("");
            mEditRefundMoneyValue.setHint(mRefundMoneyInputHint);
        } else if (type == 6) { // 发错货
            // Type 6 also edits the quantity but keeps the money field locked, because
            // onRefundCountChanged derives the price from the unit price.
            mRelativeDamagedStatus.setVisibility(View.GONE);
            mCountChangeViewRefundCount.setVisibility(View.VISIBLE);
            mTvRefundCount.setVisibility(View.GONE);
            mEditRefundMoneyValue.setEnabled(false);
            presenter.setReasonIndex(0);
            presenter.setDamageTypeIndex(0);
            presenter.setReturnTypeIndex(0);
            mCountChangeViewFirst.setCurrentCount(presenter.getReasonIndex());
            mCountChangeViewSecond.setCurrentCount(presenter.getDamageTypeIndex());
            mCountChangeViewThird.setCurrentCount(presenter.getReturnTypeIndex());
            // Sets the quantity to the full after-sale count and either computes the price now or
            // requests the unit price first, in which case showRefundPrice fills the money field
            // later.
            onRefundCountChanged(refundParameterEntity.getAfterSaleGoodsCount());
            mTvRefundCount.setText(String.valueOf(presenter.getRefundTypeIndex()));
            mCountChangeViewRefundCount.setCurrentCount(refundParameterEntity.getAfterSaleGoodsCount());
            mCountChangeViewRefundCount.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount());
        }

    }


    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick({R.id.relative_refund_reason, R.id.btn_confirm_submit, R.id.tv_refund_money_standard})
    void onItemClick(View view) {
        // Dispatches the three clickable views bound by @OnClick; other ids fall through with no
        // action.
        switch (view.getId()) {
            case R.id.relative_refund_reason:
                showReasonSelector();
                break;

            case R.id.btn_confirm_submit:
                submitRefund();
                break;

            case R.id.tv_refund_money_standard:
                if (schemeDialog == null) {
                    // sendWay 1 selects one compensation-standard page and any other value selects
                    // the other.
                    if (refundParameterEntity.getSendWay() == 1) {
                        schemeDialog = SchemeRouter.routeFromString("http://cdn.shop.example/AppPage/refund/compensationInside.html");
                    } else {
                        schemeDialog = SchemeRouter.routeFromString("http://cdn.shop.example/AppPage/refund/compensation.html");

                    }

                }
                // routeFromString can leave schemeDialog null, so navigation only happens when a
                // postcard was built.
                if (schemeDialog != null) {
                    schemeDialog.navigation();
                }
                break;
        }
    }

    /**
     * 提交退款请求.
     */
    private void submitRefund() {
        // Checks run in order and the first failure shows its message and stops, so later checks
        // assume the earlier fields are valid.
        String moneyText = mEditRefundMoneyValue.getText().toString().trim();
        // 判断赔付金额为必填
        if (TextUtils.isEmpty(moneyText)) {
            showMessage(mRefundMoneyInputHint);
            return;
        }

        // Text with mYuan in it is taken as code-filled, and the price already in the presenter is
        // kept; otherwise the typed text is parsed, and Double.valueOf throws
        // NumberFormatException on text that is not a number.
        if (!moneyText.contains(mYuan)) {
            presenter.setRefundPrice(Double.valueOf(moneyText));
        }

        // 判断退款原因为必填
        if (TextUtils.isEmpty(mTvRefundReasonValue.getText().toString())) {
            showMessage(mRefundReasonHint);
            return;
        }

        // 判断退款数量为必填
        if (presenter.getRefundTypeIndex() == 0) {
            showMessage(mRefundGoodsNumberToast);
            return;
        }

        // 判断赔付金额为必填
        if (presenter.getRefundPrice() == 0D) {
            showMessage(mRefundMoneyToast);
            return;
        }

        // 判断图片1为必填
        if (photoAdapter1.getPhotos().isEmpty()) {
            showMessage(mCompensationPhotoUploadTitle1Toast);
            return;
        }

        // 判断图片2为必填
        if (photoAdapter2.getPhotos().isEmpty()) {
            showMessage(mCompensationPhotoUploadTitle2Toast);
            return;
        }

        // 判断图片3为必填
        if (photoAdapter3.getPhotos().isEmpty()) {
            showMessage(mCompensationPhotoUploadTitle3Toast);
            return;
        }

        // 判断图片4为必填
        if (photoAdapter4.getPhotos().isEmpty()) {
            showMessage(mCompensationPhotoUploadTitle4Toast);
            return;
        }

        // Collects every photo that still has only a local path; each builder call appends to this
        // one shared list.
        List<UploadItem> uploadItems = new ArrayList<>();
        SubmitRefundRequest.PhotoUploadEntity photoUploadEntity1 = buildPhotoUploadEntity(uploadItems, photoAdapter1.getPhotos(), 1);
        SubmitRefundRequest.PhotoUploadEntity photoUploadEntity2 = buildPhotoUploadEntity(uploadItems, photoAdapter2.getPhotos(), 2);
        SubmitRefundRequest.PhotoUploadEntity photoUploadEntity3 = buildPhotoUploadEntity(uploadItems, photoAdapter3.getPhotos(), 3);
        SubmitRefundRequest.PhotoUploadEntity photoUploadEntity4 = buildPhotoUploadEntity(uploadItems, photoAdapter4.getPhotos(), 4);

        // Local photos must be uploaded first. The upload dialog returns URLs to onUploadResult,
        // which writes them into the adapters and calls this method again; that pass finds no
        // local paths and goes on to submit.
        if (!CollectionUtils.isEmpty(uploadItems)) {
            showUploadDialog(uploadItems);
            return;
        }

        // Cleared first so that submitting again does not append a second set of entries; entries
        // are added in group order 1 to 4.
        presenter.getPhotoUploadEntities().clear();
        presenter.getPhotoUploadEntities().add(photoUploadEntity1);
        presenter.getPhotoUploadEntities().add(photoUploadEntity2);
        presenter.getPhotoUploadEntities().add(photoUploadEntity3);
        presenter.getPhotoUploadEntities().add(photoUploadEntity4);

        SubmitRefundRequest refundRequest = new SubmitRefundRequest();
        // The order number, SKU, goods item and sendWay come from refundParameterEntity, which
        // showRefundDetail may have overwritten with the loaded detail's values.
        refundRequest.setSecondaryOrderNo(refundParameterEntity.getSecondaryOrderNo()); // 二级订单号
        refundRequest.setRefundPrice(presenter.getRefundPrice()); // 赔付金额
        refundRequest.setRefundQuantity(presenter.getRefundTypeIndex()); // 退款数量
        refundRequest.setMildDamage(presenter.getReasonIndex()); // 轻微损坏数量
        refundRequest.setMiddleDamage(presenter.getDamageTypeIndex()); // 中等损坏数量
        refundRequest.setSeriousDamage(presenter.getReturnTypeIndex()); // 严重损坏数量
        refundRequest.setOrderSecItemId(refundParameterEntity.getGoodsItemId());
        refundRequest.setOrderSecSkuId(refundParameterEntity.getGoodsItemSkuId());
        refundRequest.setSendWay(refundParameterEntity.getSendWay());
        String remark = EditTextUtils.getText(mEditRefundReasonDetail);
        // Remark is sent only when the detail field is not empty.
        if (!TextUtils.isEmpty(remark)) {
            refundRequest.setRemark(remark);
        }

        refundRequest.setRefundType(1);

        // Apply type 1 edits an existing refund and so sends its refund number through
        // submitReturnRefund; every other apply type creates a new one.
        if (refundParameterEntity.getApplyType() == 1) {
            refundRequest.setRefundNo(refundParameterEntity.getRefundNo());
            presenter.submitReturnRefund(refundRequest);
        } else {
            presenter.submitRefund(refundRequest);
        }
    }

    /**
     * Splits one group's photos: those with a local original path become UploadItems tagged
     * "group-index" (the third photo of group 2 gets "2-2"), and the rest have their remote url
     * added to the entity's picUrl list with picStatus set to the group.
     */
    private SubmitRefundRequest.PhotoUploadEntity buildPhotoUploadEntity(List<UploadItem> uploadItems, List<UploadFileBean> photos, int uploadType) {
        SubmitRefundRequest.PhotoUploadEntity photoUploadEntity = new SubmitRefundRequest.PhotoUploadEntity();
        photoUploadEntity.setPicStatus(uploadType);
        List<String> photoUrls = new ArrayList<>();
        photoUploadEntity.setPicUrl(photoUrls);
        for (UploadFileBean bean : photos) {
            if (!TextUtils.isEmpty(bean.getOriginal())) { // 上传本地图片
                UploadItem uploadItem = new UploadItem();
                uploadItem.setFilePath(bean.getOriginal());
                // Every item is tagged with the same upload type string, whatever its group; the
                // group is carried only in the tag.
                uploadItem.setUploadType("xiaodian-refund");
                uploadItem.setTag(String.valueOf(uploadType) + "-" + photos.indexOf(bean));
                uploadItems.add(uploadItem);
            } else { // 已经上传过的网络图片
                photoUrls.add(bean.getUrl());
            }
        }

        return photoUploadEntity;
    }

    /**
     * 损坏情况下货品类型发生计数的改变.
     */
    private void initCountChangeViews() {
        // Each damage counter runs from 0 to the after-sale count, and any change caps the other
        // two at the total minus the other two values. Example: total 10, mild 3, serious 2 gives
        // middle a maximum of 5, so the sum can never exceed the total.
        mCountChangeViewFirst.setCurrentCount(presenter.getReasonIndex());
        mCountChangeViewFirst.setMinCount(0f);
        mCountChangeViewFirst.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount());
        mCountChangeViewFirst.setCountChangeListener(new CountChangeView.CountChangeListener() {
            @Override
            public void onCountChange(float count) {
                presenter.setReasonIndex((int) count);
                mCountChangeViewSecond.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getReasonIndex() - presenter.getReturnTypeIndex());
                mCountChangeViewThird.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getReasonIndex() - presenter.getDamageTypeIndex());

                // Until the price table has arrived, a change only asks for it again; once it is
                // cached, quantity and price are recomputed at once.
                if (presenter.getDamageRestitutionPrice() == null) {
                    presenter.loadDamageRestitutionPrice(refundParameterEntity.getSendWay());
                } else {
                    recomputeRefundPrice();
                }
            }

            @Override
            public void onCountAction(float count, int action) {

            }

            @Override
            public void onCountClick() {
                // Tapping the number opens the shared count dialog bounded by this counter's
                // current maximum.
                showCountChangeDialog(1, (int) mCountChangeViewFirst.getMaxCount());
            }
        });

        mCountChangeViewSecond.setCurrentCount(presenter.getDamageTypeIndex());
        mCountChangeViewSecond.setMinCount(0f);
        mCountChangeViewSecond.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount());
        mCountChangeViewSecond.setCountChangeListener(new CountChangeView.CountChangeListener() {
            @Override
            public void onCountChange(float count) {
                presenter.setDamageTypeIndex((int) count);
                mCountChangeViewFirst.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getDamageTypeIndex() - presenter.getReturnTypeIndex());
                mCountChangeViewThird.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getReasonIndex() - presenter.getDamageTypeIndex());

                if (presenter.getDamageRestitutionPrice() == null) {
                    presenter.loadDamageRestitutionPrice(refundParameterEntity.getSendWay());
                } else {
                    recomputeRefundPrice();
                }
            }

            @Override
            public void onCountAction(float count, int action) {

            }

            @Override
            public void onCountClick() {
                showCountChangeDialog(2, (int) mCountChangeViewSecond.getMaxCount());
            }
        });

        mCountChangeViewThird.setCurrentCount(presenter.getReturnTypeIndex());
        mCountChangeViewThird.setMinCount(0f);
        mCountChangeViewThird.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount());
        mCountChangeViewThird.setCountChangeListener(new CountChangeView.CountChangeListener() {
            @Override
            public void onCountChange(float count) {
                presenter.setReturnTypeIndex((int) count);
                mCountChangeViewFirst.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getDamageTypeIndex() - presenter.getReturnTypeIndex());
                mCountChangeViewSecond.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getReasonIndex() - presenter.getReturnTypeIndex());

                if (presenter.getDamageRestitutionPrice() == null) {
                    presenter.loadDamageRestitutionPrice(refundParameterEntity.getSendWay());
                } else {
                    recomputeRefundPrice();
                }
            }

            @Override
            public void onCountAction(float count, int action) {

            }

            @Override
            public void onCountClick() {
                showCountChangeDialog(3, (int) mCountChangeViewThird.getMaxCount());
            }
        });

        mCountChangeViewRefundCount.setCurrentCount(presenter.getRefundTypeIndex());
        mCountChangeViewRefundCount.setMinCount(0f);
        mCountChangeViewRefundCount.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount());
        mCountChangeViewRefundCount.setCountChangeListener(new CountChangeView.CountChangeListener() {
            @Override
            public void onCountChange(float count) {
                // The quantity counter changes the price only for type 6; for type 5 the price
                // stays whatever the user typed.
                if (presenter.getRefundCauseSelector().getType() == 6) { // 发错货
                    onRefundCountChanged(count);
                } else if (presenter.getRefundCauseSelector().getType() == 5) { // 货品生产日期不同
                    presenter.setRefundTypeIndex((int) count);
                }
            }

            @Override
            public void onCountAction(float count, int action) {

            }

            @Override
            public void onCountClick() {
                showCountChangeDialog(4, (int) mCountChangeViewRefundCount.getMaxCount());
            }
        });
    }

    /**
     * 发错货情况下退款货品数量发生改变.
     */
    private void onRefundCountChanged(float count) {
        // A computed unit price of zero means it has not been fetched, so it is requested and
        // showRefundPrice completes the calculation; otherwise price = quantity × unit price, for
        // example 3 × 12.5 = 37.5.
        presenter.setRefundTypeIndex((int) count);
        if (presenter.getComputedRefundPrice() == 0) {
            presenter.computeRefundPrice(refundParameterEntity.getGoodsItemId(), refundParameterEntity.getGoodsItemSkuId(), refundParameterEntity.getSecondaryOrderNo());
        } else {
            presenter.setRefundPrice(presenter.getRefundTypeIndex() * presenter.getComputedRefundPrice());
            mEditRefundMoneyValue.setText(String.format(mYuanWithHolder, presenter.getRefundPrice()));
        }

    }

    @Override
    public void showSubmitResult(RefundSubmitResponseBean result) {
        // Posts a RefundDetail event on the app EventBus before leaving, then shows success and
        // opens the refund detail screen with the returned refund number.
        RefundDetail refundDetail = new RefundDetail();
        refundDetail.setRefundNo(result.getRefundNo());
        refundDetail.setSecondaryOrderNo(refundParameterEntity.getSecondaryOrderNo());
        refundDetail.setSkuId(refundParameterEntity.getGoodsItemSkuId());
        refundDetail.setRefundReason(refundParameterEntity.getGoodsItemId());
        refundDetail.setRefundType(1);
        EventBus.getInstance().post(refundDetail);

        showMessage(mSubmitSuccess);
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/detail")
                .withInt("type_refund", 1)
                .withString("refund_no", result.getRefundNo())
                .navigation(getActivity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // Finishing in onArrival keeps this activity alive until the detail screen
                        // route has been reached.
                        getActivity().finish();
                    }
                });

    }

    @Override
    public void onRefundSubmitted() {
        // Finishes without opening the detail screen, unlike showSubmitResult.
        showMessage(mSubmitSuccess);
        getActivity().finish();
    }

    @Override
    public void showRefundDetail(RefundDetailBean bean) {

        // The detail is copied into refundParameterEntity so that later pricing, counter limits
        // and submission use it; the price table is requested again for the detail's sendWay.
        refundParameterEntity.setSendWay(bean.getSendWay());
        presenter.loadDamageRestitutionPrice(refundParameterEntity.getSendWay());
        refundParameterEntity.setRefundDetailBean(bean);
        refundParameterEntity.setSecondaryOrderNo(refundParameterEntity.getRefundDetailBean().getSecondaryOrderNo());
        // The after-sale count is the ordered quantity times the quantity per specification; for
        // example 2 × 6 gives a limit of 12 for every counter.
        refundParameterEntity.setAfterSaleGoodsCount(refundParameterEntity.getRefundDetailBean().getQuantity() * refundParameterEntity.getRefundDetailBean().getSpecsQuantity());
        refundParameterEntity.setGoodsItemId(refundParameterEntity.getRefundDetailBean().getItemId());
        refundParameterEntity.setGoodsItemSkuId(refundParameterEntity.getRefundDetailBean().getItemSkuId());
        refundParameterEntity.setRefundNo(refundParameterEntity.getRefundDetailBean().getRefundNo());
        // applyRefundType resets counts and price to zero, so the saved values below must be
        // written after it.
        applyRefundType(refundParameterEntity.getRefundDetailBean().getRefundCause());
        mTvRefundReasonValue.setText(AppUtils.getRefundReason(bean.getRefundCause()));

        // Stores the matching reason option in the presenter, which the quantity listeners and
        // recomputeRefundPrice read.
        applyReasonToPresenter(bean.getRefundCause());
        presenter.setRefundTypeIndex(refundParameterEntity.getRefundDetailBean().getRefundQuantity());
        presenter.setReasonIndex(refundParameterEntity.getRefundDetailBean().getMildDamage());
        presenter.setDamageTypeIndex(refundParameterEntity.getRefundDetailBean().getMiddleDamage());
        presenter.setReturnTypeIndex(refundParameterEntity.getRefundDetailBean().getSeriousDamage());

        // Runs after the saved counts are in the presenter, so the counters start from those
        // values; their maximums all start at the full after-sale count.
        initCountChangeViews();

        // The saved price is set last, which overrides the zero written by applyRefundType.
        presenter.setRefundPrice(refundParameterEntity.getRefundDetailBean().getRefundPrice());
        mEditRefundMoneyValue.setText(String.format(mYuanWithHolder, refundParameterEntity.getRefundDetailBean().getRefundPrice()));
        mEditRefundReasonDetail.setText(refundParameterEntity.getRefundDetailBean().getRemark());
        // 转换图片
        List<SubmitRefundRequest.PhotoUploadEntity> photoUploadEntities = gson.fromJson(refundParameterEntity
                .getRefundDetailBean().getRefundPicUrl(), new TypeToken<List<SubmitRefundRequest.PhotoUploadEntity>>() {
        }.getType());

        if (!CollectionUtils.isEmpty(photoUploadEntities)) {
            for (SubmitRefundRequest.PhotoUploadEntity photoUploadEntity : photoUploadEntities) {
                List<UploadFileBean> uploadFileBeen = AppUtils.toUploadFiles(photoUploadEntity.getPicUrl(), 0);
                switch (photoUploadEntity.getPicStatus()) {
                    case 1: {
                        photoAdapter1.addPhotos(uploadFileBeen);
                        break;
                    }
                    case 2: {
                        photoAdapter2.addPhotos(uploadFileBeen);
                        break;
                    }
                    case 3: {
                        photoAdapter3.addPhotos(uploadFileBeen);
                        break;
                    }
                    case 4: {
                        photoAdapter4.addPhotos(uploadFileBeen);
                        break;
                    }
                    default:
                        break;
                }
            }

        }
    }

    @Override
    public void showRefundPrice(RefundPriceComputationBean result) {
        // Runs once the unit price has been computed and multiplies it by the current quantity, as
        // onRefundCountChanged does when the unit price is already cached.
        presenter.setRefundPrice(presenter.getRefundTypeIndex() * presenter.getComputedRefundPrice());
        mEditRefundMoneyValue.setText(String.format(mYuanWithHolder, presenter.getRefundPrice()));
    }

    /**
     * Each required title is rebuilt from a reset builder as the coloured mMustWriteStar followed
     * by the plain title text.
     */
    private void initTitle() {
        titleStyleBuilder.reset();
        titleStyleBuilder.appendColor(mPrimaryColor, mMustWriteStar).append(mRefundReason);
        mTvRefundReasonTitle.setText(titleStyleBuilder.build());

        titleStyleBuilder.reset();
        titleStyleBuilder.appendColor(mPrimaryColor, mMustWriteStar).append(mDamagedStatus);
        mTvDamagedStatusTitle.setText(titleStyleBuilder.build());

        titleStyleBuilder.reset();
        titleStyleBuilder.appendColor(mPrimaryColor, mMustWriteStar).append(mRefundGoodsNumber);
        mTvRefundGoodsNumberTitle.setText(titleStyleBuilder.build());

        titleStyleBuilder.reset();
        titleStyleBuilder.appendColor(mPrimaryColor, mMustWriteStar).append(mRefundMoney);
        mTvRefundMoneyTitle.setText(titleStyleBuilder.build());

        titleStyleBuilder.reset();
        titleStyleBuilder.appendColor(mPrimaryColor, mMustWriteStar).append(mUploadPhoto);
        mTvPhotoTitle.setText(titleStyleBuilder.build());
    }

    private void initRefundReasons() {
        // Cleared first, so calling this again rebuilds the four options instead of duplicating
        // them.
        refundReasonItems.clear();

        SelectorOption option1 = new SelectorOption();
        option1.setItemName(mRefundReasonBieguan);
        option1.withType(3);
        refundReasonItems.add(option1);

        SelectorOption option2 = new SelectorOption();
        option2.setItemName(mRefundReasonPackageDamage);
        option2.withType(4);
        refundReasonItems.add(option2);

        SelectorOption option3 = new SelectorOption();
        option3.setItemName(mRefundReasonGoodsProductDateDiffer);
        option3.withType(5);
        refundReasonItems.add(option3);

        SelectorOption option4 = new SelectorOption();
        option4.setItemName(mRefundReasonGoodsSendWrong);
        option4.withType(6);
        refundReasonItems.add(option4);
    }

    private void recomputeRefundPrice() {
        // For the damage types the quantity is the sum of the three counts and the read-only count
        // text follows it.
        presenter.setRefundTypeIndex(presenter.getReasonIndex() + presenter.getDamageTypeIndex() + presenter.getReturnTypeIndex());
        mTvRefundCount.setText(String.valueOf(presenter.getRefundTypeIndex()));

        double refundPrice;
        // Type 3 prices each damage level with the table's damage prices and type 4 with its pack
        // prices. Example: mild 2 at 5.0 plus middle 1 at 8.0 and serious 0 gives 18.0; any other
        // type gives zero.
        if (presenter.getRefundCauseSelector().getType() == 3) {
            refundPrice = presenter.getDamageRestitutionPrice().getMildDamagePrice() * presenter.getReasonIndex() +
                    presenter.getDamageRestitutionPrice().getMiddleDamagePrice() * presenter.getDamageTypeIndex() +
                    presenter.getDamageRestitutionPrice().getSeriousDamagePrice() * presenter.getReturnTypeIndex();
        } else if (presenter.getRefundCauseSelector().getType() == 4) {
            refundPrice = presenter.getDamageRestitutionPrice().getMildDamagePackPrice() * presenter.getReasonIndex() +
                    presenter.getDamageRestitutionPrice().getMiddleDamagePackPrice() * presenter.getDamageTypeIndex() +
                    presenter.getDamageRestitutionPrice().getSeriousDamagePackPrice() * presenter.getReturnTypeIndex();
        } else {
            refundPrice = 0D;
        }

        presenter.setRefundPrice(refundPrice);
        mEditRefundMoneyValue.setText(String.format(mYuanWithHolder, presenter.getRefundPrice()));

    }

    private void setupPhotoRecycler(RecyclerView recyclerView, CompensationPhotoUploadAdapter adapter, int upLoadType) {
        // Four-column grid whose items all get the same margin offsets; nested scrolling of the
        // grid itself is turned off.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(mPrimaryMargin, 0, mPrimaryMargin, mPrimaryMargin);
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setUploadType(upLoadType);
        // The adapter reports a clicked child view together with its adapter position, which
        // onPhotoItemAction decodes.
        adapter.addChildClickConsumer(viewIntegerPair -> {
            onPhotoItemAction(adapter, upLoadType, viewIntegerPair);
        });
        recyclerView.setAdapter(adapter);
    }

    private void onPhotoItemAction(CompensationPhotoUploadAdapter adapter, int upLoadType, Pair<View, Integer> viewIntegerPair) {
        switch (viewIntegerPair.first.getId()) {
            case R.id.relative_item:
                // Only the add cell, the position after the last photo, opens the picker, and the
                // selection limit is what is left of three; for example 1 photo allows 2 more.
                if (adapter.getPhotos().size() < 12 && viewIntegerPair.second == adapter.getPhotos().size() + 1) {
                    showPicturePicker(adapter, 3 - adapter.getPhotos().size());
                }
                break;
            case R.id.iv_delete:
                // Delete maps adapter position p to photo p - 1, then notifies the removal and
                // rebinds the following items so their positions and transition names are
                // refreshed.
                if (viewIntegerPair.second - 1 < adapter.getPhotos().size()) {
                    adapter.getPhotos().remove(viewIntegerPair.second - 1);
                    adapter.notifyItemRemoved(viewIntegerPair.second);
                    adapter.notifyItemRangeChanged(viewIntegerPair.second, adapter.getItemCount() - viewIntegerPair.second);
                }
                break;

            case R.id.iv_photo:

                // The sample image at position 0 is previewed alone from its resource id, with
                // offset 0 because that single preview item maps straight to position 0.
                if (viewIntegerPair.second == 0) { // 第一个item显示默认的示例图片
                    String transitionName = String.valueOf(getPhotoTypeKey(upLoadType)) + mTransitionWithPic + upLoadType + viewIntegerPair.second;
                    ActivityOptionsCompat activityOptionsCompat
                            = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                            viewIntegerPair.first, transitionName);

                    List<PreviewItem> previewItemList = new ArrayList<>();
                    PreviewItem previewItem = new PreviewItem();
                    previewItem.setLocalResId(getPhotoTypeKey(upLoadType));
                    //本页面用到了多个recyclerview，viewType是有必要传的，可以用于多个RecyclerView切换图片共享动画效果
                    previewItem.setViewType(upLoadType);
                    previewItem.setTransitionName(transitionName);
                    previewItemList.add(previewItem);
                    String json = gson.toJson(previewItemList);

                    ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/preview")
                            .withInt("starting_position", viewIntegerPair.second)
                            // offset参数用于矫正position
                            .withInt("offset_position", 0)
                            .withString("preview_item_list", json)
                            .withOptionsCompat(activityOptionsCompat)
                            .navigation(getActivity());

                } else { // 显示上传的图片
                    // For an uploaded photo each preview item is named from its url or local path
                    // plus group and position i + 1, matching what mCallback rebuilds on return;
                    // offset 1 turns preview index i back into adapter position i + 1.
                    String transitionName = (!TextUtils.isEmpty(adapter.getPhotos().get(viewIntegerPair.second - 1).getUrl()) ? adapter.getPhotos().get(viewIntegerPair.second - 1).getUrl() : adapter.getPhotos().get(viewIntegerPair.second - 1).getOriginal())
                            + mTransitionWithPic
                            + upLoadType + viewIntegerPair.second;

                    ActivityOptionsCompat activityOptionsCompat
                            = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                            viewIntegerPair.first, transitionName);
                    //组装item
                    List<PreviewItem> previewItemList = new ArrayList<>();
                    for (int i = 0; i < adapter.getPhotos().size(); i++) {
                        PreviewItem previewItem = new PreviewItem();
                        String transitionNameI;
                        if (!TextUtils.isEmpty(adapter.getPhotos().get(i).getUrl())) {
                            previewItem.setUrl(adapter.getPhotos().get(i).getUrl());
                            transitionNameI = adapter.getPhotos().get(i).getUrl() + mTransitionWithPic + upLoadType + (i + 1);
                        } else {
                            previewItem.setUrl(adapter.getPhotos().get(i).getOriginal());
                            transitionNameI = adapter.getPhotos().get(i).getOriginal() + mTransitionWithPic + upLoadType + (i + 1);
                        }
                        //本页面用到了多个recyclerview，viewType是有必要传的，可以用于多个RecyclerView切换图片共享动画效果
                        previewItem.setViewType(upLoadType);
                        previewItem.setTransitionName(transitionNameI);
                        previewItemList.add(previewItem);
                    }

                    String json = gson.toJson(previewItemList);

                    ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/preview")
                            .withInt("starting_position", viewIntegerPair.second)
                            // offset参数用于矫正position
                            .withInt("offset_position", 1)
                            .withString("preview_item_list", json)
                            .withOptionsCompat(activityOptionsCompat)
                            .navigation(getActivity());
                }
                break;
        }
    }

    /**
     * 原因选择器.
     */
    private void showReasonSelector() {
        // The selector is built once with the fixed reason list and title, then only shown again
        // on later taps.
        if (reasonSelectorDialog == null) {
            reasonSelectorDialog = (SingleSelectorDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/view/selector/single")
                    .navigation();
            reasonSelectorDialog.setItems(refundReasonItems)
                    .setTitle(mRefundReasonHint)
                    .setOnSelectListener(this::onReasonSelected);
        }
        reasonSelectorDialog.show(getChildFragmentManager(), reasonSelectorDialog.getTag());
    }

    private void onReasonSelected(OptionWrapper wrapper) {
        // The layout and counters are reset for the new type before the option is stored in the
        // presenter and its name shown.
        applyRefundType(wrapper.getOption().getType());
        presenter.setRefundCauseSelector(wrapper.getOption());
        mTvRefundReasonValue.setText(wrapper.getOption().getItemName());
        reasonSelectorDialog.dismiss();
    }

    private void showCountChangeDialog(int type, int maxCount) {
        // One count dialog is reused; its maximum, starting value and listener are replaced on
        // every call, so the result goes to the counter that opened it (types 1 to 3 for the
        // damage counters, 4 for the quantity).
        if (countChangeDialog == null) {
            countChangeDialog = (CountChangeDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/widget/countchange").navigation();
            countChangeDialog.setMinCount(0f);
        }
        countChangeDialog.setMaxCount(maxCount);
        if (type == 1) {
            countChangeDialog.setCurrentCount(presenter.getReasonIndex());
            countChangeDialog.setOnCountChangeListener(this::onFirstCountChanged);
        } else if (type == 2) {
            countChangeDialog.setCurrentCount(presenter.getDamageTypeIndex());
            countChangeDialog.setOnCountChangeListener(this::onSecondCountChanged);
        } else if (type == 3) {
            countChangeDialog.setCurrentCount(presenter.getReturnTypeIndex());
            countChangeDialog.setOnCountChangeListener(this::onThirdCountChanged);
        } else if (type == 4) {
            countChangeDialog.setCurrentCount(presenter.getRefundTypeIndex());
            countChangeDialog.setOnCountChangeListener(this::onRefundCountDialogChanged);
        }

        countChangeDialog.show(getChildFragmentManager(), countChangeDialog.getDialogName());

    }

    /**
     * Dialog result for the first counter; it mirrors that counter's own listener but first writes
     * the value back into the counter view.
     */
    private void onFirstCountChanged(float count) {
        mCountChangeViewFirst.setCurrentCount(count);

        presenter.setReasonIndex((int) count);

        mCountChangeViewSecond.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getReasonIndex() - presenter.getReturnTypeIndex());
        mCountChangeViewThird.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getReasonIndex() - presenter.getDamageTypeIndex());

        if (presenter.getDamageRestitutionPrice() == null) {
            presenter.loadDamageRestitutionPrice(refundParameterEntity.getSendWay());
        } else {
            recomputeRefundPrice();
        }
    }

    /**
     * Dialog result for the second counter, capping the first and third counters the same way its
     * listener does.
     */
    private void onSecondCountChanged(float count) {
        mCountChangeViewSecond.setCurrentCount(count);

        presenter.setDamageTypeIndex((int) count);
        mCountChangeViewFirst.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getDamageTypeIndex() - presenter.getReturnTypeIndex());
        mCountChangeViewThird.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getReasonIndex() - presenter.getDamageTypeIndex());

        if (presenter.getDamageRestitutionPrice() == null) {
            presenter.loadDamageRestitutionPrice(refundParameterEntity.getSendWay());
        } else {
            recomputeRefundPrice();
        }
    }

    /**
     * Dialog result for the third counter, capping the first and second counters the same way its
     * listener does.
     */
    private void onThirdCountChanged(float count) {
        mCountChangeViewThird.setCurrentCount(count);

        presenter.setReturnTypeIndex((int) count);
        mCountChangeViewFirst.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getDamageTypeIndex() - presenter.getReturnTypeIndex());
        mCountChangeViewSecond.setMaxCount(refundParameterEntity.getAfterSaleGoodsCount() - presenter.getReasonIndex() - presenter.getReturnTypeIndex());

        if (presenter.getDamageRestitutionPrice() == null) {
            presenter.loadDamageRestitutionPrice(refundParameterEntity.getSendWay());
        } else {
            recomputeRefundPrice();
        }
    }

    /**
     * Dialog result for the quantity counter, with the same type 5 and 6 handling as its listener.
     */
    private void onRefundCountDialogChanged(float count) {
        mCountChangeViewRefundCount.setCurrentCount(count);
        if (presenter.getRefundCauseSelector().getType() == 6) { // 发错货
            onRefundCountChanged(count);
        } else if (presenter.getRefundCauseSelector().getType() == 5) { // 货品生产日期不同
            presenter.setRefundTypeIndex((int) count);
        }
    }

    private void showPicturePicker(CompensationPhotoUploadAdapter adapter, int maxSelectable) {
        // The picker is created once; its selection limit and callback are replaced on each call
        // so selected paths go into the adapter that asked.
        if (pictureDialog == null) {
            pictureDialog = (PictureDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/mall/picture")
                    .navigation();
            pictureDialog.setStartMode(1);
        }
        pictureDialog.setMaxSelectable(maxSelectable);
        pictureDialog.setCallback(new PictureDialogFragment.PictureSelectCallback() {
            @Override
            public void onPathsSelected(List<String> paths) {
                adapter.addPhotos(AppUtils.toUploadFiles(paths, 1));
            }

            @Override
            public void onError(@Nullable String message) {
            }
        });
        pictureDialog.show(getChildFragmentManager(), pictureDialog.getDialogName());
    }

    /**
     * 根据图片类型获取默认的提示图片.
     */
    private int getPhotoTypeKey(int upLoadType) {
        // Picks the sample image resource for groups 1 to 4 by position in logisticsSheetImages;
        // any other type falls back to the first image.
        int photoType = LogisticsConstants.logisticsSheetImages[0];
        switch (upLoadType) {
            case 1: {
                photoType = LogisticsConstants.logisticsSheetImages[0];
                break;
            }
            case 2: {
                photoType = LogisticsConstants.logisticsSheetImages[1];
                break;
            }
            case 3: {
                photoType = LogisticsConstants.logisticsSheetImages[2];
                break;
            }
            case 4: {
                photoType = LogisticsConstants.logisticsSheetImages[3];
                break;
            }

            default:
                break;
        }
        return photoType;
    }


    /**
     * Fragment has no onActivityReenter, so this runs only when outside code calls it with the
     * preview's result data. It keeps the extras for mCallback and postpones the enter transition
     * until the matching grid is about to draw, so findViewHolderForAdapterPosition can find the
     * holder.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityReenter(int resultCode, Intent data) {
        sharedElementBundle = new Bundle(data.getExtras());
        getActivity().postponeEnterTransition();
        int viewType = sharedElementBundle.getInt("current_view_type");
        getRecyclerViewByType(viewType).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so the transition is restarted only once, then asks
                // for a layout and resumes the postponed transition.
                getRecyclerViewByType(viewType).getViewTreeObserver().removeOnPreDrawListener(this);
                getRecyclerViewByType(viewType).requestLayout();
                getActivity().startPostponedEnterTransition();
                return true;
            }
        });
        getRecyclerViewByType(viewType).invalidate();
    }

    /**
     * 获取对应类型的RecyclerView.
     */
    private RecyclerView getRecyclerViewByType(int viewType) {
        // Unknown view types fall back to the first grid.
        RecyclerView mRecyclerViewAlbum = mRecyclerViewPhoto1;
        switch (viewType) {
            case 1: {
                mRecyclerViewAlbum = mRecyclerViewPhoto1;
                break;
            }
            case 2: {
                mRecyclerViewAlbum = mRecyclerViewPhoto2;
                break;
            }
            case 3: {
                mRecyclerViewAlbum = mRecyclerViewPhoto3;
                break;
            }
            case 4: {
                mRecyclerViewAlbum = mRecyclerViewPhoto4;
                break;
            }
            default:
                break;
        }
        return mRecyclerViewAlbum;
    }

    private void applyReasonToPresenter(int type) {
        // Maps a saved reason type to its option by its fixed place in refundReasonItems; any
        // other type leaves the presenter's selector unchanged.
        switch (type) {
            case 3:
                presenter.setRefundCauseSelector(refundReasonItems.get(0));
                break;
            case 4:
                presenter.setRefundCauseSelector(refundReasonItems.get(1));
                break;
            case 5:
                presenter.setRefundCauseSelector(refundReasonItems.get(2));
                break;
            case 6:
                presenter.setRefundCauseSelector(refundReasonItems.get(3));
                break;
        }

    }


    /**
     * 显示要上传的图片结果页面
     */
    private void showUploadDialog(List<UploadItem> uploadItems) {
        // A new upload dialog is built on each submit, with the pending items passed to it as
        // JSON.
        UploadDialogFragment uploadDialog = (UploadDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/upload")
                .withString("upload_list_json", gson.toJson(uploadItems))
                .navigation();
        uploadDialog.setFinishListener(list -> this.onUploadResult(uploadDialog, list));
        uploadDialog.show(getChildFragmentManager(), uploadDialog.getTag());
    }

    /**
     * 监听图片上传完毕后.
     */
    private void onUploadResult(UploadDialogFragment uploadDialog, List<UploadFileBean> list) {
        // Each uploaded result is matched by its "group-index" tag to one photo; for example "3-1"
        // updates photo 1 of grid 3. The url is stored and the original and tag are cleared, so
        // buildPhotoUploadEntity then treats it as already uploaded.
        for (UploadFileBean bean : list) {
            for (int i = 0; i < photoAdapter1.getPhotos().size(); i++) {
                if (TextUtils.equals(String.valueOf(1) + "-" + i, bean.getTag())) {
                    photoAdapter1.getPhotos().get(i).setUrl(bean.getUrl());
                    photoAdapter1.getPhotos().get(i).setOriginal("");
                    photoAdapter1.getPhotos().get(i).setTag("");
                    break;
                }
            }

            for (int i = 0; i < photoAdapter2.getPhotos().size(); i++) {
                if (TextUtils.equals(String.valueOf(2) + "-" + i, bean.getTag())) {
                    photoAdapter2.getPhotos().get(i).setUrl(bean.getUrl());
                    photoAdapter2.getPhotos().get(i).setOriginal("");
                    photoAdapter2.getPhotos().get(i).setTag("");
                    break;
                }
            }

            for (int i = 0; i < photoAdapter3.getPhotos().size(); i++) {
                if (TextUtils.equals(String.valueOf(3) + "-" + i, bean.getTag())) {
                    photoAdapter3.getPhotos().get(i).setUrl(bean.getUrl());
                    photoAdapter3.getPhotos().get(i).setOriginal("");
                    photoAdapter3.getPhotos().get(i).setTag("");
                    break;
                }
            }

            for (int i = 0; i < photoAdapter4.getPhotos().size(); i++) {
                if (TextUtils.equals(String.valueOf(4) + "-" + i, bean.getTag())) {
                    photoAdapter4.getPhotos().get(i).setUrl(bean.getUrl());
                    photoAdapter4.getPhotos().get(i).setOriginal("");
                    photoAdapter4.getPhotos().get(i).setTag("");
                    break;
                }
            }
        }

        // Submitting again sends the request if no local photos remain; a photo left with its
        // local path makes submitRefund open a new upload dialog, and this dialog is dismissed
        // only if it is still attached.
        submitRefund();
        if (uploadDialog.isAdded()) {
            uploadDialog.dismiss();
        }
    }
}
