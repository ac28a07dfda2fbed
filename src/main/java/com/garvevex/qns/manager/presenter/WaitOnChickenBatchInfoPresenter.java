/*
 * Contract that loads a batch's info by id as the response type given to BaseView.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBatchInfoBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface WaitOnChickenBatchInfoPresenter {

    interface View extends BaseView<BaseResponseBean<WaitOnChickenOutCollectBatchInfoBean>> {

    }

    interface Presenter {

        /**
         * batchId is the only input.
         */
        void getBatchInfo(int batchId);
    }

}
