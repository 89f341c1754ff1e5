/*
 * Declares both sides of the message screen. The presenter loads messages, message types and
 * logistics notices and makes read and delete requests. The view receives each result through its
 * show and on callbacks.
 */
package com.galnebex.purchase.mall.main.my.message;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.LogisticsAssistantBean;
import com.galnebex.purchase.data.bean.MessageBean;
import com.galnebex.purchase.data.bean.MessageTypeBean;

import java.util.List;

/**
 * This specifies the contract for the view and the presenter.
 *
 */
interface MessageContract {

  interface View extends BaseView {
    void showMessages(List<MessageBean.ListEntity> messages);

    void showLogistics(List<LogisticsAssistantBean.ListEntity> logistics);

    void showMessageTypes(MessageTypeBean type);

    void onReadSuccess();

    void showTotal(int total);

    void onLogisticsDeleted(String id, int position);
  }

  interface Presenter extends com.galnebex.purchase.base.Presenter<View> {
    int getCurrentCategory();

    void setCurrentCategory(int currentCategory);

    /**
     * A pageNo of 1 starts a fresh list in the presenter, and higher pages are appended to what is
     * already shown.
     */
    void loadMessageList(int pageNo, int categoryId, boolean refresh);

    void loadData(int pageNo, int categoryId);

    void readMessage(int id);

    void deleteLogistics(String id, int position);
  }
}
