/*
 * Contract for batch detail. It fetches a batch's detail rows and its coop list, and each arrives
 * as a typed list on its own callback.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.BatchDetailBean;
import com.garvevex.qns.manager.bean.BatchDetailTopCoopBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

import java.util.List;

public interface BatchDetailPresenter {

    /**
     * BaseView is given the raw BaseResponseBean here, so the typed results reach only the two
     * callbacks below.
     */
    interface View extends BaseView<BaseResponseBean> {
        /**
         * The payload is a list, which may hold several detail entries for one batch.
         */
        void getBatchDetailSuccess(BaseResponseBean<List<BatchDetailBean>> bean);

        void getCoopListSuccess(BaseResponseBean<List<BatchDetailTopCoopBean>> bean);
    }

    interface Presenter {
        /**
         * batchId comes first here but second in getCoopList.
         */
        void getBatchDetail(int batchId, int recordType, int batchItemId);
        void getCoopList(int recordType, int batchId);
    }

}
