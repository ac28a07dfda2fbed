/*
 * Contract for confirming batches. It has a paged list request, and confirm and cancel calls whose
 * results come back on their own callbacks.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.BatchConfirmBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface BatchConfirmPresenter {

    interface View extends BaseView<BaseResponseBean<BatchConfirmBean>> {

        void confirmBatchSuccess(BaseResponseBean bean);

        void cancelBatchSuccess(BaseResponseBean bean);
    }

    interface Presenter {

        /**
         * The paging values are two ints side by side, so reversing pageNum and pageSize still
         * compiles.
         */
        void listBatchForConfirm(int pageNum, int pageSize);

        void confirmBatch(int batchId, int cooperationMode);

        void cancelBatch(int batchId);
    }

}
