/*
 * Fetches message pages, message categories and logistics notices from the repository and pushes
 * them to the view. It keeps the accumulated message and logistics lists as state across calls.
 * loadData fires all three requests together and sorts each merged result by its runtime type,
 * while loadMessageList reloads only messages. A page-1 result clears the matching list before new
 * items are added, and later pages append. Read and delete calls report to the view only when
 * their request completes.
 */
package com.galnebex.purchase.mall.main.my.message;

import io.reactivex.Observable;

import android.os.Parcelable;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.LogisticsAssistantBean;
import com.galnebex.purchase.data.bean.MessageBean;
import com.galnebex.purchase.data.bean.MessageTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads messages, message types and logistics notices for the message screen.
 *
 */
class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    /**
     * Reused for every request: each load clears it before putting in pageNo and categoryId, so no
     * keys linger from an earlier call.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private Map<String, Object> typeParams = new HashMap<>();
    /**
     * The same list instance goes to the view on every update; each page grows it, and it is
     * emptied only when a page-1 result arrives.
     */
    private List<MessageBean.ListEntity> messageList = new ArrayList<>();
    private List<LogisticsAssistantBean.ListEntity> logisticsList = new ArrayList<>();
    /**
     * Only stored and returned for the view; no method of this presenter reads it.
     */
    private int currentCategory = 0;

    MessagePresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public int getCurrentCategory() {
        return currentCategory;
    }

    @Override
    public void setCurrentCategory(int currentCategory) {
        this.currentCategory = currentCategory;
    }

    @Override
    public void loadMessageList(int pageNo, int categoryId, boolean isShowLoading) {
        requestParams.clear();
        requestParams.put("pageNo", pageNo);
        requestParams.put("categoryId", categoryId);

        // doOnNext runs before the subscriber's onNext, so a page-1 result empties the list before
        // its items are added. Example: page 1 with 20 items leaves 20 entries, and page 2 with 20
        // more leaves 40.
        getRepository().getMessages(requestParams)
                .doOnNext(messageBean -> handleMessages(pageNo, messageBean))
                .subscribe(new BaseSubscriber<MessageBean>(this) {
                    @Override
                    public void onNext(MessageBean messageBean) {
                        // super.onNext runs first so the base subscriber handles the item before
                        // the view is updated.
                        super.onNext(messageBean);
                        messageList.addAll(messageBean.getList());
                        getView().showMessages(messageList);
                    }
                });
    }

    private void handleMessages(int pageNo, MessageBean messageBean) {
        if (pageNo == 1) {
            messageList.clear();
        }
        getView().showTotal(messageBean.getTotal());
    }

    @Override
    public void loadData(int pageNo, int categoryId) {
        requestParams.clear();
        requestParams.put("pageNo", pageNo);
        requestParams.put("categoryId", categoryId);

        // The logistics request always asks for page 1, whatever page of messages is being loaded.
        typeParams.clear();
        typeParams.put("pageNo", 1);

        // merge subscribes to all three sources at once and passes results on as they arrive, so
        // the view callbacks may fire in any order.
        Observable.merge(getRepository().getMessages(requestParams),
                getRepository().getMessageTypes(),
                getRepository().getLogisticsAssistant(typeParams))
                .subscribe(new BaseSubscriber<Parcelable>(this) {
                    @Override
                    public void onNext(Parcelable parcelable) {
                        handleResult(parcelable);
                    }

                    protected void handleResult(Parcelable parcelable) {
                        super.onNext(parcelable);
                        if (parcelable instanceof MessageTypeBean) {
                            MessageTypeBean typeBean = (MessageTypeBean) parcelable;
                            getView().showMessageTypes(typeBean);
                        } else if (parcelable instanceof MessageBean) {
                            if (pageNo == 1) {
                                messageList.clear();
                            }
                            MessageBean messageBean = (MessageBean) parcelable;
                            getView().showTotal(messageBean.getTotal());
                            messageList.addAll(messageBean.getList());
                            getView().showMessages(messageList);
                        } else if (parcelable instanceof LogisticsAssistantBean) {
                            if (pageNo == 1) {
                                logisticsList.clear();
                            }
                            LogisticsAssistantBean assistantBean = (LogisticsAssistantBean) parcelable;
                            // When the returned list is empty nothing is added, yet showLogistics
                            // still runs so the view receives the current list.
                            if (!CollectionUtils.isEmpty(assistantBean.getList())) {
                                logisticsList.addAll(assistantBean.getList());
                            }
                            getView().showLogistics(logisticsList);
                        }
                    }
                });
    }

    @Override
    public void deleteLogistics(String id, int position) {
        // The notice is removed through the repository's readMessage call. The view hears of it
        // only in onComplete, with the same id and position it passed in, so it can drop that row.
        getRepository().readMessage(id)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onLogisticsDeleted(id, position);
                    }
                });
    }

    @Override
    public void readMessage(int id) {
        // The id goes to the repository's getBindState, and onReadSuccess fires only on
        // completion, not on any emitted item.
        getRepository().getBindState(id)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onReadSuccess();
                    }
                });
    }

}
