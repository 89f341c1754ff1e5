/*
 * Drives the gift screen by turning each request into a repository call: it loads the gift list
 * for an item, saves gift rules and confirms the user's picks. Loading and saving both store their
 * result in giftList and pass it to the view. Confirming reads giftList again for the buy count
 * and the id, so a load or save must succeed first. Gson must be injected before saving or
 * confirming, because both place JSON strings in their request maps. Confirming sends the selected
 * gifts, then cuts the caller's list down to those picks and returns it to the calling activity as
 * its result.
 */
package com.galnebex.purchase.mall.gift;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.GiftListBean;
import com.galnebex.purchase.data.bean.request.GiftRequest;
import com.galnebex.purchase.data.model.SupplierGifts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

class GiftListPresenter extends BasePresenter<GiftContract.GiftCallback> implements GiftContract.GiftPresenter {

    /**
     * The last list returned by the server. confirmGifts reads fullNum and id from it, and it
     * stays null until a load or save succeeds.
     */
    private GiftListBean giftList;
    /**
     * Set by field injection after construction, so it is null inside the constructor. It is used
     * to build the JSON request values.
     */
    Gson gson;

    public GiftListPresenter(PurchaseRepository dataSource) {
        super(dataSource);
    }

    @Override
    public void loadGifts(String itemId) {

        // Building the map inside fromCallable delays that work until subscription; flatMap then
        // hands the map to the repository request.
        Single.fromCallable(() -> buildLoadParams(itemId))
                .flatMap(params -> createLoadRequest(params))
                .subscribe(new BaseSubscriber<GiftListBean>(this) {

                    @Override
                    public void onSuccess(GiftListBean giftListBean) {
                        super.onSuccess(giftListBean);
                        // Stored before the view is notified, so a confirmGifts call made from the
                        // callback already sees this list.
                        giftList = giftListBean;
                        GiftListPresenter.this.getView().onGiftsLoaded(giftListBean);
                    }
                });
    }

    /**
     * Builds the single-key map {"itemId": itemId}; a null itemId is stored as is.
     */
    private static HashMap buildLoadParams(String itemId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("itemId", itemId);
        return params;
    }

    private SingleSource createLoadRequest(HashMap params) {
        return getRepository()
                .getGiftList(params);
    }

    @Override
    public void saveGiftRules(List<GiftRequest> gifts) {

        Single.fromCallable(() -> buildSaveParams(gifts))
                .flatMap(params -> createSaveRequest(params))
                .subscribe(new BaseSubscriber<GiftListBean>(this) {

                    @Override
                    public void onSuccess(GiftListBean giftListBean) {
                        super.onSuccess(giftListBean);
                        // Replaces the loaded list, so a later confirmGifts reads fullNum and id
                        // from this save response instead.
                        giftList = giftListBean;
                        GiftListPresenter.this.getView().onGiftsSaved(giftListBean);
                    }
                });
    }

    /**
     * Serializes the whole request list into one JSON string under giftActivityDTOListJson; an
     * empty list gives "[]".
     */
    private HashMap buildSaveParams(List gifts) {
        HashMap<String, String> params = new HashMap<>();
        params.put("giftActivityDTOListJson", gson.toJson(gifts));
        return params;
    }

    private SingleSource createSaveRequest(HashMap params) {
        return getRepository()
                .getExchangeGifts(params);
    }

    @Override
    public void confirmGifts(List<SupplierGifts> supplierGifts, String itemId) {

        // The request map mixes three kinds of value: the string item id, the buy count copied
        // from giftList, and a JSON string of the picks.
        Map<String, Object> param = new HashMap<>();
        param.put("itemId", itemId);
        param.put("buyNum", giftList.getFullNum());
        List<GiftItemRequest> itemGifts = new ArrayList<>();
        // Collects every selected gift across all suppliers in list order and skips unselected
        // ones. The chosen count is sent as a string, so chooseNum 3 becomes giftNum "3".
        for (SupplierGifts gifts : supplierGifts) {
            for (GiftListBean.ItemGiftVOBean bean : gifts.getGiftList()) {
                if (bean.isSelected()) {
                    GiftItemRequest giftItem = new GiftItemRequest();
                    giftItem.setItemId(bean.getItemId());
                    giftItem.setItemSkuId(bean.getItemSkuId());
                    giftItem.setItemName(bean.getItemName());
                    giftItem.setGiftNum(String.valueOf(bean.getChooseNum()));
                    itemGifts.add(giftItem);
                }
            }
        }
        // If nothing is selected, this sends an empty JSON array.
        param.put("itemGifts", gson.toJson(itemGifts));
        getRepository()
                .removeCoupon(param)
                .subscribe(new BaseSubscriber<Object>(this) {

                    // The result is built in onComplete, not onSuccess, and does not use the
                    // response.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Intent intent = new Intent();
                        // 去掉未选中的赠品，以及没有选中赠品的规则
                        for (ListIterator<SupplierGifts> supplierItr =
                             supplierGifts.listIterator(); supplierItr.hasNext(); ) {
                            // The passed list is edited in place, so the caller's own objects lose
                            // entries too. Example: supplier A holds x (selected) and y, and
                            // supplier B holds only z (unselected). Afterwards the list is just A
                            // with x.
                            SupplierGifts gifts = supplierItr.next();
                            // Stays true while no selected gift has been seen, so a supplier with
                            // no selection, or with an empty gift list, is removed.
                            boolean isGiftNull = true;
                            for (ListIterator<GiftListBean.ItemGiftVOBean> itemItr = gifts.getGiftList()
                                                                             .listIterator();
                                 itemItr.hasNext(); ) {
                                GiftListBean.ItemGiftVOBean gift = itemItr.next();
                                if (!gift.isSelected()) {
                                    // Removing through the iterator avoids the
                                    // ConcurrentModificationException that a plain list remove
                                    // inside this loop would raise.
                                    itemItr.remove();
                                } else {
                                    isGiftNull = false;
                                }
                            }
                            if (isGiftNull) {
                                supplierItr.remove();
                            }
                        }
                        // Serialized after pruning, so the returned rule list holds only the
                        // picks.
                        intent.putExtra("type_gift_rule", gson.toJson(supplierGifts));
                        intent.putExtra("type_gift_item_id", itemId);
                        intent.putExtra("type_gift_id", String.valueOf(giftList.getId()));
                        // The result must be set before finish so the calling activity receives
                        // RESULT_OK with these extras.
                        GiftListPresenter.this.getView().getActivity().setResult(Activity.RESULT_OK, intent);
                        GiftListPresenter.this.getView().finish();
                    }
                });
    }

    /**
     * Request row for one chosen gift. Gson writes its fields under the SerializedName keys, and
     * the Parcel form carries the same four strings.
     */
    public static class GiftItemRequest implements Parcelable {
        @SerializedName("itemId")
        private String itemId;
        @SerializedName("itemSkuId")
        private String itemSkuId;
        @SerializedName("giftNum")
        private String giftNum;
        @SerializedName("itemName")
        private String itemName;

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemSkuId(String itemSkuId) {
            this.itemSkuId = itemSkuId;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor: itemId,
            // itemSkuId, giftNum, itemName.
            dest.writeString(this.itemId);
            dest.writeString(this.itemSkuId);
            dest.writeString(this.giftNum);
            dest.writeString(this.itemName);
        }

        public GiftItemRequest() {
        }

        protected GiftItemRequest(Parcel in) {
            this.itemId = in.readString();
            this.itemSkuId = in.readString();
            this.giftNum = in.readString();
            this.itemName = in.readString();
        }

        /**
         * Lets Android rebuild single instances and arrays of them from a Parcel.
         */
        public static final Parcelable.Creator<GiftItemRequest> CREATOR = new Parcelable
                .Creator<GiftItemRequest>() {
            @Override
            public GiftItemRequest createFromParcel(Parcel source) {
                return new GiftItemRequest(source);
            }

            @Override
            public GiftItemRequest[] newArray(int size) {
                return new GiftItemRequest[size];
            }
        };
    }
}
