/*
 * Contract for the daily report. It loads the unit by tenant and the report statistics by feed
 * date and tech.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.DailyReportBean;
import com.garvevex.qns.manager.bean.GetUnitBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface DailyReportPrsenter {

    interface View extends BaseView<BaseResponseBean<DailyReportBean>> {
        void getUnitSuccess(BaseResponseBean<GetUnitBean> bean);
    }

    interface Presenter {

        void getUnit(int tenantId);

        /**
         * feedDate is a String, and the signature does not fix the date format the request
         * expects.
         */
        void getReportStatistics(String feedDate, int techId);

    }
}
