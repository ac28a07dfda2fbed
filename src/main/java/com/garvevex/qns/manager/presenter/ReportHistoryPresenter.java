/*
 * Contract for report history. It has one paged, filtered request.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.ReportHistoryBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface ReportHistoryPresenter {
    interface View extends BaseView<BaseResponseBean<ReportHistoryBean>> {

    }

    interface Presenter {
        /**
         * recordStatus is a boolean between pageSize and techId. The three ints around it can be
         * swapped without a compile error.
         */
        void listFilledStatisticsByCriteria(String feedDate, int pageNum, int pageSize, boolean recordStatus, int techId);
    }
}
