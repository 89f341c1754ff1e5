/*
 * Sends the feedback request with its photo URLs through the repository and tells the view when it
 * completes.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.request.SuggestionRequest;

import java.util.List;

public class SuggestionPresenter extends BasePresenter<SuggestionContract.View> implements SuggestionContract.Presenter {

    SuggestionPresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }

    /**
     * Only onComplete is overridden; other events are handled by BaseSubscriber, which receives
     * this presenter. The view hears of success after the base completion handling runs.
     */
    public void submitRequest(SuggestionRequest request, List<String> uploadArray) {
        getRepository().submitSuggestion(request, uploadArray)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        SuggestionPresenter.this.getView().showFeedbackSuccess();
                    }
                });
    }
}
