/*
 * Contract for the message list. It has paged listing for a recipient and marking messages as
 * read.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.MessageBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

import java.util.ArrayList;

public interface MessagePresenter {
    interface View extends BaseView<BaseResponseBean<MessageBean>> {

        void readMessageSuccess(BaseResponseBean result);

    }

    interface Presenter {

        void listMessageByCriteria(int pageNum, int pageSize, int toUserId);

        /**
         * ids is a raw ArrayList, so the element type is not checked when compiling.
         */
        void readMessage(ArrayList ids);

    }
}
